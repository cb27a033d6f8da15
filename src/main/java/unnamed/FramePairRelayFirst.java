/*
 * Forwards the end of the mirrored pair animation to the owning runnable's listener and does
 * nothing when that listener is null.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;

class FramePairRelayFirst implements CustomGameAnimListener {
    final FrameAnimPairRunnable owner;

    FramePairRelayFirst(FrameAnimPairRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onFinishAnim() {
        if (this.owner.listener != null) {
            this.owner.listener.onFinishAnim();
        }
    }
}
