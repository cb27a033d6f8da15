/*
 * Performs the review action request: GETs the listener's action URL with its user agent and
 * reports to the listener's handler with a what 10 message whose result is 902 on HTTP 200, and
 * 901 on any other status or exception.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import org.apache.http.HttpResponse;

/**
 * Checker for review action.
 */
class ReviewActionChecker implements Runnable {

	/** Parameters of event listener. */
	final ReviewPositiveClickListener parameters;

	/** Constructor. */
	ReviewActionChecker(ReviewPositiveClickListener params) {
		parameters = params;
	}

	/** Main process. */
	public void run() {
		Message message = new Message();
		message.what = 10;
		Bundle bundle = new Bundle();
		try {
			HttpResponse response = HttpClientUtil.get(
					parameters.userAgent,
					parameters.actionUrl);
			if (response.getStatusLine().getStatusCode() != 200) {
				NoahLogger.v(false, "Access to review action url is failed.");
				bundle.putInt("result", 901);
				message.setData(bundle);
				parameters.handler.sendMessage(message);
				return;
			}
			// Success is sent before the link opener is posted, so a later failure to open the
			// link reaches the handler as a second message with result 901.
			bundle.putInt("result", 902);
			message.setData(bundle);
			parameters.handler.sendMessage(message);

			NoahLogger.d(false, "URI Intent:"+parameters.linkUrl);
			parameters.handler.post(new ReviewLinkOpener(this));

		} catch (Exception ex) {
			NoahLogger.v(false, "failed to access review action url");
			bundle.putInt("result", 901);
			message.setData(bundle);
			parameters.handler.sendMessage(message);
		}
	}
}
