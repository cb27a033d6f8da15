/*
 * Deferred step of the kick-off load task. When its handler runs it, it plays the kick-off
 * animation on the task's fragment.
 */
package unnamed;

import com.zallador.besteleven.v2game.KickOffAnimationFragment;

class KickOffDelayedRunnable implements Runnable {
    final KickOffBitmapLoadTask parent;

    KickOffDelayedRunnable(KickOffBitmapLoadTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        KickOffAnimationFragment.playKickOffFor(this.parent.fragment);
    }
}
