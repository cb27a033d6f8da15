package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Negative button click listener for review dialog.
 */
class ReviewNegativeClickListener implements DialogInterface.OnClickListener {

	/** @see ReviewDialogManager#ReviewDialogManager. */
	final ReviewDialogManager manager;
	/** Handler for main thread. */
	final Handler handler;

	/**
	 * Constructor.
	 * @param manager @see ReviewDialogManager#ReviewDialogManager.
	 * @param handler Handler for main thread.
	 */
	ReviewNegativeClickListener(
			final ReviewDialogManager manager,
			final Handler handler) {
		this.manager = manager;
		this.handler = handler;
	}

	/** Click event. */
	public void onClick(DialogInterface dialog, int which) {
		// No request is made. Result 903 goes straight to the handler on the clicking thread,
		// apart from the 901/902 of the positive path.
		manager.clicked = false;

		Message message = new Message();
		message.what = 10;
		Bundle bundle = new Bundle();
		bundle.putInt("result", 903);
		message.setData(bundle);

		handler.sendMessage(message);
	}
}
