/*
 * Animation listener that, when its animation ends, makes the encounter's bottom layout visible
 * through EncountAnimation's static accessor.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.inspection.EncountAnimation;

/**
 * Keeps the encounter's bottom panel shown once it has faded in.
 */
public class BlinkOutListenerFactory implements Animation.AnimationListener {
    final EncountAnimation animation;

    public BlinkOutListenerFactory(final EncountAnimation aAnimation) {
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
        // Setting VISIBLE at the end leaves the panel shown after the fade, whatever visibility it
        // had before.
        EncountAnimation.getBottomLayout(animation).setVisibility(View.VISIBLE);
    }
}
