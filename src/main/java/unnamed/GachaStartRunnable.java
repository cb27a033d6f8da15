/*
 * Starts the card's scale animation and attaches the listeners that continue the reveal:
 * GachaFlipEndListener on the scale animation and GachaSetEndListener on the animation set.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimation;

public class GachaStartRunnable implements Runnable {

    final GachaAnimation animation;

    public GachaStartRunnable(GachaAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        GachaAnimation.getCardImage(this.animation).startAnimation(GachaAnimation.getScaleAnimation(this.animation));
        GachaAnimation.getScaleAnimation(this.animation).setAnimationListener(new GachaFlipEndListener(this));
        GachaAnimation.getAnimationSet(this.animation).setAnimationListener(new GachaSetEndListener(this));
    }
}
