/*
 * Receives the user SNS message reply and hands it to the activity's share dialog.
 * InviteCodeTweetRunnable and InviteFacebookSessionCallback later read that dialog's
 * mUserSnsMessage to build their posts. Other reply types and errors are dropped.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.UserSnsMessage;
import com.zallador.besteleven.invite.InviteCodeActivity;

public class InviteCodeUserSnsApiListener implements ApiListener
{
    final InviteCodeActivity activity;

    public InviteCodeUserSnsApiListener(InviteCodeActivity inviteCodeActivity)
    {
        activity = inviteCodeActivity;
    }

    @Override
    public void onSuccess(Object responseObject)
    {
        if(responseObject instanceof UserSnsMessage)
        {
            InviteCodeActivity.getShareDialog(activity).setUserSnsMessage((UserSnsMessage) responseObject);
        }
    }

    @Override
    public void onError(String errorMessage)
    {
    }

}
