/*
 * Handles the retry prompt on the game result screen. Choosing retry shows the shared loading
 * dialog again. Closing the prompt finishes the result activity.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.v2game.GameResultActivity;

public class ClientRetryDialogListener implements OnClientRetryListener {
    final GameResultActivity activity;
    final LoadingDialogWithTips loadingDialog;

    public ClientRetryDialogListener(GameResultActivity activity, LoadingDialogWithTips loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onRetry() {
        // This only shows the dialog. Nothing in this method issues the request again.
        this.loadingDialog.show();
    }

    @Override
    public void onClose() {
        this.activity.finish();
    }
}
