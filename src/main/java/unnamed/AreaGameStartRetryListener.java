/*
 * Pairs the area game start screen with the loading dialog that a failed request had shown, so a
 * retry brings that same dialog back.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.areacup.AreaGameStartGameActivity;
import com.zallador.besteleven.dialog.LoadingDialog;

public class AreaGameStartRetryListener implements OnClientRetryListener {
    final AreaGameStartGameActivity activity;
    final LoadingDialog loadingDialog;

    public AreaGameStartRetryListener(AreaGameStartGameActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        // The same dialog instance is shown on every retry; no new one is made.
        this.loadingDialog = loadingDialog;
    }

    /**
     * Shows the loading dialog again for the retried request. Closing the prompt does nothing.
     */
    @Override
    public void onRetry() {
        loadingDialog.show();
    }

    @Override
    public void onClose() {
    }
}
