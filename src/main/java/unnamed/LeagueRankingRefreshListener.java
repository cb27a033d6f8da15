/*
 * Turns pull gestures on the league ranking list into page requests. Pulling down steps the
 * fragment's page index back one, and pulling up steps it forward one.
 */
package unnamed;

import com.zallador.besteleven.ranking.RankingLeagueFragment;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;

public class LeagueRankingRefreshListener implements PullToRefreshBase$OnRefreshListener2 {
    final RankingLeagueFragment fragment;

    public LeagueRankingRefreshListener(RankingLeagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        fragment.decrementCurrentIndex();
        // Each handler changes the index before sending the request; the friend ranking load
        // listener steps it back one more when a load fails or comes back empty.
        RankingLeagueFragment.sendPageRequest(fragment);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        fragment.incrementCurrentIndex();
        RankingLeagueFragment.sendPageRequest(fragment);
    }
}
