package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Slide out end listener
 */
class SlideOutEndCallback extends AnimatorListenerAdapter {

    /**
     * Last link of the user-side slide chain.
     */
    final SlideOutCallback parent; // animation listener adapter

    /**
     * Constructor
     *
     * @param parent animation listener adapter
     */
    SlideOutEndCallback(SlideOutCallback parent) {
        this.parent = parent;
    }

    /**
     * Notifies the end of an animation.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Two parent hops reach the activity. Only the user side calls onSlideOutEnd.
        GameMatchAnimationActivity.onSlideOutEnd(parent.parent.activity);
    }
}
