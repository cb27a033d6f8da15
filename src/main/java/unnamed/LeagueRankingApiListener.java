/*
 * Receives the league ranking reply for the activity and stores it. It then reselects the tab that
 * is already selected, so that tab is redrawn from the new result.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.RankingForLeagueRanking;
import com.zallador.besteleven.ranking.RankingLeagueActivity;

public class LeagueRankingApiListener implements ApiListener {
    final RankingLeagueActivity activity;

    public LeagueRankingApiListener(RankingLeagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String s) {
    }

    @Override
    public void onSuccess(Object obj) {
        // instanceof is false for null, so a null reply changes nothing.
        if (obj instanceof RankingForLeagueRanking) {
            RankingLeagueActivity.setRankingResult(activity, (RankingForLeagueRanking)obj);
            RankingLeagueActivity.selectTabFor(activity, RankingLeagueActivity.getSelectedTab(activity));
        }
    }
}
