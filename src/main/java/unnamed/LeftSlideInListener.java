package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Brings the user team view to 0 from -30 density units. With density 2, that is from -60 px over
 * 200 ms.
 */
public class LeftSlideInListener extends AnimatorListenerAdapter {
    final GameMatchAnimationActivity activity; // screen activity reference

    public LeftSlideInListener(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    /**
     * Notifies the end of an animation. Slides the user team view to its 0 position.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // The end callback reports completion for both sides.
        AnimUtils.translateX(GameMatchAnimationActivity.getUserTeamView(activity), -30 * GameMatchAnimationActivity.getDensity(activity), 0, 200,
                new SlideInEndCallback(this));
    }
}
