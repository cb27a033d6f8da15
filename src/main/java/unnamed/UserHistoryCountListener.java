/*
 * Handles a history load: passes the result to the activity, then stores the number of returned
 * entries as the page size that paging uses, and logs that size.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.UserHistory;
import com.zallador.besteleven.friend.UserHistoryActivity;
import com.zallador.besteleven.utils.LogCS;

public class UserHistoryCountListener implements ApiListener{
    final UserHistoryActivity activity;

    public UserHistoryCountListener(UserHistoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object obj) {
        UserHistoryActivity.onHistoryLoaded(activity,(UserHistory)obj);
        // The page size comes from this response's list length; e.g. 20 entries give a page size
        // of 20, and an empty list gives 0.
        UserHistoryActivity.setPageSize(activity, ((UserHistory)obj).getAppData().getTargetHistoryList().size());
        LogCS.i("COUNT",String.valueOf(UserHistoryActivity.getPageSize(activity)));

    }
    @Override
    public void onError(String message) {
    }
}
