/*
 * Calls GachaAnimationMore.showResult on the outer loop listener's instance, so the final result
 * screen can be posted with a delay.
 */
package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimationMore;

class GachaMoreFinishRunnable implements Runnable {

    final GachaMoreLoopListener outer;

    GachaMoreFinishRunnable(GachaMoreLoopListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        GachaAnimationMore.showResult(this.outer.more);
    }
}
