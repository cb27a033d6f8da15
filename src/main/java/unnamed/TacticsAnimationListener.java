/*
 * Animation callback for ScheduleTacticsActivity: it ignores start and repeat and calls the
 * activity's onPreviousScreenClick when the animation ends.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.game.schedule.ScheduleTacticsActivity;

/**
 * Once the chosen tactics have slid the container away, goes back to the team fragment the same way
 * the header's back action does from the choose screen.
 */
public class TacticsAnimationListener implements Animation.AnimationListener {

    final ScheduleTacticsActivity activity;

    public TacticsAnimationListener(ScheduleTacticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The back step waits for the end callback, so the screen does not change while the
        // animation is still running.
        this.activity.onPreviousScreenClick();
    }
}
