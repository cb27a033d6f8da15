/*
 * Closing step of the tournament final animation. When the last animator ends, it walks back
 * through the chain of listeners to reach the activity and calls the activity's static close
 * helper on it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentFinalAnimationActivity;

/**
 * Last step of the final chain. It reaches the activity through four previousStep links back to
 * the intro listener.
 */
class FinalAnimationCloseListener extends AnimatorListenerAdapter {
    final FinalAnimationFadeOutListener previousStep;

    FinalAnimationCloseListener(FinalAnimationFadeOutListener previousStep) {
        this.previousStep = previousStep;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The chain must stay four steps long; adding or removing a step changes how many
        // previousStep links lead to the activity field.
        CupTeamBattleTournamentFinalAnimationActivity.closeFor(this.previousStep.previousStep.previousStep.previousStep.activity);
    }
}
