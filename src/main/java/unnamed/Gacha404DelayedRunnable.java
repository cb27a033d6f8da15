/*
 * Runs GachaAnimation404.launchResult on the outer listener's animation, so that step can be
 * posted with a delay.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimation404;

class Gacha404DelayedRunnable implements Runnable {

    final Gacha404AnimationListener outer;

    Gacha404DelayedRunnable(Gacha404AnimationListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        GachaAnimation404.launchResult(this.outer.animation);
    }
}
