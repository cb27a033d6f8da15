package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.inspection.InspectionMainActivity;

/**
 * Retry shows the dialog again. Close does nothing, so the activity stays open, unlike
 * CommitActionRetryListener.
 */
public class RetryNoCloseListener implements OnClientRetryListener
{
    final InspectionMainActivity activity;
    final Dialog dialog;

    public RetryNoCloseListener(InspectionMainActivity activity, Dialog dialog)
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
    }
}
