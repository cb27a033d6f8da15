package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Next phase listener
 */
public class NextRoundListener extends AnimatorListenerAdapter {
    /**
     * Starts the next round when the animation ends, including after a cancel, which also reports
     * an end.
     */
    final GameMatchAnimationActivity activity;   // screen activity reference

    /**
     * Constructor
     *
     * @param activity screen activity reference
     */
    public NextRoundListener(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    /**
     * Notifies the end of an animation. Proceed with next phase.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        GameMatchAnimationActivity.nextRound(activity);
    }
}
