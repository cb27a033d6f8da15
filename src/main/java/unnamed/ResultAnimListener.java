/*
 * Listener that reacts only to the end of its animation, handing control back to the activity's
 * onResultAnimationEnd; start and repeat events keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class ResultAnimListener extends AnimatorListenerAdapter
{
    final GameMatchAnimationActivity activity;

    public ResultAnimListener(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        GameMatchAnimationActivity.onResultAnimationEnd(this.activity);
    }
}
