/*
 * Answers the client retry prompt for the top screen. Retry shows the tips dialog again, while
 * close does nothing and leaves the activity open.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.areacup.AreaGameTopActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;

public class TopRetryListener implements OnClientRetryListener {
    final AreaGameTopActivity activity;
    final LoadingDialogWithTips tipsDialog;

    public TopRetryListener(AreaGameTopActivity activity, LoadingDialogWithTips tipsDialog) {
        this.activity = activity;
        this.tipsDialog = tipsDialog;
    }

    @Override
    public void onRetry() {
        tipsDialog.show();
    }

    @Override
    public void onClose() {
    }
}
