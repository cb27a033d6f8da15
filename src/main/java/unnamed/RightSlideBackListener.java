package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Slides the target team view back
 */
class RightSlideBackListener extends AnimatorListenerAdapter {
    /**
     * Second leg of the target view's slide. It mirrors SlideOutCallback.
     */
    final SlideInRunnable parent; // animation listener adapter

    /**
     * Constructor
     *
     * @param parent animation listener adapter
     */
    RightSlideBackListener(SlideInRunnable parent) {
        this.parent = parent;
    }

    /**
     * Notifies the end of an animation. Slides the target team view back.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs from +60 to -15 density units in 50 ms. A null listener ends the target chain here.
        AnimUtils.translateX(GameMatchAnimationActivity.getTargetTeamView(parent.activity), 60 * GameMatchAnimationActivity.getDensity(parent.activity),
                -15 * GameMatchAnimationActivity.getDensity(parent.activity), 50, null);
    }
}
