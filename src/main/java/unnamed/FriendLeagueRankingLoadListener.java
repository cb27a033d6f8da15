/*
 * Handles the reply to the fragment's friend ranking page request. A Ranking reply is stored on
 * the fragment. If that reply carries a non-empty friend list, the list replaces the fragment's
 * friend rankings and the friend list view is updated. An error, a null or non-Ranking reply, or a
 * missing or empty list instead ends the list's refresh and moves the fragment's page index back
 * one step.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.AppDataRankingForLeagueRanking;
import com.zallador.besteleven.api.model.Ranking;
import com.zallador.besteleven.api.model.RankingForLeagueRanking;
import com.zallador.besteleven.ranking.RankingLeagueFragment;

public class FriendLeagueRankingLoadListener implements ApiListener {
    final RankingLeagueFragment fragment;

    public FriendLeagueRankingLoadListener(RankingLeagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String s) {
        RankingLeagueFragment.getFriendList(fragment).onRefreshComplete();
        fragment.decrementCurrentIndex();
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj != null && obj instanceof Ranking) {
            // The reply is stored before the list check, so even an empty reply replaces the
            // fragment's ranking data.
            RankingLeagueFragment.setRankingData(fragment, (RankingForLeagueRanking) obj);
            if (RankingLeagueFragment.getRankingData(fragment).getAppData().getFriendLeagueRankingList() != null && RankingLeagueFragment.getRankingData(fragment).getAppData().getFriendLeagueRankingList().size() != 0)
            {
                RankingLeagueFragment.setFriendLeagueRankings(fragment, RankingLeagueFragment.getRankingData(fragment).getAppData().getFriendLeagueRankingList());
                RankingLeagueFragment.updateFriendList(fragment);
            } else
            {
                RankingLeagueFragment.getFriendList(fragment).onRefreshComplete();
                fragment.decrementCurrentIndex();
            }
        } else
        {
            RankingLeagueFragment.getFriendList(fragment).onRefreshComplete();
            fragment.decrementCurrentIndex();
        }
    }
}
