/*
 * AsyncTask that sends the owner's text as a tweet through TwitterClass on a background thread,
 * using the activity of the owner's share dialog. A TwitterException is only printed, and the task
 * returns null either way.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.invite.ShareDialog;
import com.zallador.besteleven.social.v2.twitter.TwitterClass;

import twitter4j.TwitterException;

class ShareDialogTweetTask extends AsyncTask<Void, Void, Void>
{
    final ShareDialogTwitterListener owner;

    ShareDialogTweetTask(ShareDialogTwitterListener shareDialogTwitterListener)
    {
        owner = shareDialogTwitterListener;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        return sendTweet(params);
    }
    protected Void sendTweet(Void... params)
    {
        try
        {
            TwitterClass.sendTweet(ShareDialog.getActivity(owner.dialog), owner.text);
        }
        catch (TwitterException e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
