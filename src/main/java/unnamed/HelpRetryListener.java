/*
 * Client retry hooks for the help request. A retry shows the loading dialog again so that it
 * covers the repeated call, while onClose is left empty.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.help.HelpActivity;

public class HelpRetryListener implements OnClientRetryListener {
    final HelpActivity activity;
    final LoadingDialogWithTips loadingDialog;

    public HelpRetryListener(HelpActivity helpActivity, LoadingDialogWithTips loadingDialogWithTips) {
        this.activity = helpActivity;
        this.loadingDialog = loadingDialogWithTips;
    }

    /**
     * Only the dialog is shown here; the retried request itself is issued by the calling client.
     */
    @Override
    public void onRetry() {
        this.loadingDialog.show();
    }

    @Override
    public void onClose() {
    }
}
