/*
 * Holds the inspection start screen and a loading dialog, so a retried request can reopen that
 * dialog.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;

/**
 * Retry handler for the loading dialog. Retry shows it again; close does nothing, so the screen
 * stays open.
 */
public class CancelEncountRetryListener implements OnClientRetryListener {

    final InspectionStartV2GameActivity activity;
    /**
     * The same instance is shown again on each retry; onRetry makes no new dialog.
     */
    final LoadingDialog dialog;

    public CancelEncountRetryListener(InspectionStartV2GameActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRetry() {
        dialog.show();
    }

    @Override
    public void onClose() {

    }
}
