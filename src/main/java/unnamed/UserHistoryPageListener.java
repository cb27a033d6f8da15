/*
 * Finishes a paged history fetch. On success it adopts the client's start index, ends the
 * pull-to-refresh animation, and hands the page and the loading-next flag to updateHistoryList. On
 * error it moves the index one page back the other way and ends the animation.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.UserHistory;
import com.zallador.besteleven.friend.UserHistoryActivity;

public class UserHistoryPageListener implements ApiListener {
    final UserHistoryActivity activity;

    public UserHistoryPageListener(UserHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {

        // The client's start index is copied to the activity only after a successful load.
        UserHistoryActivity.setStartIndex(activity, UserHistoryActivity.getUserHistoryClient(activity).getStartIndex());
        UserHistoryActivity.getHistoryListView(activity).onRefreshComplete();

        UserHistoryActivity.updateHistoryList(activity,(UserHistory) obj,UserHistoryActivity.isLoadingNext(activity));
    }

    @Override
    public void onError(String message) {

        // Undo the page step taken for the failed request
        if(UserHistoryActivity.isLoadingNext(activity)) {
            // E.g. loading next with client start 40 and page size 20 sets the index to 20; a
            // failed pull-down with client start 0 sets it to 20.
            UserHistoryActivity.setStartIndex(activity, UserHistoryActivity.getUserHistoryClient(activity).getStartIndex() - UserHistoryActivity.getPageSize(activity));
        } else {
            UserHistoryActivity.setStartIndex(activity, UserHistoryActivity.getUserHistoryClient(activity).getStartIndex() + UserHistoryActivity.getPageSize(activity));
        }
        UserHistoryActivity.getHistoryListView(activity).onRefreshComplete();
    }
}
