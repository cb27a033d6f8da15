/*
 * Animation callback that sets the overlay layout of a TimeEventAnimation to VISIBLE when its
 * animation ends; start and repeat are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.inspection.TimeEventAnimation;

/**
 * Keeps the event overlay shown once its fade has run.
 */
public class TimeEventFadeOutListener implements Animation.AnimationListener {

    final TimeEventAnimation animation;

    public TimeEventFadeOutListener(TimeEventAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The parameter named animation hides the field, so this.animation is needed to reach the
        // stored TimeEventAnimation.
        TimeEventAnimation.getOverlayLayout(this.animation).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
