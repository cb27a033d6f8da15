/*
 * Animator listener that advances an ActionChain by one step when the animation it is attached to
 * ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

/**
 * Chain step gate: the next action begins once the animation ends, including after a cancel.
 */
public class SlideInChainNextAnimListener extends AnimatorListenerAdapter {
    final LongTermLoginBonusActivity activity;
    final ActionChain chain;

    public SlideInChainNextAnimListener(LongTermLoginBonusActivity activity, ActionChain chain){
        this.activity = activity;
        this.chain = chain;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        // The chain waits on this call: without it the following actions would never start.
        chain.next();
    }
}
