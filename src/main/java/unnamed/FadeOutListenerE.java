package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Fades out the first fade view and both team views
 */
public class FadeOutListenerE extends AnimatorListenerAdapter {
    /**
     * Fades out the first fade view and both team views. It differs from FadeOutListener only in
     * which fade view it fades.
     */
    final GameMatchAnimationActivity activity; // screen activity reference
    final AnimatorListenerAdapter listener; // Animation listener for chaining

    /**
     * Constructor
     *
     * @param activity screen activity reference
     * @param listener animation listener
     */
    public FadeOutListenerE(GameMatchAnimationActivity activity, AnimatorListenerAdapter listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Notifies the end of an animation. Initialize fade out animations.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Only this fade carries the chained listener, so the chain continues once. The three
        // fades use the same 700 and 500 values and run together.
        AnimUtils.fadeSingleAnim(GameMatchAnimationActivity.getFirstFadeView(activity), 1, 0, 700, 500, listener);
        AnimUtils.fadeSingleAnim(GameMatchAnimationActivity.getUserTeamView(activity), 1, 0, 700, 500, null);
        AnimUtils.fadeSingleAnim(GameMatchAnimationActivity.getTargetTeamView(activity), 1, 0, 700, 500, null);
    }
}
