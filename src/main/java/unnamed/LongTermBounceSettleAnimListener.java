/*
 * Middle stage of the popup bounce. After the 1.08-to-0.92 scale ends, it calls scaleShape on the
 * same popup layout with 0.92, 1 and 33, then hands off to the end listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.AnimUtils;

class LongTermBounceSettleAnimListener extends AnimatorListenerAdapter {

    final LongTermBounceAnimListener owner;

    LongTermBounceSettleAnimListener(LongTermBounceAnimListener owner) { this.owner = owner; }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimUtils.scaleShape(LongTermLoginBonusActivity.getPopupLayout(owner.activity), 0.92f, 1f, 33, new LongTermBounceEndAnimListener(this));
    }
}
