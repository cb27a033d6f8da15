/*
 * Runnable posted by MatchIntroRunnable 150 ms into a type 1 or 2 intro; it plays the activity's
 * center animation on the parent's center view through the activity handler.
 */
package unnamed;

import com.zallador.besteleven.v2game.GameAnimHelper;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Animate the center view
 */
class FirstDrawableAnimDelayed implements Runnable {

    final MatchIntroRunnable parent;    // intro runnable

    /**
     * Constructor
     * @param parent intro runnable
     */
    FirstDrawableAnimDelayed(MatchIntroRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        GameAnimHelper.startDrawableAnimationAndStopIt(GameMatchAnimationActivity.getHandler(parent.activity), parent.centerView,
                GameMatchAnimationActivity.getCenterAnimation(parent.activity), 0, null);
    }
}
