/*
 * Third step of the final animation chain: it clears the root background, hides every root child
 * except the overlay, and fades the overlay back out before handing off to
 * FinalAnimationCloseListener. The activity and interpolator are reached through three
 * previousStep links, from the logo step to the start step to the end listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentFinalAnimationActivity;
import com.zallador.besteleven.utils.AnimUtils;

class FinalAnimationFadeOutListener extends AnimatorListenerAdapter {
    final FinalAnimationLogoListener previousStep;

    FinalAnimationFadeOutListener(FinalAnimationLogoListener previousStep) {
        this.previousStep = previousStep;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CupTeamBattleTournamentFinalAnimationActivity.getRootLayout(this.previousStep.previousStep.previousStep.activity).setBackgroundColor(this.previousStep.previousStep.previousStep.activity.getResources().getColor(android.R.color.transparent));
        for (int i = 0; i < CupTeamBattleTournamentFinalAnimationActivity.getRootLayout(this.previousStep.previousStep.previousStep.activity).getChildCount(); i++) {
            View child = CupTeamBattleTournamentFinalAnimationActivity.getRootLayout(this.previousStep.previousStep.previousStep.activity).getChildAt(i);
            // The overlay is skipped so it stays visible for the fade below, while everything
            // behind it becomes invisible.
            if (child != CupTeamBattleTournamentFinalAnimationActivity.getOverlay(this.previousStep.previousStep.previousStep.activity)) {
                child.setVisibility(View.INVISIBLE);
            }
        }
        // The overlay runs from 1f to 0f here, the reverse of the logo step's 0f to 1f, with no
        // extra timing value beyond 300 and 0.
        AnimUtils.fadeSingleAnim(CupTeamBattleTournamentFinalAnimationActivity.getOverlay(this.previousStep.previousStep.previousStep.activity), 1f, 0f, 300, 0, this.previousStep.previousStep.previousStep.interpolator, new FinalAnimationCloseListener(this));
    }
}
