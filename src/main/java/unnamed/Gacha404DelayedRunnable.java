package unnamed;

import com.zallador.besteleven.animationvideo.GachaAnimation404;

/**
 * Triggers the launch result for the owning sequence.
 */
class Gacha404DelayedRunnable implements Runnable {

    final Gacha404SequenceRunnable outer;

    Gacha404DelayedRunnable(Gacha404SequenceRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        GachaAnimation404.triggerLaunchResult(this.outer.animation);
    }
}
