/*
 * Second stage of the popup scale-in. After the 1.2-to-0.92 scale ends, it calls scaleShape on the
 * popup layout with 0.92, 1 and 50, then hands off to LongTermShowViewAnimListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.AnimUtils;

class LongTermScaleDownAnimListener extends AnimatorListenerAdapter {

    final LongTermScaleUpAnimListener owner;

    LongTermScaleDownAnimListener(LongTermScaleUpAnimListener owner) { this.owner = owner; }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimUtils.scaleShape(LongTermLoginBonusActivity.getPopupLayout(owner.activity), 0.92f, 1, 50, new LongTermShowViewAnimListener(this));
    }
}
