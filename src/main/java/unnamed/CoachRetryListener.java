/*
 * Links the coach screen's loading dialog to client retries: shown when a retry starts, closed
 * through the activity's dismiss helper when the prompt closes.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.collection.CoachActivity;

public class CoachRetryListener implements OnClientRetryListener {

	final CoachActivity activity;

	public CoachRetryListener(CoachActivity activity) {
		this.activity = activity;
	}

	public void onRetry() {
		CoachActivity.getLoadingDialog(activity).show();
	}

	public void onClose() {
		CoachActivity.runDismissLoading(activity);
	}

}
