package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Finishes the current step when the animation ends
 */
public class FinishStepListener extends AnimatorListenerAdapter {
    /**
     * Ends the current step when the animation ends; a cancel also counts as an end.
     */
    final GameMatchAnimationActivity activity;

    /**
     * Constructor
     *
     * @param activity activity reference
     */
    public FinishStepListener(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    /**
     * Notifies the end of an animation. Finish the current step of the game and proceed further.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        GameMatchAnimationActivity.finishStep(activity);
    }
}
