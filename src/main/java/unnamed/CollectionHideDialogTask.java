/*
 * Runnable that hides the collection screen's loading dialog through the activity's own hide
 * method.
 */
package unnamed;

import com.zallador.besteleven.collection.CollectionActivity;

public class CollectionHideDialogTask implements Runnable {

	final CollectionActivity activity;

	public CollectionHideDialogTask(CollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.hideLoadingDialog();
	}

}
