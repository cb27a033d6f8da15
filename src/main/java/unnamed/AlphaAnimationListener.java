/*
 * Only the end event acts; start and repeat are ignored, so the callback runs once each time the
 * owning animation ends.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.v2game.AnimationClass;
import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;

/**
 * Passes the end of an AnimationClass view animation to its finish callback. A null callback is
 * skipped. The other AnimationClass listeners behave the same way.
 */
public class AlphaAnimationListener implements Animation.AnimationListener {

    final AnimationClass animationClass;
    final OnAnimationFinish onFinish;

    public AlphaAnimationListener(AnimationClass animationClass, OnAnimationFinish onFinish) {
        this.animationClass = animationClass;
        this.onFinish = onFinish;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A caller that wants no follow-up may pass null, and this check keeps the end event from
        // throwing NullPointerException.
        if (this.onFinish != null) {
            this.onFinish.onFinish();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
