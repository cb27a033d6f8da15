/*
 * Entry step of the semi-final animation chain; it holds the activity and interpolator that later
 * steps read through their previousStep fields.
 */
package unnamed;

import android.animation.Animator;
import android.view.animation.Interpolator;

import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentSemiFinalAnimationActivity;

public class SemiFinalAnimationStartListener implements Animator.AnimatorListener {
    final CupTeamBattleTournamentSemiFinalAnimationActivity activity;
    final Interpolator interpolator;

    public SemiFinalAnimationStartListener(CupTeamBattleTournamentSemiFinalAnimationActivity activity, Interpolator interpolator) {
        this.activity = activity;
        this.interpolator = interpolator;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    /**
     * The two team names drift apart, the left to translationX -20 and the right to +20 pixels,
     * both over 1200 ms. Only the right one gets a listener; with equal durations both end
     * together, and its end starts SemiFinalFadeOutListener.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        CupTeamBattleTournamentSemiFinalAnimationActivity.getLeftTeamName(activity)
                .animate()
                .translationX(-20)
                .setDuration(1200)
                .setInterpolator(interpolator);
        CupTeamBattleTournamentSemiFinalAnimationActivity.getRightTeamName(activity)
                .animate()
                .translationX(20)
                .setDuration(1200)
                .setInterpolator(interpolator)
                .setListener(new SemiFinalFadeOutListener(this));
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
