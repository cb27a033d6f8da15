package unnamed;

import android.content.DialogInterface;

/**
 * Dismiss listener for dialog for app review.
 */
class ReviewDismissListener implements DialogInterface.OnDismissListener {

	/** Review Dialog Manager. */
	final ReviewDialogManager manager;

	/**
	 * Constructor.
	 * @param manager Reference to review dialog manager.
	 */
	ReviewDismissListener(ReviewDialogManager manager) {
		this.manager = manager;
	}

	public void onDismiss(DialogInterface dialog) {
		// Runs on every dismiss, so dismissDialog and clear never act on a closed dialog.
		manager.dialog = null;
		NoahLogger.d(false, "Review dialog is dissmissed.");
	}
}
