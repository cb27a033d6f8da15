/*
 * Handles the total ranking API reply: a Ranking response's app data becomes the activity's total
 * record, is saved under TotalRecord, and onDataLoaded follows.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Ranking;
import com.zallador.besteleven.close.common.manager.UserInfoManager;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;

public class ServiceClosedRankingApiListener implements ApiListener {
    final ServiceClosedActivity activity;

    public ServiceClosedRankingApiListener(ServiceClosedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof Ranking) {
            Ranking ranking = (Ranking) response;
            ServiceClosedActivity.setTotalRecord(activity, ranking.getAppData());
            // A save failure only sets the save-result flag to false and never stops onDataLoaded;
            // responses of other types skip all of this.
            if (!UserInfoManager.save(activity, "TotalRecord", ServiceClosedActivity.getTotalRecord(activity))) {
                ServiceClosedActivity.setSaveResult(activity, false);
            }
            ServiceClosedActivity.onDataLoaded(activity);
        }
    }

    @Override
    public void onError(String s) {
    }
}
