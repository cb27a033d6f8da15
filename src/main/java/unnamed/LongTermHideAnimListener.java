/*
 * End listener for a hide animation. When it finishes, it calls spinRotatingFor and then advances
 * the chain, so the rotation is started before the next step runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermHideAnimListener extends AnimatorListenerAdapter {

    final LongTermLoginBonusActivity activity;
    final ActionChain chain;

    public LongTermHideAnimListener(LongTermLoginBonusActivity activity, ActionChain chain) { this.activity = activity; this.chain = chain;}

    @Override
    public void onAnimationEnd(Animator animation) {
        LongTermLoginBonusActivity.spinRotatingFor(activity);
        chain.next();
    }
}
