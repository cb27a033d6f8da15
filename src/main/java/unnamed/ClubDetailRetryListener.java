/*
 * Keeps the club detail loading dialog in step with client retries: shown again when a retry
 * starts, dismissed when the retry prompt closes.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.collection.ClubDetailActivity;

public class ClubDetailRetryListener implements OnClientRetryListener {
	final ClubDetailActivity activity;

	public ClubDetailRetryListener(ClubDetailActivity activity) {
		this.activity = activity;
	}

	public void onRetry() {
		ClubDetailActivity.getLoadingDialog(activity).show();
	}

	public void onClose() {
		ClubDetailActivity.getLoadingDialog(activity).dismiss();
	}
}
