/*
 * Retry and close choices for a failed client call on the stage list: retry shows the stored
 * dialog again, and close finishes the activity.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.inspection.DutyStageListActivity;

public class RetryCloseListener implements OnClientRetryListener {

    final DutyStageListActivity	activity;
    final Dialog dialog;

    public RetryCloseListener(final DutyStageListActivity aActivity, 
            final Dialog aDialog) {
        this.activity = aActivity;
        this.dialog = aDialog;
    }

    @Override
	public void onRetry() {
		dialog.show();
	}

	@Override
	public void onClose() {
		activity.finish();
	}

}
