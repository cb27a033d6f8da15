package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.inspection.InspectionMainActivity;

/**
 * Retry shows the dialog again. Close gives up and finishes the activity, unlike
 * RetryNoCloseListener.
 */
public class RetryDialogListener2 implements OnClientRetryListener
{
    final InspectionMainActivity activity;
    final Dialog dialog;

    public RetryDialogListener2(InspectionMainActivity activity, Dialog dialog)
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
        activity.finish();
    }
}
