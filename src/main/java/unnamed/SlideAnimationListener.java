/*
 * Animation callback holding a GachaAnimation: on end it schedules a GachaPostRunnable, built with
 * this listener, on that animation's handler.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.animationvideo.GachaAnimation;

/**
 * Once the info panel has slid in, posts the opening of the result screen.
 */
public class SlideAnimationListener implements Animation.AnimationListener {

    /**
     * The callback parameters are also named animation, so this field has to be read as
     * this.animation inside them.
     */
    final GachaAnimation animation;

    public SlideAnimationListener(GachaAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The result screen opens 2 s after the info panel has slid in, as the multi-card screens do.
        GachaAnimation.getHandler(this.animation).postDelayed(new GachaPostRunnable(this), 2000L);
    }
}
