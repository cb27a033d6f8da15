/*
 * Button listener for the alert from InviteCodeConfirmRunnable. It starts an SNS post request
 * through PostSnsClient on that runnable's activity, with WITHOUT_TIPS loading and
 * InviteCodeTwitterApiListener handling the reply, then dismisses the alert.
 */
package unnamed;

import com.zallador.besteleven.api.PostSnsClient;
import com.zallador.besteleven.api.model.PostSnsRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

//▶　ツイッターに投稿
// SNS投稿Go
class InviteCodeTwitterConfirmListener implements ButtonListener
{
    final InviteCodeConfirmRunnable owner;

    InviteCodeTwitterConfirmListener(InviteCodeConfirmRunnable inviteCodeConfirmRunnable)
    {
        owner = inviteCodeConfirmRunnable;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog)
    {
        // The activity is read through owner, so this listener needs no activity field of its own.
        new PostSnsClient(owner.activity, Client$Loading.WITHOUT_TIPS, new InviteCodeTwitterApiListener(this))
                .runClient(
                        new PostSnsRequest(2, 2));

        dialog.dismiss();
    }
}
