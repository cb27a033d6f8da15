/*
 * When the supporter bonus animation ends, posts a SupporterBonusResetRunnable on the fragment's
 * handler. That runnable releases the player and fades out the veil.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SupporterBonusVideoFragment;

public class SupporterBonusEndListener extends AnimatorListenerAdapter {

    final SupporterBonusVideoFragment fragment;

    public SupporterBonusEndListener(SupporterBonusVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // postDelayed takes milliseconds, so the reset runs about 10 ms later, as a separate
        // message, outside this end callback.
        SupporterBonusVideoFragment.getHandler(fragment).postDelayed(new SupporterBonusResetRunnable(SupporterBonusEndListener.this), 10);
    }
}
