/*
 * Handles the reward API response. It rebuilds the mission list from the returned data and stores
 * the reward list and its size on the activity. It then resets the clear count and opens the first
 * reward dialog. MissionDialogButtonListener then steps through the remaining rewards on each
 * button press.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.MissionReward;
import com.zallador.besteleven.api.model.MissionRewardApi;
import com.zallador.besteleven.mission.MissionActivity;
import com.zallador.besteleven.mission.MissionAdapter;
import com.zallador.besteleven.utils.LogCS;

public class MissionRewardApiListener implements ApiListener {
    final MissionActivity activity;

    public MissionRewardApiListener(MissionActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object result) {
        if (result instanceof MissionRewardApi) {
            MissionRewardApi api = (MissionRewardApi) result;
            MissionActivity.getMissionList(this.activity).setAdapter(new MissionAdapter(
                    MissionRewardApiListener.this.activity,
                    api.getAppData().getMissionList(),
                    MissionActivity.getMissionListener(this.activity)
            ));
            // The rewards must be stored before the size and the get call below, which read them
            // back from the activity.
            MissionActivity.setRewards(
                    this.activity,
                    api.getAppData().getMissionRewardList()
            );
            MissionActivity.setTotalCount(
                    this.activity,
                    MissionActivity.getRewards(this.activity).size()
            );
            // The clear count is reset to 0 so the first dialog shows index 0, even if an earlier
            // sequence stopped partway.
            MissionActivity.setClearCount(
                    this.activity,
                    0
            );
            // With an empty reward list, index 0 is out of range.
            MissionActivity.invokeShowRewardDialog(
                    this.activity,
                    MissionActivity.getRewards(this.activity).get(MissionActivity.getClearCount(this.activity))
            );
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Errors are only logged; the list and the reward state stay unchanged.
        LogCS.d(MissionActivity.class.getSimpleName(), errorMessage);
    }
}
