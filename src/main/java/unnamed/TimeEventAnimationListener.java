/*
 * Animation callback that starts the next step of a TimeEventAnimation: when its animation ends it
 * calls callFadeOutOverlay, while start and repeat do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.inspection.TimeEventAnimation;

/**
 * Once the event panel has come in, fades its overlay in.
 */
public class TimeEventAnimationListener implements Animation.AnimationListener {

    final TimeEventAnimation animation;

    public TimeEventAnimationListener(TimeEventAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The Animation parameter hides the field here, so this.animation is needed to reach the
        // stored TimeEventAnimation.
        TimeEventAnimation.callFadeOutOverlay(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
