/*
 * Animator listener whose end callback does nothing. An animation that uses it finishes without
 * advancing any chain or touching any view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

public class LongTermEmptyAnimListener extends AnimatorListenerAdapter {

    final LongTermLoginBonusActivity activity;

    public LongTermEmptyAnimListener(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void onAnimationEnd(Animator animation) { }
}
