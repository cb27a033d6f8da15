/*
 * Answers the retry prompt of a failed request on the cup battle screen, keeping the activity and
 * loading dialog from construction. Each callback touches only one of them, and neither sends the
 * request again.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;

/**
 * Retry shows the loading dialog again. Closing finishes the activity instead of staying without
 * data.
 */
public class CupTopLoadingRetryListener implements OnClientRetryListener {

    final CupBattleActivity activity;
    final LoadingDialogWithTips loadingDialog;

    public CupTopLoadingRetryListener(CupBattleActivity activity, LoadingDialogWithTips loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onRetry() {
        // Reopens the same dialog instance given at construction rather than making a new one.
        this.loadingDialog.show();
    }

    @Override
    public void onClose() {
        this.activity.finish();
    }
}
