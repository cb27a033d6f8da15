/*
 * Runnable that dismisses the collection screen's loading dialog, looked up when the task runs
 * rather than when it is built, and skipped if null.
 */
package unnamed;

import com.zallador.besteleven.collection.CollectionActivity;

public class CollectionDismissTask implements Runnable {

	final CollectionActivity activity;

	public CollectionDismissTask(CollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (CollectionActivity.getLoadingDialog(activity) != null) {
			CollectionActivity.getLoadingDialog(activity).dismiss();
		}
	}
}
