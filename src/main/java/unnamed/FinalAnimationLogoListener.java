/*
 * Runs when the start step's last fade ends. It turns the overlay white and fades it from 0f to 1f
 * with the timing values 300 and 2000, building FinalAnimationFadeOutListener as the next step.
 * The activity and interpolator come from two previousStep links back.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentFinalAnimationActivity;
import com.zallador.besteleven.utils.AnimUtils;

class FinalAnimationLogoListener extends AnimatorListenerAdapter {
    final FinalAnimationStartListener previousStep;

    FinalAnimationLogoListener(FinalAnimationStartListener previousStep) {
        this.previousStep = previousStep;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The color is set before the fade starts so the overlay is already white when it begins
        // to appear.
        CupTeamBattleTournamentFinalAnimationActivity.getOverlay(this.previousStep.previousStep.activity).setBackgroundColor(this.previousStep.previousStep.activity.getResources().getColor(android.R.color.white));
        AnimUtils.fadeSingleAnim(CupTeamBattleTournamentFinalAnimationActivity.getOverlay(this.previousStep.previousStep.activity), 0f, 1f, 300, 2000, this.previousStep.previousStep.interpolator, new FinalAnimationFadeOutListener(this));
    }
}
