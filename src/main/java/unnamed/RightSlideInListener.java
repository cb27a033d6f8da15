package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Mirror of LeftSlideInListener for the target view.
 */
public class RightSlideInListener extends AnimatorListenerAdapter {
    final GameMatchAnimationActivity activity; // screen activity reference

    /**
     * Constructor
     *
     * @param activity screen activity reference
     */
    public RightSlideInListener(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    /**
     * Notifies the end of an animation. Slides the target team view to its 0 position.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Starts at +30 density units instead of -30, and notifies nothing when done.
        AnimUtils.translateX(GameMatchAnimationActivity.getTargetTeamView(activity), 30 * GameMatchAnimationActivity.getDensity(activity), 0, 200, null);
    }
}
