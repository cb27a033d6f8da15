/*
 * Ends supporter bonus playback by resetting and releasing the fragment's media player. It then
 * fades out the video veil, and SupporterBonusRemoveListener finishes the chain.
 */
package unnamed;

import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.SupporterBonusVideoFragment;

class SupporterBonusResetRunnable implements Runnable {

    final SupporterBonusEndListener owner;

    SupporterBonusResetRunnable(SupporterBonusEndListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The player is reset before it is released, and it is not touched again here after
        // release.
        SupporterBonusVideoFragment.getMediaPlayer(owner.fragment).reset();
        SupporterBonusVideoFragment.getMediaPlayer(owner.fragment).release();

        FrameLayout vidVeil = (FrameLayout) SupporterBonusVideoFragment.findViewOf(owner.fragment, R.id.vidVeil);
        AnimUtils.fadeSingleAnim(vidVeil, 1f, 0f, 200, new SupporterBonusRemoveListener(SupporterBonusResetRunnable.this));
    }
}
