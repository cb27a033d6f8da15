/*
 * Callback for the SNS post request started by InviteCodeFacebookConfirmListener; success and
 * failure are only logged at debug level through LogCS, so the screen shows no result.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.utils.LogCS;

// SNS投稿戻り
class InviteCodeFacebookApiListener implements ApiListener
{
    final InviteCodeFacebookConfirmListener owner;

    InviteCodeFacebookApiListener(InviteCodeFacebookConfirmListener inviteCodeFacebookConfirmListener)
    {
        owner = inviteCodeFacebookConfirmListener;
    }

    @Override
    public void onSuccess(Object responseObject)
    {
        LogCS.d("TrophyActivity", "success sending post SNS: Facebook");
    }

    @Override
    public void onError(String errorMessage)
    {
        LogCS.d("TrophyActivity", "failure sending post SNS: Facebook");
    }
}
