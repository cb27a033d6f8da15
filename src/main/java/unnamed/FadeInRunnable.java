/*
 * Starts a fade-in, blink and fade-out sequence for one view, then advances the chain. This
 * runnable holds the activity, view and chain. FadeInEndListener, FadeOutRunnable and
 * FadeOutEndListener reach these three through parent links.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.ActionChain;
import com.zallador.besteleven.utils.AnimUtils;

public class FadeInRunnable implements Runnable {
    final LongTermLoginBonusActivity activity;
    final View view;
    final ActionChain chain;

    public FadeInRunnable(LongTermLoginBonusActivity activity, View view, ActionChain chain){
        this.activity = activity;
        this.view = view;
        this.chain = chain;
    }
    @Override
    public void run() {
        SoundManager.playSound(82, 1.0f);
        // The view is made visible before its alpha animates from 0 to 1, so the fade can be seen.
        // The last stage sets it back to INVISIBLE.
        this.view.setVisibility(View.VISIBLE);
        AnimUtils.fadeSingleAnim(
                this.view,
                0f,
                1f,
                300,
                new FadeInEndListener(this)
        );
    }
}
