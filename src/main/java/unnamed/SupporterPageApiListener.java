/*
 * Response callback for one supporter ranking page request from RankingSupporterFragment. A
 * non-empty page is stored, the page number and last row number are taken from it, and the list is
 * updated. An empty page either moves the page number back or clears the adapter. Errors and
 * unexpected responses only end the pull-to-refresh spinner.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.AppDataRankingForSupporterRanking;
import com.zallador.besteleven.api.model.RankingForSupporterRanking;
import com.zallador.besteleven.ranking.RankingSupporterFragment;

/**
 * Handles one supporter ranking page. scrollToTop marks a page request; refresh says the page
 * number went up. An empty page after paging puts the page number back.
 */
public class SupporterPageApiListener implements ApiListener {

    final RankingSupporterFragment fragment;
    final boolean scrollToTop;
    final boolean refresh;

    public SupporterPageApiListener(RankingSupporterFragment fragment, boolean scrollToTop, boolean refresh) {
        this.fragment = fragment;
        this.scrollToTop = scrollToTop;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof RankingForSupporterRanking) {
            RankingSupporterFragment.setRankingData(fragment, (RankingForSupporterRanking) response);
            RankingSupporterFragment.setSupporterRankings(fragment, RankingSupporterFragment.getRankingData(fragment).getAppData().getTeamList());

            if (RankingSupporterFragment.getSupporterRankings(fragment).size() == 0) {
                if (scrollToTop) {
                    // Undoes the page step made before the request: with refresh 1 is subtracted,
                    // otherwise 1 is added. For example, a pull-up to page 3 that comes back empty
                    // returns the number to 2.
                    RankingSupporterFragment.addPageNum(fragment, refresh ? -1 : 1);
                } else {
                    // Without scrollToTop the empty list is still pushed to the adapter, so the
                    // shown rows are cleared.
                    RankingSupporterFragment.getAdapter(fragment).setData(RankingSupporterFragment.getSupporterRankings(fragment));
                    RankingSupporterFragment.getAdapter(fragment).notifyDataSetChanged();
                }
                RankingSupporterFragment.getRankingListView(fragment).onRefreshComplete();
            } else {
                RankingSupporterFragment.setPageNum(fragment, RankingSupporterFragment.getRankingData(fragment).getAppData().getPageNum());
                // lastRowNum is the row number of the last entry; the list is non-empty here, so
                // size() - 1 is at least 0.
                RankingSupporterFragment.setLastRowNum(fragment, RankingSupporterFragment.getSupporterRankings(fragment).get(RankingSupporterFragment.getSupporterRankings(fragment).size() - 1).getRowNum());
                RankingSupporterFragment.updateSupporterList(fragment, refresh, scrollToTop);
            }
        } else {
            RankingSupporterFragment.getRankingListView(fragment).onRefreshComplete();
        }
    }

    @Override
    public void onError(String error) {
        RankingSupporterFragment.getRankingListView(fragment).onRefreshComplete();
    }
}
