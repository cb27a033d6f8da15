/*
 * Closes a reward dialog and shows the next reward's dialog, if any.
 */
package unnamed;

import com.zallador.besteleven.api.model.MissionReward;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.mission.MissionActivity;

public class MissionDialogButtonListener implements AppAlertDialog.ButtonListener {
    final MissionActivity activity;

    public MissionDialogButtonListener(MissionActivity activity){
        this.activity = activity;
    }
    @Override
    public void onButtonClicked(AppAlertDialog dialog) {
        dialog.dismiss();
        // The value returned by incrementClearCount is compared with the mission position. If it
        // is lower, the reward at the current clear count is shown, giving one dialog per reward.
        // Otherwise the sequence stops.
        if (MissionActivity.incrementClearCount(this.activity) < MissionActivity.getMissionPosition(this.activity)) {
            MissionActivity.invokeShowRewardDialog(
                    this.activity,
                    MissionActivity.getRewards(this.activity).get(MissionActivity.getClearCount(this.activity))
            );
        }
    }
}
