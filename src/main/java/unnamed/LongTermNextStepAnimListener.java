/*
 * End listener that advances the chain when its animation ends and does nothing else. It fits
 * animations that are the last thing a step waits on.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermNextStepAnimListener extends AnimatorListenerAdapter {

    final LongTermLoginBonusActivity activity;
    final ActionChain chain;

    public LongTermNextStepAnimListener(LongTermLoginBonusActivity activity, ActionChain chain) { this.activity = activity; this.chain = chain; }

    @Override
    public void onAnimationEnd(Animator animation) {
        chain.next();
    }
}
