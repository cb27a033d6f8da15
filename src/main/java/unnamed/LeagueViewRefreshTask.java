/*
 * Runnable that places the league carousel in the activity's frame layout. It clears the layout
 * first, so the layout holds only the carousel and never gets it added twice.
 */
package unnamed;

import com.zallador.besteleven.ranking.RewardLeagueActivity;

public class LeagueViewRefreshTask implements Runnable {

    final RewardLeagueActivity activity;

    public LeagueViewRefreshTask(RewardLeagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RewardLeagueActivity.getFrameLayout(activity).removeAllViews();
        RewardLeagueActivity.getFrameLayout(activity).addView(RewardLeagueActivity.getCarousel(activity));
    }
}
