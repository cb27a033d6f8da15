/*
 * Dismiss listener for a dialog of InspectionMainActivity; its only action is to send that
 * activity to the home screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.inspection.InspectionMainActivity;

public class StorageWarningDismissListener implements DialogInterface.OnDismissListener
{
    /**
     * Activity whose onHomeScreenClick runs on dismissal.
     */
    final InspectionMainActivity activity;

    public StorageWarningDismissListener(InspectionMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // Every dismissal of the dialog, including a cancel, leads to the home screen.
        activity.onHomeScreenClick();
    }
}
