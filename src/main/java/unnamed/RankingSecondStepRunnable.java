/*
 * Starts the before-image animation of the ranking animation activity when run, with no state of
 * its own beyond the activity.
 */
package unnamed;

import com.zallador.besteleven.ranking.RankingAnimationActivity;

public class RankingSecondStepRunnable implements Runnable {
    
    final RankingAnimationActivity activity;

    public RankingSecondStepRunnable(RankingAnimationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        RankingAnimationActivity.startBeforeImageAnimation(activity);
    }
}
