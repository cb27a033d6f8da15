/*
 * Handles the cup ranking API reply: a RankingForCupBattleRecord response has its app data stored
 * on the activity and saved locally under CupBattleUserRecord, and then the activity's
 * onDataLoaded is called.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.RankingForCupBattleRecord;
import com.zallador.besteleven.close.common.manager.UserInfoManager;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;

public class ServiceClosedCupRankingApiListener implements ApiListener {
    final ServiceClosedActivity activity;

    public ServiceClosedCupRankingApiListener(ServiceClosedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof RankingForCupBattleRecord) {
            RankingForCupBattleRecord ranking = (RankingForCupBattleRecord) response;
            ServiceClosedActivity.setCupBattleRecord(activity, ranking.getAppData());
            // A failed save only clears the save-result flag; nothing here sets it back to true,
            // and loading continues either way.
            if (!UserInfoManager.save(activity, "CupBattleUserRecord", ServiceClosedActivity.getCupBattleRecord(activity))) {
                ServiceClosedActivity.setSaveResult(activity, false);
            }
            ServiceClosedActivity.onDataLoaded(activity);
        }
    }

    @Override
    public void onError(String s) {
    }
}
