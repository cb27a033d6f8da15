/*
 * Posts a tweet off the main thread, using the confirm listener's text and the share dialog's
 * parent activity. A TwitterException is printed and not passed on, so a failed post gives the
 * user no feedback.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.social.v2.twitter.TwitterClass;
import com.zallador.besteleven.trophy.view.ShareDialogTrophy;

import twitter4j.TwitterException;

class TweetSendTask extends AsyncTask<Void, Void, Void> {

	final TwitterShareConfirmListener confirmListener;

	TweetSendTask(TwitterShareConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return sendTweet(params);
	}

	protected Void sendTweet(Void... params) {
		try {
			TwitterClass.sendTweet(ShareDialogTrophy.getParentActivity(confirmListener.parent.shareDialog), confirmListener.text);
		} catch (TwitterException e) {
			e.printStackTrace();
		}

		return null;
	}
}
