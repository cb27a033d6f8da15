/*
 * Facebook session status callback that posts a feed message once the session reaches an opened
 * state.
 */
package unnamed;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.invite.ChallengerActivity;
import com.facebook.Session;
import com.facebook.SessionState;
import com.obrovex.bestelevenplus.facebook.FacebookClass;

public class FacebookSessionCallback
    implements Session.StatusCallback
{

    public FacebookSessionCallback(ChallengerActivity activity)
    {
        insActivity = activity;
    }

    @Override
    public void call(Session session, SessionState state, Exception exception)
    {
        publishIfOpened(session, state, exception);
    }

    private void publishIfOpened(Session session, SessionState state, Exception exception)
    {
        // This runs for each status change. States that are not opened fall through with no post,
        // and the exception argument is not consulted.
        if(state.isOpened())
        {
            // Uses the first entry of the user's SNS message list as the feed message, the same
            // index that MessageDialogClickListener uses.
            SnsMessage snsMessage = ChallengerActivity.getUserSnsMessage(insActivity).getAppData().getSnsMessageList().get(0);
            FacebookClass.publishToFeed(insActivity, snsMessage);
        }
    }

    final ChallengerActivity insActivity;
}
