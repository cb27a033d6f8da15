/*
 * Starts the match intro animation on the screen's team and center views after playing an intro
 * sound. For intro type 1 or 2 it animates one team view, shrinks the opposite team view, shifts
 * the center view and posts two delayed runnables on the activity handler. For any other type it
 * plays each team's intro animation only where that team's style is set. The delayed runnables
 * read the activity and views through this object's fields.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.GameAnimHelper;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class MatchIntroRunnable implements Runnable {
    /**
     * The fields are package-visible so FirstDrawableAnimDelayed and SecondDrawableAnimDelayed can
     * reach them through their parent reference.
     */
    final GameMatchAnimationActivity activity; // screen activity reference
    final View targetView;   // target team view
    final View centerView;   // center view
    final View userView;     // user team view

    /**
     * Constructor
     *
     * @param activity   screen activity reference
     * @param targetView target team view
     * @param centerView center view
     * @param userView   user team view
     */
    public MatchIntroRunnable(GameMatchAnimationActivity activity, View targetView, View centerView, View userView) {
        this.activity = activity;
        this.targetView = targetView;
        this.centerView = centerView;
        this.userView = userView;
    }

    /**
     * Start the intro animation
     */
    @Override
    public void run() {
        // Play intro sound
        SoundManager.playSound(60, 1);

        // Types 2 and 1 mirror each other: type 2 starts on the target view, shrinks the user team
        // view and moves the center view left; type 1 does the reverse. Any other value takes the
        // team-style branch.
        if (GameMatchAnimationActivity.getIntroType(activity) == 2 || GameMatchAnimationActivity.getIntroType(activity) == 1) {
            if (GameMatchAnimationActivity.getIntroType(activity) == 2) {
                targetView.setVisibility(View.VISIBLE);
                GameAnimHelper.startDrawableAnimationAndStopIt(GameMatchAnimationActivity.getHandler(activity), targetView,
                        GameMatchAnimationActivity.getTargetIntroAnimation(activity), 0, null);

                // The shrink goes to 0.82 wide and 0.8 high over 150 ms, while the center view
                // jumps at once (duration 0) by 135 times the density, e.g. 270 px left when the
                // density is 2.
                AnimUtils.scaleX(GameMatchAnimationActivity.getUserTeamView(activity), 1, 0.82f, 150, null);
                AnimUtils.scaleY(GameMatchAnimationActivity.getUserTeamView(activity), 1, 0.8f, 150, null);
                AnimUtils.translateX(centerView, 0, -135 * GameMatchAnimationActivity.getDensity(activity), 0, null);
            } else {
                userView.setVisibility(View.VISIBLE);
                GameAnimHelper.startDrawableAnimationAndStopIt(GameMatchAnimationActivity.getHandler(activity), userView,
                        GameMatchAnimationActivity.getUserIntroAnimation(activity), 0, null);
                AnimUtils.scaleX(GameMatchAnimationActivity.getTargetTeamView(activity), 1, 0.82f, 150, null);
                AnimUtils.scaleY(GameMatchAnimationActivity.getTargetTeamView(activity), 1, 0.8f, 150, null);
                AnimUtils.translateX(centerView, 0, 135 * GameMatchAnimationActivity.getDensity(activity), 0, null);
            }

            // Both delays count from these posts, so the center animation starts as the 150 ms
            // shrink ends and the follow-up animation 175 ms after that.
            GameMatchAnimationActivity.getHandler(activity).postDelayed(new FirstDrawableAnimDelayed(this), 150);
            GameMatchAnimationActivity.getHandler(activity).postDelayed(new SecondDrawableAnimDelayed(this), 325);
        } else {
            // Play intro teams animations
            if (GameMatchAnimationActivity.getDataManager(activity).getAppData().getTargetUserTeamStyle().isSetTeamStyle()) {
                // Either, both or neither team animation may run here; a view not made visible
                // keeps whatever visibility it already had.
                targetView.setVisibility(View.VISIBLE);
                GameAnimHelper.startDrawableAnimationAndStopIt(GameMatchAnimationActivity.getHandler(activity), targetView,
                        GameMatchAnimationActivity.getTargetIntroAnimation(activity), 0, null);
            }
            if (GameMatchAnimationActivity.getDataManager(activity).getAppData().getUserTeamStyle().isSetTeamStyle()) {
                userView.setVisibility(View.VISIBLE);
                GameAnimHelper.startDrawableAnimationAndStopIt(GameMatchAnimationActivity.getHandler(activity), userView,
                        GameMatchAnimationActivity.getUserIntroAnimation(activity), 0, null);
            }
        }
    }
}
