package unnamed;

import com.zallador.besteleven.api.PostSnsClient;
import com.zallador.besteleven.api.model.PostSnsRequest;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

/**
 * Twitter counterpart of the Facebook post handler: on the button click it starts an SNS post
 * request through PostSnsClient and closes the alert, and PostSnsTwitterListener logs the reply.
 */
class PostTwitterDialogListener implements ButtonListener {

    final TrophyPostDialogRunnable outer;

    PostTwitterDialogListener(TrophyPostDialogRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog) {
    	/* Post SNS to Twitter */
    	PostSnsClient client = new PostSnsClient(outer.activity, Client$Loading.WITHOUT_TIPS, new PostSnsTwitterListener(this));
    	// This request differs from the Facebook one only in its second argument.
    	client.runClient(new PostSnsRequest(3, 2));
    	dialog.dismiss();
    }
}
