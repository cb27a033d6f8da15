/*
 * Background task that sends the activity's pending text as a tweet. It reaches the activity
 * through the owning button listener and that listener's share listener.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.invite.ChallengerActivity;
import com.zallador.besteleven.social.v2.twitter.TwitterClass;

import twitter4j.TwitterException;

class TweetTask extends AsyncTask<Void, Void, Void> {

	@Override
	protected Void doInBackground(Void... params) {
		try {
			TwitterClass.sendTweet(this.owner.shareListener.insActivity, ChallengerActivity.getPendingText(this.owner.shareListener.insActivity));
		} catch (TwitterException e) {
			// A TwitterException is only printed; no result or error is returned to the UI.
			e.printStackTrace();
		}
		return null;
	}

	TweetTask(final TwitterButtonsListener owner) {
		this.owner = owner;
	}

	final TwitterButtonsListener owner;
}
