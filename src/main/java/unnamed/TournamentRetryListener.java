/*
 * Retry and close handler for a client call: a retry shows the loading dialog again, and closing
 * finishes the activity, the same as LoadRetryListener.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.cupbattle.PlayersBetActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;

public class TournamentRetryListener implements OnClientRetryListener {
    final PlayersBetActivity activity;
    final LoadingDialogWithTips loadingDialog;

    public TournamentRetryListener(final PlayersBetActivity activity, final LoadingDialogWithTips loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onRetry() {
        loadingDialog.show();
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
