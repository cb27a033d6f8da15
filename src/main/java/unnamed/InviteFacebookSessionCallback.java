/*
 * Facebook session status callback for the invite code screen: each call runs publishFirstMessage,
 * which publishes the first entry of the share dialog's SNS message list to the feed through
 * FacebookClass. The session, state and exception are passed along but not inspected.
 */
package unnamed;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.invite.InviteCodeActivity;
import com.facebook.Session;
import com.facebook.SessionState;
import com.obrovex.bestelevenplus.facebook.FacebookClass;

public class InviteFacebookSessionCallback implements Session.StatusCallback
{
    final InviteCodeActivity activity;

    public InviteFacebookSessionCallback(InviteCodeActivity inviteCodeActivity)
    {
        activity = inviteCodeActivity;
    }

    @Override
    public void call(Session session, SessionState sessionState, Exception e)
    {
        publishFirstMessage(session, sessionState, e);
    }
    private void publishFirstMessage(Session session, SessionState sessionState, Exception e)
    {
        // Index 0 is used here, while the tweet path in InviteCodeTweetRunnable reads index 1.
        SnsMessage snsMessage = InviteCodeActivity.getShareDialog(activity).mUserSnsMessage.getAppData().getSnsMessageList().get(0);

        FacebookClass.publishToFeed(activity,snsMessage);
    }
}
