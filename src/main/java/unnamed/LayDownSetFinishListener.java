/*
 * View animation listener that, when the animation ends, looks up the lay-down animation's finish
 * listener through a static accessor and calls its onFinish if one is set.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.inspection.LayDownAnimation;

/**
 * When the item image has popped in, tells the registered finish listener, if any.
 */
public class LayDownSetFinishListener implements Animation.AnimationListener {

    final LayDownAnimation animation;

    public LayDownSetFinishListener(LayDownAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // this.animation is the LayDownAnimation field. The bare name refers to the Animation
        // parameter. With no finish listener set, the end passes silently.
        if (LayDownAnimation.getFinishListener(this.animation) != null) {
            LayDownAnimation.getFinishListener(this.animation).onFinish();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
