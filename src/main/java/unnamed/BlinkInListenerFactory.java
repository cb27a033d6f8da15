/*
 * Animation listener that, when its animation ends, makes the encounter image view visible through
 * EncountAnimation's static accessor.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.inspection.EncountAnimation;

/**
 * Keeps the opponent image shown once it has come in.
 */
public class BlinkInListenerFactory implements Animation.AnimationListener {
    final EncountAnimation animation;

    public BlinkInListenerFactory(final EncountAnimation aAnimation) {
        this.animation = aAnimation;
    }

    @Override
    public void onAnimationStart(Animation aAnimation) {
    }

    @Override
    public void onAnimationRepeat(Animation aAnimation) {
    }

    @Override
    public void onAnimationEnd(Animation aAnimation) {
        // Setting VISIBLE at the end leaves the view shown after the animation, whatever
        // visibility it had before.
        EncountAnimation.getImageView(animation).setVisibility(View.VISIBLE);
    }
}
