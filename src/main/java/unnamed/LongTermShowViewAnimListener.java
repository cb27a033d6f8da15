/*
 * Last stage of the popup scale-in. It makes the top layout visible and then advances the chain,
 * reached through two owner links. This order shows the top layout before the next step begins.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

class LongTermShowViewAnimListener extends AnimatorListenerAdapter {
    
    final LongTermScaleDownAnimListener owner;

    LongTermShowViewAnimListener(LongTermScaleDownAnimListener owner) { this.owner = owner; }

    @Override
    public void onAnimationEnd(Animator animation) {
        LongTermLoginBonusActivity.getTopLayout(owner.owner.activity).setVisibility(View.VISIBLE);
        owner.owner.chain.next();
    }
}
