/*
 * Animator listener that calls next on the ActionChain it was built with, so a login-bonus chain
 * step can end with an animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

/**
 * Advances the chain only from onAnimationEnd, so the next step waits for this animation,
 * cancelled or not.
 */
public class ScaleInChainNextAnimListener extends AnimatorListenerAdapter {
    final LongTermLoginBonusActivity activity;
    final ActionChain chain;

    public ScaleInChainNextAnimListener(LongTermLoginBonusActivity activity, ActionChain chain){
        this.activity = activity;
        this.chain = chain;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        // Each end advances the chain once, so attaching this listener to two animators advances
        // it twice.
        this.chain.next();
    }
}
