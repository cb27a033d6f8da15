/*
 * Middle step of the semi-final chain. Every team, panel, captain and badge view fades to alpha 0
 * while the overlay collapses vertically, all over 200 ms with the start step's interpolator. The
 * team names slide further out, and the center badge grows threefold as it fades. Its end
 * listener, SemiFinalAnimationEndListener, closes the screen. Because every animation here shares
 * the 200 ms duration, the center badge finishing marks the end of the whole step.
 */
package unnamed;

import android.animation.Animator;

import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentSemiFinalAnimationActivity;
import com.zallador.besteleven.utils.Utils;

class SemiFinalFadeOutListener implements Animator.AnimatorListener {
    final SemiFinalAnimationStartListener previousStep;

    SemiFinalFadeOutListener(SemiFinalAnimationStartListener previousStep) {
        this.previousStep = previousStep;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The offset is a dimension in pixels scaled by Utils.getK() and truncated to int. For
        // example, 30 px with a factor of 1.5 gives 45, so the names move to -90 and +90.
        int px = (int) (previousStep.activity.getResources().getDimensionPixelSize(2131296314) * Utils.getK());
        CupTeamBattleTournamentSemiFinalAnimationActivity.getLeftTeamName(previousStep.activity)
                .animate()
                .alpha(0f)
                .translationX(-px * 2)
                .setDuration(200)
                .setInterpolator(previousStep.interpolator);
        CupTeamBattleTournamentSemiFinalAnimationActivity.getLeftPanel(previousStep.activity)
                .animate()
                .alpha(0f)
                .setDuration(200)
                .setInterpolator(previousStep.interpolator);
        CupTeamBattleTournamentSemiFinalAnimationActivity.getLeftCaptainImage(previousStep.activity)
                .animate()
                .alpha(0f)
                .setDuration(200)
                .setInterpolator(previousStep.interpolator);
        // A view's animator keeps its listener between animations, and the right team name still
        // carries this listener from the start step. Clearing it stops this fade's end from
        // running onAnimationEnd here a second time.
        CupTeamBattleTournamentSemiFinalAnimationActivity.getRightTeamName(previousStep.activity)
                .animate()
                .alpha(0f)
                .translationX(px * 2)
                .setDuration(200)
                .setInterpolator(previousStep.interpolator)
                .setListener(null);
        CupTeamBattleTournamentSemiFinalAnimationActivity.getRightPanel(previousStep.activity)
                .animate()
                .alpha(0f)
                .setDuration(200)
                .setInterpolator(previousStep.interpolator);
        CupTeamBattleTournamentSemiFinalAnimationActivity.getRightCaptainImage(previousStep.activity)
                .animate()
                .alpha(0f)
                .setDuration(200)
                .setInterpolator(previousStep.interpolator);
        CupTeamBattleTournamentSemiFinalAnimationActivity.getRoundBadge(previousStep.activity)
                .animate()
                .alpha(0f)
                .setDuration(200)
                .setInterpolator(previousStep.interpolator);
        // Clearing any listener left on the cup badge's animator means only the center badge's end
        // leads to closing the screen.
        CupTeamBattleTournamentSemiFinalAnimationActivity.getCupBadge(previousStep.activity)
                .animate()
                .alpha(0f)
                .setDuration(200)
                .setInterpolator(previousStep.interpolator)
                .setListener(null);
        // The overlay shrinks to scaleY 0 about its pivot instead of fading, while the other views
        // fade.
        CupTeamBattleTournamentSemiFinalAnimationActivity.getOverlay(previousStep.activity)
                .animate()
                .scaleY(0f)
                .setDuration(200)
                .setInterpolator(previousStep.interpolator);
        // The center badge scales to 3f on both axes while its alpha drops to 0, and its listener
        // is the chain's last step.
        CupTeamBattleTournamentSemiFinalAnimationActivity.getCenterBadge(previousStep.activity)
                .animate()
                .alpha(0f)
                .scaleX(3f)
                .scaleY(3f)
                .setDuration(200)
                .setInterpolator(previousStep.interpolator)
                .setListener(new SemiFinalAnimationEndListener(this));
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
