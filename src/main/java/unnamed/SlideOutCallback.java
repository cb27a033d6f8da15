package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

      /**
 * Slide out listener callback
 */
class SlideOutCallback extends AnimatorListenerAdapter {
    /**
     * Second leg of the user view's slide.
     */
    final SlideInRunnable parent;   // animation listener adapter

    /**
     * Constructor
     *
     * @param parent animation listener adapter
     */
    SlideOutCallback(SlideInRunnable parent) {
        this.parent = parent;
    }

    /**
     * Notifies the end of an animation. Slides the user team view back.
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Starts at -60, where SlideInRunnable left the view, and moves to +15 density units in 50
        // ms.
        AnimUtils.translateX(GameMatchAnimationActivity.getUserTeamView(parent.activity), -60 * GameMatchAnimationActivity.getDensity(parent.activity),
                15 * GameMatchAnimationActivity.getDensity(parent.activity), 50, new SlideOutEndCallback(this));
    }
}
