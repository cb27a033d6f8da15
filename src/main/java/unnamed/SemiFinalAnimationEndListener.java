/*
 * Last step of the semi-final animation chain: when the center badge's fade-out ends, it calls
 * closeFor on the activity, which it reaches through the fade-out step and the start step. Only
 * onAnimationEnd does anything.
 */
package unnamed;

import android.animation.Animator;

import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentSemiFinalAnimationActivity;

class SemiFinalAnimationEndListener implements Animator.AnimatorListener {
    final SemiFinalFadeOutListener previousStep;

    SemiFinalAnimationEndListener(SemiFinalFadeOutListener previousStep) {
        this.previousStep = previousStep;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        CupTeamBattleTournamentSemiFinalAnimationActivity.closeFor(previousStep.previousStep.activity);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
