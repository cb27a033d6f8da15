/*
 * Swaps in the cup badge's frame animation and starts it, then fades seven views from 0f to 1f.
 * The panels and center badge get the timing pair 1000 and 300, and the team names and captain
 * images get 1000 and 1000. Only the right captain image fade carries a listener, and that
 * listener builds FinalAnimationLogoListener to continue the chain.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.AnimationDrawable;

import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentFinalAnimationActivity;
import com.zallador.besteleven.utils.AnimUtils;

/**
 * Second step of the final animation chain. It reaches the activity and the interpolator through
 * the FinalAnimationEndListener it was built with.
 */
class FinalAnimationStartListener extends AnimatorListenerAdapter {
    final FinalAnimationEndListener previousStep;

    FinalAnimationStartListener(FinalAnimationEndListener previousStep) {
        this.previousStep = previousStep;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The image resource must yield an AnimationDrawable, since the next line casts the
        // drawable and calls start on it; any other drawable type throws ClassCastException there.
        CupTeamBattleTournamentFinalAnimationActivity.getCupBadge(previousStep.activity).setImageResource(2130838598);
        ((AnimationDrawable) CupTeamBattleTournamentFinalAnimationActivity.getCupBadge(previousStep.activity).getDrawable()).start();
        // These fades pass null as their listener, so nothing in the chain depends on when they
        // finish.
        AnimUtils.fadeSingleAnim(CupTeamBattleTournamentFinalAnimationActivity.getLeftPanel(previousStep.activity), 0f, 1f, 1000, 300, previousStep.interpolator, null);
        AnimUtils.fadeSingleAnim(CupTeamBattleTournamentFinalAnimationActivity.getRightPanel(previousStep.activity), 0f, 1f, 1000, 300, previousStep.interpolator, null);
        AnimUtils.fadeSingleAnim(CupTeamBattleTournamentFinalAnimationActivity.getCenterBadge(previousStep.activity), 0f, 1f, 1000, 300, previousStep.interpolator, null);
        AnimUtils.fadeSingleAnim(CupTeamBattleTournamentFinalAnimationActivity.getLeftTeamName(previousStep.activity), 0f, 1f, 1000, 1000, previousStep.interpolator, null);
        AnimUtils.fadeSingleAnim(CupTeamBattleTournamentFinalAnimationActivity.getRightTeamName(previousStep.activity), 0f, 1f, 1000, 1000, previousStep.interpolator, null);
        AnimUtils.fadeSingleAnim(CupTeamBattleTournamentFinalAnimationActivity.getLeftCaptainImage(previousStep.activity), 0f, 1f, 1000, 1000, previousStep.interpolator, null);
        // This is the one fade the chain continues from; it shares its timing values with the
        // three fades just above it.
        AnimUtils.fadeSingleAnim(CupTeamBattleTournamentFinalAnimationActivity.getRightCaptainImage(previousStep.activity), 0f, 1f, 1000, 1000, previousStep.interpolator, new FinalAnimationLogoListener(this));
    }
}
