/*
 * An Animator listener for the long-term login bonus screen that moves an ActionChain to its next
 * step when a zoom-in ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

/**
 * Advances the chain on end. A cancelled animation also ends, so the step still passes on.
 */
public class ZoomInChainNextAnimListener extends AnimatorListenerAdapter {
    final LongTermLoginBonusActivity activity;
    final ActionChain chain;

    public ZoomInChainNextAnimListener(LongTermLoginBonusActivity activity, ActionChain chain){
        this.activity = activity;
        this.chain = chain;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        // next is called once per end event, so one listener attached to several animators
        // advances the chain once for each of them.
        chain.next();
    }
}
