/*
 * Starts the card's scale animation and wires the two follow-up listeners: the end of the scale
 * animation goes to Gacha404FlipEndListener, and the end of the animation set goes to
 * Gacha404SetEndListener.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimation404;

public class Gacha404StartRunnable implements Runnable {

    final GachaAnimation404 animation;

    public Gacha404StartRunnable(GachaAnimation404 animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        GachaAnimation404.getCardImage(this.animation).startAnimation(GachaAnimation404.getScaleAnimation(this.animation));
        GachaAnimation404.getScaleAnimation(this.animation).setAnimationListener(new Gacha404FlipEndListener(this));
        GachaAnimation404.getAnimationSet(this.animation).setAnimationListener(new Gacha404SetEndListener(this));
    }
}
