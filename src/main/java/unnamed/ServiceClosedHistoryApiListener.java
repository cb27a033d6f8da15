/*
 * Collects close history page by page: each ApiResponseCloseHistory reply has its list appended to
 * the activity's history list, and then the activity either requests more or is told loading
 * finished.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.close.history.api.response.ApiResponseCloseHistory;
import com.zallador.besteleven.close.history.api.response.AppDataCloseHistory;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;

public class ServiceClosedHistoryApiListener implements ApiListener {
    final ServiceClosedActivity activity;

    public ServiceClosedHistoryApiListener(ServiceClosedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof ApiResponseCloseHistory) {
            ApiResponseCloseHistory historyResponse = (ApiResponseCloseHistory) response;
            AppDataCloseHistory data = historyResponse.getAppData();
            // An empty page adds nothing; a null list throws NullPointerException at size().
            if (data.getTargetHistoryList().size() > 0) {
                ServiceClosedActivity.getHistoryList(activity).addAll(data.getTargetHistoryList());
            }
            // Any positive remainCount, say 40, asks for another page; only 0 or less ends with
            // onHistoryLoaded.
            if (data.getRemainCount() > 0) {
                ServiceClosedActivity.requestMoreHistory(activity);
            } else {
                ServiceClosedActivity.onHistoryLoaded(activity);
            }
        }
    }

    @Override
    public void onError(String s) {
    }
}
