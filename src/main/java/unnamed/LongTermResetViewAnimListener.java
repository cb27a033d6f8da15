/*
 * End listener that hides the rotating view and resets its alpha to 1, so the view is not left
 * transparent the next time it is made visible. It does not touch any chain.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

public class LongTermResetViewAnimListener extends AnimatorListenerAdapter {

    final LongTermLoginBonusActivity activity;

    public LongTermResetViewAnimListener(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void onAnimationEnd(Animator animation) {
        LongTermLoginBonusActivity.getRotatingView(activity).setVisibility(View.INVISIBLE);
        LongTermLoginBonusActivity.getRotatingView(activity).setAlpha(1);
    }
}
