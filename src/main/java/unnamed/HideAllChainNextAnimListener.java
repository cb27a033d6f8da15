/*
 * Animator listener that advances an ActionChain by one step when the animation ends. It overrides
 * only onAnimationEnd and keeps the adapter's other callbacks empty.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

/**
 * Moves the chain to its next step on end. Cancelling also ends an animation, so it advances then
 * too.
 */
public class HideAllChainNextAnimListener extends AnimatorListenerAdapter {
    final LongTermLoginBonusActivity activity;
    final ActionChain chain;

    public HideAllChainNextAnimListener(LongTermLoginBonusActivity activity, ActionChain chain){
        this.activity = activity;
        this.chain = chain;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        // One call per end, so each run of the animator moves the chain exactly one step.
        this.chain.next();
    }
}
