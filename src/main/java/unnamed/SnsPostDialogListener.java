/*
 * Listener for a one-button dialog. When the button is pressed, it sends a post-SNS request
 * through a client set to load without tips, then dismisses the dialog. The outcome of the request
 * reaches only SnsPostApiListener.
 */
package unnamed;

import com.zallador.besteleven.api.PostSnsClient;
import com.zallador.besteleven.api.model.PostSnsRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.invite.ChallengerActivity;

public class SnsPostDialogListener
    implements AppAlertDialog.ButtonListener
{

    public SnsPostDialogListener(ChallengerActivity activity)
    {
        insActivity = activity;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog)
    {
        (new PostSnsClient(insActivity, Client$Loading.WITHOUT_TIPS, new SnsPostApiListener(this))).runClient(new PostSnsRequest(1, 1));
        // The dismissal does not depend on the request's result, so the dialog closes right after
        // the request is started.
        dialog.dismiss();
    }

    final ChallengerActivity insActivity;
}
