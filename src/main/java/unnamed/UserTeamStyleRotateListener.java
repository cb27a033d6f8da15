package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Sets the user team style image between two rotations, then hands over to RotateBackCallback.
 */
public class UserTeamStyleRotateListener extends AnimatorListenerAdapter {
    final GameMatchAnimationActivity activity; // screen activity reference

    /**
     * Constructor
     *
     * @param activity screen activity reference
     */
    public UserTeamStyleRotateListener(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    /**
     * Notifies the end of an animation. Proceed with showing user team style image.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Without an image, the image view is left as is, but the rotation still runs so the chain
        // continues.
        if (GameMatchAnimationActivity.getDataManager(activity).getAppData().getUserTeamStyle().getTeamStyleImage() != null) {
            Utils.displayImage(GameMatchAnimationActivity.getDataManager(activity).getAppData().getUserTeamStyle().getTeamStyleImage(),
                    GameMatchAnimationActivity.getUserTeamStyleImage(activity));
        }
        // Only the first child of the team view rotates.
        AnimUtils.rotateY(GameMatchAnimationActivity.getUserTeamView(activity).getChildAt(0), 90, 0, 90, new RotateBackCallback(this));
    }
}
