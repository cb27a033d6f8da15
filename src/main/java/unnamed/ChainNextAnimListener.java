/*
 * Advances an ActionChain when an animation finishes, so a chain step waits for its animation
 * before the next step runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class ChainNextAnimListener extends AnimatorListenerAdapter {
    final LongTermLoginBonusActivity activity;
    final ActionChain chain;

    public ChainNextAnimListener(LongTermLoginBonusActivity activity, ActionChain chain){
        this.activity = activity;
        this.chain = chain;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after cancel(), so a cancelled animation still
        // advances the chain.
        chain.next();
    }
}
