/*
 * Runs when posted by ReviewActionChecker to its handler, opening the link URL with an ACTION_VIEW
 * intent from the listener's context.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;

/**
 * Review link opener.
 * Opens review page (link URL).
 */
class ReviewLinkOpener implements Runnable {

	/** Parents checker. */
	final ReviewActionChecker actionChecker;

	/**
	 * Constructor.
	 * @param checker Parents checker.
	 */
	ReviewLinkOpener(ReviewActionChecker checker) {
		actionChecker = checker;
	}

	/** Main process. */
	public void run() {
		Message message = new Message();
		message.what = 10;
		Bundle bundle = new Bundle();
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
					actionChecker.parameters.linkUrl));
			actionChecker.parameters.context.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			NoahLogger.v(false, "failed to start activity of link url");
			bundle.putInt("result", 901);
			message.setData(bundle);
			actionChecker.parameters.handler.sendMessage(message);
		}
	}
}
