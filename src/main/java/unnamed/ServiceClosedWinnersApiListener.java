/*
 * Handles the cup battle winners API reply: an ApiResponseCupBattleWinners has its app data stored
 * on the activity and saved under Winners, and then onDataLoaded is called.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.close.common.manager.UserInfoManager;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.close.winners.api.response.ApiResponseCupBattleWinners;

public class ServiceClosedWinnersApiListener implements ApiListener {
    final ServiceClosedActivity activity;

    public ServiceClosedWinnersApiListener(ServiceClosedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof ApiResponseCupBattleWinners) {
            ApiResponseCupBattleWinners winners = (ApiResponseCupBattleWinners) response;
            ServiceClosedActivity.setWinners(activity, winners.getAppData());
            // The save result can only lower the activity's save-result flag to false, never raise
            // it, so one failed save among these loaders stays recorded.
            if (!UserInfoManager.save(activity, "Winners", ServiceClosedActivity.getWinners(activity))) {
                ServiceClosedActivity.setSaveResult(activity, false);
            }
            ServiceClosedActivity.onDataLoaded(activity);
        }
    }

    @Override
    public void onError(String s) {
    }
}
