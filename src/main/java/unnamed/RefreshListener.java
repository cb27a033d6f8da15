/*
 * Pull-to-refresh listener for the trophy ranking fragment. Each direction first moves the
 * fragment's page number by one, then loads a page, with the first flag true only for pull-up.
 */
package unnamed;

import com.zallador.besteleven.ranking.RankingTrophyFragment;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;

/**
 * Pulling down loads the previous trophy ranking page, pulling up the next one.
 */
public class RefreshListener implements PullToRefreshBase$OnRefreshListener2 {

    final RankingTrophyFragment fragment;

    public RefreshListener(RankingTrophyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // The page number changes before loading, so loadPage sees the new number; e.g. from page
        // 3 a pull-down gives page 2.
        RankingTrophyFragment.addPageNum(fragment, -1);
        RankingTrophyFragment.loadPage(fragment, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        RankingTrophyFragment.addPageNum(fragment, 1);
        RankingTrophyFragment.loadPage(fragment, true, true);
    }
}
