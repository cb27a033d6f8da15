/*
 * Background task that sends a tweet through TwitterClass for the owning listener's share dialog
 * and message.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.event.webview.view.EventShareDialog;
import com.zallador.besteleven.social.v2.twitter.TwitterClass;

import twitter4j.TwitterException;

class TwitterSendTask extends AsyncTask<Void, Void, Void> {

    final TwitterShareButtonsListener owner;


    TwitterSendTask(TwitterShareButtonsListener owner) {
        this.owner = owner;
    }


    @Override
    protected Void doInBackground(Void... params) {
        // doInBackground runs off the UI thread, so the network send does not block the UI. A
        // TwitterException is only printed, and the task ends with no result.
        try {
            TwitterClass.sendTweet(EventShareDialog.getActivity(owner.dialog), owner.message, owner.dialog);
        } catch (TwitterException e) {
            e.printStackTrace();
        }

        return null;
    }


}
