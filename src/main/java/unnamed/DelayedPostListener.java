/*
 * Holds an activity and a layout. When its animation ends, it posts a DelayedDispatchRunnable on
 * the activity's handler with a 300 ms delay, and that runnable reads both fields back through
 * this object.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.RelativeLayout;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class DelayedPostListener extends AnimatorListenerAdapter
{
    final GameMatchAnimationActivity activity;
    /**
     * Read later by DelayedDispatchRunnable, which passes it to the chosen result display.
     */
    final RelativeLayout layout;

    public DelayedPostListener(final GameMatchAnimationActivity activity, final RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        GameMatchAnimationActivity.getHandler(this.activity).postDelayed(new DelayedDispatchRunnable(this), 300L);
    }
}
