/*
 * Animation listener tied to a login-bonus activity with an empty end callback, so an animation
 * that uses it finishes without starting any further step.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

public class ActivityIdleAnimListener extends AnimatorListenerAdapter {
    final LongTermLoginBonusActivity activity;

    public ActivityIdleAnimListener(LongTermLoginBonusActivity activity){
        this.activity = activity;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        //nothing
    }
}
