/*
 * Alert button handler that sends an SNS post request for Facebook through PostSnsClient and then
 * closes the alert. The client runs in the WITHOUT_TIPS loading mode, and its reply goes to a
 * PostSnsFacebookListener, which only logs the outcome.
 */
package unnamed;

import com.zallador.besteleven.api.PostSnsClient;
import com.zallador.besteleven.api.model.PostSnsRequest;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;
import com.zallador.besteleven.trophy.scene.TrophyActivity;

public class PostFacebookDialogListener implements ButtonListener {

    final TrophyActivity activity;

    public PostFacebookDialogListener(TrophyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog) {
        /* Post SNS to Facebook */
        PostSnsClient client = new PostSnsClient(activity, Client$Loading.WITHOUT_TIPS, new PostSnsFacebookListener(this));
        client.runClient(new PostSnsRequest(3, 1));
        // The alert closes right after the request starts, without waiting for the reply.
        dialog.dismiss();
    }
}
