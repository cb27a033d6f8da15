/*
 * Button handler for the download failure alert: it closes the alert, finishes the inspection
 * activity and marks its loading as finished.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;
import com.zallador.besteleven.inspection.InspectionMainActivity;

class FailedDialogButtonListener implements ButtonListener
{
    final DownloadFinishHandler parent;

    FailedDialogButtonListener(DownloadFinishHandler parent)
    {
        this.parent = parent;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog)
    {
        // The alert is dismissed first, so its window is gone before the activity finishes.
        dialog.dismiss();
        parent.activity.finish();
        InspectionMainActivity.setLoadingFinished(parent.activity, true);
    }
}
