/*
 * Handles the mission list API response. A MissionApi result fills the activity's list with a new
 * MissionAdapter and shows the tutorial. The progress dialog is then closed 300 ms later. On error
 * the dialog closes at once and the message is logged.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.MissionApi;
import com.zallador.besteleven.mission.MissionActivity;
import com.zallador.besteleven.mission.MissionAdapter;
import com.zallador.besteleven.utils.LogCS;

public class MissionApiListener implements ApiListener {
    final MissionActivity activity;
    final Dialog dialog;

    public MissionApiListener(MissionActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onSuccess(Object result) {
        // Any result that is not a MissionApi leaves the list unchanged but still dismisses the
        // dialog.
        if (result instanceof MissionApi) {
            MissionApi api = (MissionApi) result;
            MissionActivity.getMissionList(this.activity).setAdapter(new MissionAdapter(
                    MissionApiListener.this.activity,
                    api.getAppData().getMissionList(),
                    MissionActivity.getMissionListener(this.activity)
            ));
            MissionActivity.invokeShowTutorial(this.activity);
        }
        // new Handler() binds to the looper of the calling thread, so the delayed dismissal runs
        // on that thread.
        new Handler().postDelayed(
                new MissionDismissDialogRunnable(this),
                300
        );
    }

    @Override
    public void onError(String errorMessage) {
        dialog.dismiss();
        LogCS.d(MissionActivity.class.getSimpleName(), errorMessage);
    }
}
