/*
 * Reacts to a client's retry prompt for the ranking screen. A retry shows the loading dialog again
 * while the request repeats, and closing finishes the activity.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.areacup.AreaGameRankingActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;

public class AreaRankingRetryListener implements OnClientRetryListener {

    final AreaGameRankingActivity activity;
    final LoadingDialogWithTips dialog;

    public AreaRankingRetryListener(AreaGameRankingActivity activity, LoadingDialogWithTips dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRetry() {
        // This is the same dialog that AreaRankingApiListener dismisses, so it reappears for the
        // retried request.
        dialog.show();
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
