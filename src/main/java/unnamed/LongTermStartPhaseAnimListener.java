/*
 * End listener that calls startBouncingFor once its animation finishes. It holds no chain and
 * advances none.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

public class LongTermStartPhaseAnimListener extends AnimatorListenerAdapter {

    final LongTermLoginBonusActivity activity;

    public LongTermStartPhaseAnimListener(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void onAnimationEnd(Animator animation) {
        LongTermLoginBonusActivity.startBouncingFor(activity);
    }
}
