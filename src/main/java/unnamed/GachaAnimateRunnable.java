/*
 * Starts the card image's scale animation when run, using whatever listener the scale animation
 * already has; it attaches none itself.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimation;

public class GachaAnimateRunnable implements Runnable {

    final GachaAnimation animation;

    public GachaAnimateRunnable(GachaAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        GachaAnimation.getCardImage(this.animation).startAnimation(GachaAnimation.getScaleAnimation(this.animation));
    }
}
