package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

/**
 * Click listener for positive button in review dialog.
 */
class ReviewPositiveClickListener implements DialogInterface.OnClickListener {

	/** @see ReviewDialogManager#ReviewDialogManager. */
	final ReviewDialogManager manager;
	/** Reference to user agent string. */
	final String userAgent;
	/**
	 * These are captured when the dialog is built and read later by ReviewActionChecker and
	 * ReviewLinkOpener.
	 */
	final String actionUrl;
	final Handler handler;
	final String linkUrl;
	final Context context;

	/**
	 * Constructor.
	 * @param manager @see ReviewDialogManager#ReviewDialogManager.
	 * @param userAgent User agent string.
	 * @param actionUrl Action URL.
	 * @param handler Handler for main thread.
	 * @param linkUrl Link URL (Intent URI).
	 * @param context Context.
	 */
	ReviewPositiveClickListener(final ReviewDialogManager manager,
			final String userAgent,
			final String actionUrl,
			final Handler handler,
			final String linkUrl,
			final Context context) {
		this.manager = manager;
		this.userAgent = userAgent;
		this.actionUrl = actionUrl;
		this.handler = handler;
		this.linkUrl = linkUrl;
		this.context  = context;
	}

	/** Click event. */
	public void onClick(DialogInterface dialog, int which) {
		// clicked is reset before the request, which runs on the shared pool so the network call
		// stays off the click thread.
		manager.clicked = false;
		ThreadPoolManager.getThreadPool().submit(
				new ReviewActionChecker(this));
	}
}
