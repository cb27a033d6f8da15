/*
 * Handles the confirm and cancel buttons of the Facebook-sharing prompt for an EventShareDialog.
 * Both buttons close the prompt first. Confirm passes the stored message, the share dialog's
 * activity and the share dialog to FacebookClass.publishToFeed, but only when that activity
 * implements FacebookListener.
 */
package unnamed;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.event.webview.view.EventShareDialog;
import com.obrovex.bestelevenplus.facebook.FacebookClass;
import com.obrovex.bestelevenplus.facebook.FacebookListener;

public class FacebookShareButtonsListener implements ButtonsListener {

    final EventShareDialog dialog;
    final SnsMessage message;


    public FacebookShareButtonsListener(EventShareDialog dialog,
                                        SnsMessage message) {

        this.dialog = dialog;
        this.message = message;
    }


    @Override
    public void onButtonOkClicked(AppAlertDialog appAlertDialog) {
        appAlertDialog.dismiss();

        // If the host activity does not implement FacebookListener, confirming just closes the
        // prompt and nothing is posted.
        if (EventShareDialog.getActivity(dialog) instanceof FacebookListener) {
            FacebookClass.publishToFeed(EventShareDialog.getActivity(dialog), message, dialog);
        }
    }


    @Override
    public void onButtonCancelClicked(AppAlertDialog appAlertDialog) {
        appAlertDialog.dismiss();
    }


}
