/*
 * Turns pull gestures on the friends list into paged loads: pulling down moves the fragment's
 * start index back by one page, pulling up moves it forward, and each then loads with pullDown set
 * to match.
 */
package unnamed;

import com.zallador.besteleven.friend.FriendsFragment;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;

public class FriendsPullRefreshListener implements PullToRefreshBase$OnRefreshListener2 {
    final FriendsFragment fragment;

    public FriendsPullRefreshListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // For example, start index 20 with page size 10 becomes 10 before the load.
        FriendsFragment.setStartIndexOf(fragment, FriendsFragment.startIndexOf(fragment) - FriendsFragment.pageSizeOf(fragment));
        FriendsFragment.loadFriendsOf(fragment, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        FriendsFragment.setStartIndexOf(fragment, FriendsFragment.startIndexOf(fragment) + FriendsFragment.pageSizeOf(fragment));
        FriendsFragment.loadFriendsOf(fragment, false);
    }
}
