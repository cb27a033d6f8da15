package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Mirror of UserTeamStyleRotateListener for the target team, with an opposite start angle.
 */
public class TargetTeamStyleRotateListener extends AnimatorListenerAdapter {
    final GameMatchAnimationActivity activity; // screen activity reference

    /**
     * Constructor
     *
     * @param activity screen activity reference
     */
    public TargetTeamStyleRotateListener(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    /**
     * Notifies the end of an animation. Proceed with showing target team style image.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Without an image the view is left unchanged, and the rotation below still runs.
        if (GameMatchAnimationActivity.getDataManager(activity).getAppData().getTargetUserTeamStyle().getTeamStyleImage() != null) {
            Utils.displayImage(GameMatchAnimationActivity.getDataManager(activity).getAppData().getTargetUserTeamStyle().getTeamStyleImage(),
                    GameMatchAnimationActivity.getTargetTeamStyleImage(activity));
        }
        // A null listener means nothing follows this rotation. Completion comes only from the user
        // side.
        AnimUtils.rotateY(GameMatchAnimationActivity.getTargetTeamView(activity).getChildAt(0), -90, 0, 90, null);
    }
}
