/*
 * Handles the trophy API reply: a UserTrophy response's app data is stored on the activity, saved
 * under Trophy, and followed by onDataLoaded.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.UserTrophy;
import com.zallador.besteleven.close.common.manager.UserInfoManager;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;

public class ServiceClosedTrophyApiListener implements ApiListener {
    final ServiceClosedActivity activity;

    public ServiceClosedTrophyApiListener(ServiceClosedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof UserTrophy) {
            UserTrophy trophy = (UserTrophy) response;
            ServiceClosedActivity.setTrophy(activity, trophy.getAppData());
            // A failed save marks the save result false yet still lets onDataLoaded run; a
            // response of any other type is ignored entirely.
            if (!UserInfoManager.save(activity, "Trophy", ServiceClosedActivity.getTrophy(activity))) {
                ServiceClosedActivity.setSaveResult(activity, false);
            }
            ServiceClosedActivity.onDataLoaded(activity);
        }
    }

    @Override
    public void onError(String s) {
    }
}
