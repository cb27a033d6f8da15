/*
 * Reacts to the client's retry prompt. A retry shows the loading dialog again, and closing the
 * prompt reports failure through the item dialog's finish listener by calling its onError. That
 * call is skipped when no listener is set.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.dialog.LoadingDialog;

public class LoadingRetryListener implements OnClientRetryListener {
    final ItemDialog itemDialog;
    final LoadingDialog loadingDialog;

    public LoadingRetryListener(ItemDialog itemDialog, LoadingDialog loadingDialog) {
        this.itemDialog = itemDialog;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onRetry() {
        this.loadingDialog.show();
    }

    @Override
    public void onClose() {
        if (this.itemDialog.getOnFinishListener() != null) {
            this.itemDialog.getOnFinishListener().onError();
        }
    }
}
