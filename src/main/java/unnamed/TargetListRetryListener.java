/*
 * Answers the client retry prompt for the target list. Retry shows the dialog again, and close
 * finishes the activity.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.areacup.AreaGameTargetListActivity;

public class TargetListRetryListener implements OnClientRetryListener {
    final AreaGameTargetListActivity activity;
    final Dialog dialog;

    public TargetListRetryListener(AreaGameTargetListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRetry() {
        // Only shows the dialog; nothing here sends the request again.
        dialog.show();
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
