package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Slide in end callback
 */
class SlideInEndCallback extends AnimatorListenerAdapter {
    /**
     * Last link of the user-side slide-in.
     */
    final LeftSlideInListener parent; // animation listener adapter

    /**
     * Constructor
     *
     * @param parent animation listener adapter
     */
    SlideInEndCallback(LeftSlideInListener parent) {
        this.parent = parent;
    }

    /**
     * Notifies the end of an animation.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Only the user side reports the slide-in end. RightSlideInListener passes no listener.
        GameMatchAnimationActivity.onSlideInEnd(parent.activity);
    }
}
