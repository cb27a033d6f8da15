/*
 * Handles the confirm and cancel buttons of the email-sharing prompt for an EventShareDialog. Both
 * buttons first close the prompt. Confirm then builds a send intent from the stored message title
 * and share URL and opens the system app chooser from the share dialog's activity. Cancel does
 * nothing more.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.event.webview.view.EventShareDialog;

public class EmailShareButtonsListener implements ButtonsListener {

    final EventShareDialog dialog;
    final SnsMessage message;
    final String shareUrl;


    public EmailShareButtonsListener(EventShareDialog dialog,
                                     SnsMessage message,
                                     String shareUrl) {

        this.dialog = dialog;
        this.message = message;
        this.shareUrl = shareUrl;
    }


    @Override
    public void onButtonOkClicked(AppAlertDialog appAlertDialog) {
        appAlertDialog.dismiss();

        // ACTION_SEND with a text/html type lets any app that accepts shared HTML text appear in
        // the chooser; the message title becomes the subject and only the share URL becomes the
        // body.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/html");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, message.getTitle());
        emailIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);

        // Wrapping the intent in a chooser makes the system ask the user for an app every time
        // instead of reusing a remembered default.
        EventShareDialog.getActivity(dialog).startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }


    @Override
    public void onButtonCancelClicked(AppAlertDialog appAlertDialog) {
        appAlertDialog.dismiss();
    }


}
