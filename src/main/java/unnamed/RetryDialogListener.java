/*
 * Answers a client retry prompt for the gacha activity: retrying shows the loading dialog again,
 * while closing dismisses it and finishes the activity.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.gacha.GachaActivity;

public class RetryDialogListener implements OnClientRetryListener {

    private final GachaActivity activity;

    public RetryDialogListener(GachaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        GachaActivity.getLoadingDialog(this.activity).show();
    }

    @Override
    public void onClose() {
        GachaActivity.getLoadingDialog(this.activity).dismiss();
        this.activity.finish();
    }
}
