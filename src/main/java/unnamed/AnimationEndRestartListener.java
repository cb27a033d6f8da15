/*
 * Reschedules the activity's player animation on the shared static animation handler each time an
 * animation ends, so the next run starts 3000 ms later; nothing is scheduled while that handler is
 * null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.gacha.GachaActivity;

public class AnimationEndRestartListener extends AnimatorListenerAdapter {

    private final GachaActivity activity;

    public AnimationEndRestartListener(GachaActivity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(Animator arg0) {
        if (GachaActivity.getAnimationHandler() != null) {
            // Pending posts of the runnable are removed before posting again, so repeated
            // animation ends don't queue several runs.
            GachaActivity.getAnimationHandler().removeCallbacks(GachaActivity.getPlayerAnimationRunnable(this.activity));
            GachaActivity.getAnimationHandler().postDelayed(GachaActivity.getPlayerAnimationRunnable(this.activity), 3000);
        }
    }
}
