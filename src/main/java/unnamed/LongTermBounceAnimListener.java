/*
 * First stage of a three-stage bounce on the popup layout. When the preceding animation ends, it
 * calls scaleShape with 1.08, 0.92 and 50, and the settle listener takes over from there. The
 * chain is kept here so the last stage can advance it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;
import com.zallador.besteleven.utils.AnimUtils;

public class LongTermBounceAnimListener extends AnimatorListenerAdapter {

    final LongTermLoginBonusActivity activity;
    final ActionChain chain;

    public LongTermBounceAnimListener(LongTermLoginBonusActivity activity, ActionChain chain) { this.activity = activity; this.chain = chain; }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimUtils.scaleShape(LongTermLoginBonusActivity.getPopupLayout(activity), 1.08f, 0.92f, 50, new LongTermBounceSettleAnimListener(this));
    }
}
