/*
 * Cross-fades two images after an animation ends and drives the activity's fade counter. Each new
 * count below 12 is reported through onFadeStep.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class ImagePairFadeListener extends AnimatorListenerAdapter
{
    final GameMatchAnimationActivity activity;
    final ImageView first;
    final ImageView second;

    public ImagePairFadeListener(final GameMatchAnimationActivity activity, final ImageView first, final ImageView second) {
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        // The first image fades from 1 to 0 and the second from 0 to 1, both with argument 150;
        // ImageSwapListener then fixes their final visibility.
        AnimUtils.fadeSingleAnim(this.first, 1.0f, 0.0f, 150);
        AnimUtils.fadeSingleAnim(this.second, 0.0f, 1.0f, 150, new ImageSwapListener(this));
        // The count is raised before the check, so the first call reports 1 and the call that
        // reaches 12 reports nothing.
        GameMatchAnimationActivity.incrementFadeCount(this.activity);
        if (GameMatchAnimationActivity.getFadeCount(this.activity) < 12) {
            GameMatchAnimationActivity.onFadeStep(this.activity, GameMatchAnimationActivity.getFadeCount(this.activity));
            // The second fade also starts counter step 1, which is the same callback
            // CounterUpdateRunnable makes for later counter values.
            if (GameMatchAnimationActivity.getFadeCount(this.activity) == 2) {
                GameMatchAnimationActivity.onCounterStep(this.activity, 1);
            }
        }
    }
}
