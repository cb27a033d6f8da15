/*
 * End listener for hiding the bouncing view. It sets the view INVISIBLE and then restores its
 * alpha to 1, so a later call that only changes visibility shows the view fully opaque. Finally it
 * advances the chain.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermHideTextAnimListener extends AnimatorListenerAdapter {

    final LongTermLoginBonusActivity activity;
    final ActionChain chain;

    public LongTermHideTextAnimListener(LongTermLoginBonusActivity activity, ActionChain chain) { this.activity = activity; this.chain = chain; }

    @Override
    public void onAnimationEnd(Animator animation) {
        LongTermLoginBonusActivity.getBouncingView(activity).setVisibility(View.INVISIBLE);
        LongTermLoginBonusActivity.getBouncingView(activity).setAlpha(1);
        chain.next();
    }
}
