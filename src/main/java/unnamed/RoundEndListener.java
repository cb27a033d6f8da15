package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Match phase end listener
 */
public class RoundEndListener extends AnimatorListenerAdapter {
    /**
     * Calls onRoundEnd when the animation ends. A cancelled animator also reports its end, so
     * cancelling triggers it too.
     */
    final GameMatchAnimationActivity activity;   // screen activity reference

    /**
     * Constructor
     *
     * @param activity screen activity reference
     */
    public RoundEndListener(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    /**
     * Notifies the end of an animation.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs on the animation thread that delivers end callbacks.
        GameMatchAnimationActivity.onRoundEnd(activity);
    }
}
