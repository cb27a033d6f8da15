/*
 * Callback for the user SNS message request. When the result has the expected type, it stores the
 * message on the challenger activity, which lets the share click listeners act, and dismisses the
 * tips dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.UserSnsMessage;
import com.zallador.besteleven.invite.ChallengerActivity;

public class UserSnsMessageListener
    implements ApiListener
{

    public UserSnsMessageListener(ChallengerActivity activity)
    {
        insActivity = activity;
    }

    @Override
    public void onSuccess(Object result)
    {
        // A result of any other type leaves the message unset and the tips dialog open.
        if(result instanceof UserSnsMessage)
        {
            ChallengerActivity.setUserSnsMessage(insActivity, (UserSnsMessage)result);
            ChallengerActivity.getTipsDialog(insActivity).dismiss();
        }
    }

    @Override
    public void onError(String error)
    {
        // An error only dismisses the dialog; the stored message stays as it was.
        ChallengerActivity.getTipsDialog(insActivity).dismiss();
    }

    final ChallengerActivity insActivity;
}
