/*
 * Button listener for the alert from ChallengerShowSnsPromptRunnable. It starts PostSnsRequest(1,
 * 2) through PostSnsClient on that runnable's activity, with WITHOUT_TIPS loading and
 * TwitterPostApiListener receiving the reply, then dismisses the alert.
 */
package unnamed;

import com.zallador.besteleven.api.PostSnsClient;
import com.zallador.besteleven.api.model.PostSnsRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

class TwitterPostConfirmListener implements ButtonListener
{
    final ChallengerShowSnsPromptRunnable owner;

    TwitterPostConfirmListener(ChallengerShowSnsPromptRunnable cspr) { owner = cspr; }

    @Override
    public void onButtonClicked(AppAlertDialog dialog)
    {
        // The activity is reached through owner, the runnable that built this listener.
        new PostSnsClient(owner.activity, Client$Loading.WITHOUT_TIPS, new TwitterPostApiListener(this))
                .runClient(
                        new PostSnsRequest(1, 2));

        dialog.dismiss();
    }
}
