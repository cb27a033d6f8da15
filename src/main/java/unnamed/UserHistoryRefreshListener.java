/*
 * Maps the list's two pull gestures to paging: pulling down fetches with the next flag false, and
 * pulling up fetches with it true; UserHistoryPageListener uses that flag to undo the index step
 * if the fetch fails.
 */
package unnamed;

import com.zallador.besteleven.friend.UserHistoryActivity;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;

public class UserHistoryRefreshListener implements PullToRefreshBase$OnRefreshListener2 {
    final UserHistoryActivity activity;

    public UserHistoryRefreshListener(UserHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        UserHistoryActivity.fetchPage(activity,false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        UserHistoryActivity.fetchPage(activity,true);
    }
}
