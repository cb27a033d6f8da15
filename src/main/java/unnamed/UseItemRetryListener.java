/*
 * Callbacks for the retry prompt, tied to InspectionStartV2GameActivity and a loading dialog.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;

/**
 * Retry handler for the deck select screen. Retry shows the loading dialog again; close does
 * nothing, so the activity stays open.
 */
public class UseItemRetryListener implements OnClientRetryListener{

    final InspectionStartV2GameActivity activity;
    final LoadingDialog dialog;

    public UseItemRetryListener(InspectionStartV2GameActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRetry() {
        // Shows the same dialog instance again, so the caller must pass the one the failed request
        // used.
        dialog.show();
    }

    /**
     * With an empty close, the activity stays open and keeps what it was showing.
     */
    @Override
    public void onClose() {

    }
}
