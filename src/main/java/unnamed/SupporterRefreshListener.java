/*
 * Pull-to-refresh listener for the supporter ranking list: it changes the fragment's page number
 * and then requests that page.
 */
package unnamed;

import com.zallador.besteleven.ranking.RankingSupporterFragment;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;

/**
 * Pulling down loads the previous page, pulling up the next one.
 */
public class SupporterRefreshListener implements PullToRefreshBase$OnRefreshListener2 {

    final RankingSupporterFragment fragment;

    public SupporterRefreshListener(RankingSupporterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        RankingSupporterFragment.decrementPageNum(fragment);
        // scrollToTop is false here, so an empty previous page keeps the decremented number and
        // clears the list.
        RankingSupporterFragment.sendSupporterRequest(fragment, false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        RankingSupporterFragment.incrementPageNum(fragment);
        // scrollToTop and refresh are both true, so SupporterPageApiListener subtracts 1 again if
        // this page is empty.
        RankingSupporterFragment.sendSupporterRequest(fragment, true, true);
    }
}
