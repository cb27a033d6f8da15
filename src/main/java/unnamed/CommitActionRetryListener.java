/*
 * Retry handler for the inspection main screen.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.inspection.InspectionMainActivity;

/**
 * Retry shows the dialog again. Close gives up and finishes the activity, unlike
 * RetryNoCloseListener.
 */
public class CommitActionRetryListener implements OnClientRetryListener
{
    final InspectionMainActivity activity;
    /**
     * A plain Dialog, so any dialog type can be shown again on retry.
     */
    final Dialog dialog;

    public CommitActionRetryListener(InspectionMainActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRetry()
    {
        dialog.show();
    }

    @Override
    public void onClose()
    {
        // Finishing closes the inspection main screen, so a closed prompt leaves no retry pending
        // here.
        activity.finish();
    }
}
