/*
 * Forwards the end of the non-mirrored paired animation to the owning runnable's listener and does
 * nothing when that listener is null.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;

class PairAnimRelaySecond implements CustomGameAnimListener {
    final PairedAnimRunnable owner;

    PairAnimRelaySecond(PairedAnimRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onFinishAnim() {
        if (this.owner.listener != null) {
            this.owner.listener.onFinishAnim();
        }
    }
}
