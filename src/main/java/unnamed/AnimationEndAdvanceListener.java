package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * AnimationListener used in GameMatchAnimationActivity.
 * Clears the input flag and runs the pending turn step after animation ends.
 */
public class AnimationEndAdvanceListener extends AnimatorListenerAdapter {
    final GameMatchAnimationActivity activity;

    public AnimationEndAdvanceListener(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        // Input is unblocked before the pending step runs, so whatever that step starts already
        // sees input enabled.
        GameMatchAnimationActivity.setInputBlocked(this.activity, false);
        GameMatchAnimationActivity.runPendingTurnStep(this.activity);
    }
}
