/*
 * First stage of the popup scale-in; later stages read its activity and chain. When its animation
 * ends, it calls scaleShape on the popup layout with 1.2, 0.92 and 100. The scale-down listener
 * then continues the sequence up to showing the top layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;
import com.zallador.besteleven.utils.AnimUtils;

public class LongTermScaleUpAnimListener extends AnimatorListenerAdapter {

    final LongTermLoginBonusActivity activity;
    final ActionChain chain;

    public LongTermScaleUpAnimListener(LongTermLoginBonusActivity activity, ActionChain chain) {this.activity = activity; this.chain = chain;}

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimUtils.scaleShape(LongTermLoginBonusActivity.getPopupLayout(activity), 1.2f, 0.92f, 100, new LongTermScaleDownAnimListener(this));
    }
}
