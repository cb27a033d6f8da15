/*
 * Handles the schedule preparation response for the tactics screen. It stores the response on the
 * activity, refreshes the header, notifies the activity's registered listeners, and then starts
 * image downloads, passing them the loading dialog instead of dismissing it here.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.SchedulePreparation;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.game.schedule.ScheduleTacticsActivity;
import com.zallador.besteleven.game.schedule.ScheduleTacticsActivityListener;

import java.util.List;

public class SchedulePreparationApiListener implements ApiListener {
    final ScheduleTacticsActivity activity;
    final LoadingDialogWithTips loadingDialog;

    public SchedulePreparationApiListener(ScheduleTacticsActivity scheduleTacticsActivity, LoadingDialogWithTips loadingDialogWithTips) {
        this.activity = scheduleTacticsActivity;
        this.loadingDialog = loadingDialogWithTips;
    }

    /**
     * Responses of any other type are ignored and the dialog stays open. The preparation is stored
     * first because refreshHeader, the listeners and downloadImages all read it back through
     * getPreparation. The header title is set twice: first from the saved preferences' team name,
     * then, after the downloads start, from the team name in the loaded data. A null listener list
     * is skipped.
     */
    @Override
    public void onSuccess(Object response) {
        if (response instanceof SchedulePreparation) {
            ScheduleTacticsActivity.setPreparation(this.activity, (SchedulePreparation) response);
            ScheduleTacticsActivity.refreshHeader(this.activity);
            this.activity.setHeaderTitle(BestElevenApp.getPreferences().getTeamName(), false);
            if (ScheduleTacticsActivity.getListeners(this.activity) != null) {
                for (ScheduleTacticsActivityListener scheduleTacticsActivityListener : ScheduleTacticsActivity.getListeners(this.activity)) {
                    scheduleTacticsActivityListener.onApiLoaded(ScheduleTacticsActivity.getPreparation(this.activity));
                }
            }
            ScheduleTacticsActivity.downloadImages(this.activity, ScheduleTacticsActivity.getPreparation(this.activity), this.loadingDialog);
            this.activity.setHeaderTitle(ScheduleTacticsActivity.getPreparation(this.activity).getAppData().getTeamName());
        }
    }

    /**
     * On error, only the dialog is closed.
     */
    @Override
    public void onError(String error) {
        this.loadingDialog.dismiss();
    }
}
