/*
 * Forwards the end of the mirrored frame animation in ImageFlashAnimRunnable to its listener, and
 * skips the call when that listener is null.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;

class ImageFlashRelayFirst implements CustomGameAnimListener {
    final ImageFlashAnimRunnable owner;

    ImageFlashRelayFirst(ImageFlashAnimRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onFinishAnim() {
        if (this.owner.listener != null) {
            this.owner.listener.onFinishAnim();
        }
    }
}
