/*
 * Facebook session status callback that posts a stored SnsMessage once the session is open and
 * records in the app preferences when it did so.
 */
package unnamed;

import android.content.Context;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.application.BestElevenApp;
import com.obrovex.bestelevenplus.facebook.FacebookClass;
import com.facebook.Session;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionState;

public final class FeedPublishSessionCallback implements StatusCallback {
    final Context context;
    final SnsMessage message;

    public FeedPublishSessionCallback(Context context, SnsMessage message) {
        this.context = context;
        this.message = message;
    }

    /**
     * Acts only once the session is open, and other state changes are ignored. The time is stored
     * in whole seconds, so 12345678 ms is saved as "12345".
     */
    @Override
    public void call(Session session, SessionState state, Exception exception) {
        if (session.isOpened()) {
            FacebookClass.publishToFeedNow(context, message);
            // Stored after the publish call returns, as a string of seconds since the epoch; each
            // call made while the session is open publishes again and overwrites the stored time.
            BestElevenApp.getPreferences().setFacebookTimestamp(String.valueOf(System.currentTimeMillis()/1000));
        }
    }

}
