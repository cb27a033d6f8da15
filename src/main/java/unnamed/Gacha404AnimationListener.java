/*
 * Animation listener for GachaAnimation404. The end of the panel slide schedules a
 * Gacha404DelayedRunnable, built with this listener, on the animation's handler; start and repeat
 * do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.zallador.besteleven.animationvideo.GachaAnimation404;

/**
 * Once the info panel has slid in, posts the opening of the result screen.
 */
public class Gacha404AnimationListener implements Animation.AnimationListener {

    final GachaAnimation404 animation;

    public Gacha404AnimationListener(GachaAnimation404 animation) {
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
        GachaAnimation404.getHandler(this.animation).postDelayed(new Gacha404DelayedRunnable(this), 2000L);
    }
}
