/*
 * Second delayed step of a type 1 or 2 intro, posted 325 ms after the intro starts: it shows the
 * team view opposite the one MatchIntroRunnable animated first, plays the follow-up animation
 * there and hides that side's team style image.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.GameAnimHelper;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

class SecondDrawableAnimDelayed implements Runnable {

    final MatchIntroRunnable parent;    // intro runnable

    SecondDrawableAnimDelayed(MatchIntroRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Only type 2 is tested, so type 1 or any other value takes the target-view branch.
        if (GameMatchAnimationActivity.getIntroType(parent.activity) == 2) {
            parent.userView.setVisibility(View.VISIBLE);
            GameAnimHelper.startDrawableAnimationAndStopIt(GameMatchAnimationActivity.getHandler(parent.activity), parent.userView,
                    GameMatchAnimationActivity.getFollowUpAnimation(parent.activity), 0, null);

            GameMatchAnimationActivity.getUserTeamStyleImage(parent.activity).setVisibility(View.INVISIBLE);
        } else {
            parent.targetView.setVisibility(View.VISIBLE);
            GameAnimHelper.startDrawableAnimationAndStopIt(GameMatchAnimationActivity.getHandler(parent.activity), parent.targetView,
                    GameMatchAnimationActivity.getFollowUpAnimation(parent.activity), 0, null);
            GameMatchAnimationActivity.getTargetTeamStyleImage(parent.activity).setVisibility(View.INVISIBLE);
        }
    }
}
