/*
 * Handles the reply to the fragment's league ranking request. A Ranking reply is stored, and its
 * league list is kept on the fragment. A new adapter is built from that list on every reply and
 * attached to the list view. An error only ends the list's refresh.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.AppDataRankingForLeagueRanking;
import com.zallador.besteleven.api.model.Ranking;
import com.zallador.besteleven.api.model.RankingForLeagueRanking;
import com.zallador.besteleven.ranking.LeagueRankingAdapter;
import com.zallador.besteleven.ranking.RankingLeagueFragment;

public class LeagueRankingLoadListener implements ApiListener {
    final RankingLeagueFragment fragment;

    public LeagueRankingLoadListener(RankingLeagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String s) {
        RankingLeagueFragment.getLeagueList(fragment).onRefreshComplete();
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj != null && obj instanceof Ranking) {
            RankingLeagueFragment.setRankingData(fragment, (RankingForLeagueRanking)obj);
            RankingLeagueFragment.setLeagueRankings(fragment, RankingLeagueFragment.getRankingData(fragment).getAppData().getLeagueRankingList());
            RankingLeagueFragment.setLeagueAdapter(fragment, new LeagueRankingAdapter(RankingLeagueFragment.getRankingActivity(fragment), RankingLeagueFragment.getLeagueRankings(fragment)));
            RankingLeagueFragment.getLeagueList(fragment).setAdapter(RankingLeagueFragment.getLeagueAdapter(fragment));
            // One adapter object serves as both the data source and the item click handler, so
            // clicks are resolved against the rows it holds.
            RankingLeagueFragment.getLeagueList(fragment).setOnItemClickListener(RankingLeagueFragment.getLeagueAdapter(fragment));
            RankingLeagueFragment.getLeagueList(fragment).onRefreshComplete();
        }
    }
}
