/*
 * Button listener that starts an SNS post request with PostSnsClient, in WITHOUT_TIPS loading mode
 * and with InviteCodeFacebookApiListener receiving the reply, then dismisses the alert.
 */
package unnamed;

import com.zallador.besteleven.api.PostSnsClient;
import com.zallador.besteleven.api.model.PostSnsRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;
import com.zallador.besteleven.invite.InviteCodeActivity;

//▶　Facebookに投稿
// SNS投稿Go
public class InviteCodeFacebookConfirmListener implements ButtonListener
{
    final InviteCodeActivity activity;

    public InviteCodeFacebookConfirmListener(InviteCodeActivity inviteCodeActivity)
    {
        activity = inviteCodeActivity;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog)
    {
        // The request is started before the dialog is dismissed; InviteCodeTwitterConfirmListener
        // sends PostSnsRequest(2, 2), so the two differ only in the second argument.
        new PostSnsClient(activity, Client$Loading.WITHOUT_TIPS, new InviteCodeFacebookApiListener(this))
                .runClient(
                        new PostSnsRequest(2, 1));

        dialog.dismiss();
    }
}
