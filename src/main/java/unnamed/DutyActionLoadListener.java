/*
 * Callback for a request returning a DutyActionHolder on the inspection main screen. The response
 * is stored on the activity first and then checked. A null holder or null app data is logged to
 * Crashlytics and handled through onError. Otherwise the activity either prepares downloads,
 * taking over the dialog, or shows a cannot-execute dialog, depending on isCanExecute.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.DutyActionHolder;
import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.crashlytics.android.Crashlytics;

public class DutyActionLoadListener implements ApiListener{

    final InspectionMainActivity activity;
    final Dialog dialog;

    public DutyActionLoadListener(InspectionMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object data) {

        // Stored before validation, so a null response also replaces any holder the activity held
        // before.
        InspectionMainActivity.setDutyActionHolder(activity, (DutyActionHolder) data);

        if(InspectionMainActivity.getDutyActionHolder(activity) == null) {
            Crashlytics.log("mDutyActionHolder == null");
            onError("mDutyActionHolder == null");
            return;
        } else if(InspectionMainActivity.getDutyActionHolder(activity).getAppData() == null) {
            Crashlytics.log("mDutyActionHolder.getAppData() == null");
            onError("mDutyActionHolder.getAppData() == null");
            return;
        }

        if(InspectionMainActivity.getDutyActionHolder(activity).getAppData().isCanExecute()){
            // The dialog is not dismissed on this path; it is handed to the download step.
            InspectionMainActivity.callPrepareDownloads(activity, InspectionMainActivity.getDutyActionHolder(activity), dialog);
        }   else{
            InspectionMainActivity.callShowCannotExecuteDialog(activity, InspectionMainActivity.getDutyActionHolder(activity));
        }

    }

    /**
     * Also reached from the null checks above: restarts the main BGM, dismisses the dialog and
     * marks loading as finished.
     */
    @Override
    public void onError(String message) {
        InspectionMainActivity.callPlayMainBgm(activity);
        dialog.dismiss();

        InspectionMainActivity.setLoadingFinished(activity, true);
    }
}
