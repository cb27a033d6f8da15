/*
 * Receives an invite code reply from the API, stores it on the activity and refreshes the views.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.InviteCode;
import com.zallador.besteleven.invite.InviteCodeActivity;

public class InviteCodeApiListener implements ApiListener
{
    final InviteCodeActivity activity;

    public InviteCodeApiListener(InviteCodeActivity inviteCodeActivity)
    {
        activity = inviteCodeActivity;
    }

    @Override
    public void onSuccess(Object responseObject)
    {
        // Replies of any other type, and null, fail this instanceof check and are ignored, as are
        // errors.
        if(responseObject instanceof InviteCode)
        {
            // The code is stored before refreshViewFor so the refresh can show the new value.
            InviteCodeActivity.setInviteCode(activity, (InviteCode) responseObject);
            InviteCodeActivity.refreshViewFor(activity);
        }
    }

    @Override
    public void onError(String errorMessage)
    {
    }
}
