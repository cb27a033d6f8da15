/*
 * Starts the intro sequence of the ranking animation activity when run, and holds no state beyond
 * that activity.
 */
package unnamed;

import com.zallador.besteleven.ranking.RankingAnimationActivity;

public class RankingAnimationLauncher implements Runnable {
    
    final RankingAnimationActivity activity;

    public RankingAnimationLauncher(RankingAnimationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        RankingAnimationActivity.startIntro(activity);
    }
}
