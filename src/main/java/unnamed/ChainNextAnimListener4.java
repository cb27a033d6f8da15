package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

/**
 * Chain step gate: the next action begins once the animation ends, including after a cancel.
 */
public class ChainNextAnimListener4 extends AnimatorListenerAdapter {
    final LongTermLoginBonusActivity activity;
    final ActionChain chain;

    public ChainNextAnimListener4(LongTermLoginBonusActivity activity, ActionChain chain){
        this.activity = activity;
        this.chain = chain;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        chain.next();
    }
}
