/*
 * Opens the result screen for the outer listener's GachaAnimation when run, so that step can be
 * posted with a delay.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimation;

class GachaPostRunnable implements Runnable {

    final SlideAnimationListener outer;

    GachaPostRunnable(SlideAnimationListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        GachaAnimation.showResultScreen(this.outer.animation);
    }
}
