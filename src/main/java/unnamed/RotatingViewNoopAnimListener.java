/*
 * AnimatorListenerAdapter already supplies empty start, cancel and repeat callbacks, and end is
 * empty as well, so attaching this listener changes nothing about how the animator runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

/**
 * Ends silently, with no chain step and no change to the activity when it fires.
 */
public class RotatingViewNoopAnimListener extends AnimatorListenerAdapter {
    final LongTermLoginBonusActivity activity;

    public RotatingViewNoopAnimListener(LongTermLoginBonusActivity activity){
        this.activity = activity;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        //Nothing
    }
}
