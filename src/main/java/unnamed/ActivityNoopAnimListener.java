/*
 * Animation listener holding a login-bonus activity; its end callback does nothing, so an
 * animation can finish without advancing a chain or changing views.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

public class ActivityNoopAnimListener extends AnimatorListenerAdapter {
    final LongTermLoginBonusActivity activity;

    public ActivityNoopAnimListener(LongTermLoginBonusActivity activity){
        this.activity = activity;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        //Nothing
    }
}
