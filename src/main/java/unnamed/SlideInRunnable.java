/*
 * Slides the team views apart over 260 ms, user left and target right by 60 times the density;
 * their end listeners then bounce each 15 units past its start in 50 ms, and only the user chain
 * goes on to call onSlideOutEnd.
 */
package unnamed;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Slides the team views apart
 */
public class SlideInRunnable implements Runnable {
    final GameMatchAnimationActivity activity; // screen activity reference

    /**
     * Constructor
     *
     * @param activity screen activity reference
     */
    public SlideInRunnable(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Slide views
        AnimUtils.translateX(GameMatchAnimationActivity.getUserTeamView(activity), 0,
                -60 * GameMatchAnimationActivity.getDensity(activity), 260, new SlideOutCallback(this));
        AnimUtils.translateX(GameMatchAnimationActivity.getTargetTeamView(activity), 0,
                (60 * GameMatchAnimationActivity.getDensity(activity)), 260, new RightSlideBackListener(this));
    }
}
