/*
 * Maps pull gestures on the pending list to paged loads: a pull down moves the start index back
 * one page and loads with pullDown true, a pull up moves it forward and loads with false.
 */
package unnamed;

import com.zallador.besteleven.friend.PendingRequestsFragment;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;

public class PendingPullRefreshListener implements PullToRefreshBase$OnRefreshListener2 {
    final PendingRequestsFragment fragment;

    public PendingPullRefreshListener(PendingRequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        PendingRequestsFragment.setStartIndexOf(fragment, PendingRequestsFragment.startIndexOf(fragment) - PendingRequestsFragment.pageSizeOf(fragment));
        PendingRequestsFragment.loadFriendsOf(fragment, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The index is updated before loadFriendsOf is called; for example, start 0 with page size
        // 20 becomes 20.
        PendingRequestsFragment.setStartIndexOf(fragment, PendingRequestsFragment.startIndexOf(fragment) + PendingRequestsFragment.pageSizeOf(fragment));
        PendingRequestsFragment.loadFriendsOf(fragment, false);
    }
}
