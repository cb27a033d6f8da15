/*
 * Runnable that dismisses the loading dialog given at construction; when that dialog is null it
 * does nothing.
 */
package unnamed;

import com.zallador.besteleven.collection.CollectionActivity;
import com.zallador.besteleven.dialog.LoadingDialog;

public class CollectionDismissRunnable implements Runnable {

	final CollectionActivity activity;
	final LoadingDialog dialog;

	public CollectionDismissRunnable(CollectionActivity activity,
			LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
