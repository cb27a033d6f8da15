/*
 * Callback for the SNS post request started by InviteCodeTwitterConfirmListener; success and
 * failure are only logged at debug level under the InviteCodeActivity tag, so the screen shows no
 * result.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.utils.LogCS;

// SNS投稿戻り
class InviteCodeTwitterApiListener implements ApiListener
{
    final InviteCodeTwitterConfirmListener owner;

    InviteCodeTwitterApiListener(InviteCodeTwitterConfirmListener inviteCodeTwitterConfirmListener)
    {
        owner = inviteCodeTwitterConfirmListener;
    }

    @Override
    public void onSuccess(Object responseObject)
    {
        LogCS.d("InviteCodeActivity", "success sending post SNS: Twitter");
    }

    @Override
    public void onError(String errorMessage)
    {
        LogCS.d("InviteCodeActivity", "failure sending post SNS: Twitter");
    }
}
