package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener for dialog for app review.
 */
class ReviewKeyListener implements DialogInterface.OnKeyListener {

	/** Review Dialog Manager. */
	final ReviewDialogManager reviewManager;

	/**
	 * Constructor.
	 * @param manager Reference to review dialog manager.
	 */
	ReviewKeyListener(ReviewDialogManager manager) {
		reviewManager = manager;
	}

	/** Key event listener. Consumes the search key. */
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Returning true consumes only the search key. All other keys get default handling.
		return keyCode == KeyEvent.KEYCODE_SEARCH;
	}

}
