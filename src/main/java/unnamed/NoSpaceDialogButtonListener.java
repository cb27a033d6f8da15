/*
 * Button handler for the not-enough-space alert; like the failure alert's handler, it closes the
 * alert, finishes the inspection activity and marks loading as finished.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;
import com.zallador.besteleven.inspection.InspectionMainActivity;

class NoSpaceDialogButtonListener implements ButtonListener
{
    final DownloadFinishHandler parent;

    NoSpaceDialogButtonListener(DownloadFinishHandler parent)
    {
        this.parent = parent;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog)
    {
        // The alert is closed before the activity finishes.
        dialog.dismiss();
        parent.activity.finish();
        InspectionMainActivity.setLoadingFinished(parent.activity, true);
    }
}
