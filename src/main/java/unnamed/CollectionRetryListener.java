/*
 * Ties the collection screen's loading dialog to client retries: shown when a retry starts, hidden
 * through the activity's helper when the prompt closes.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.collection.CollectionActivity;

public class CollectionRetryListener implements OnClientRetryListener {

	final CollectionActivity activity;

	public CollectionRetryListener(CollectionActivity activity) {
		this.activity = activity;
	}

	public void onRetry() {
		CollectionActivity.getLoadingDialog(activity).show();
	}

	public void onClose() {
		activity.hideLoadingDialog();
	}

}
