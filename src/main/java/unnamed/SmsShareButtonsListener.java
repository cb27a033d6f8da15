/*
 * Handles the confirm and cancel buttons of the SMS-sharing prompt. Both buttons close the prompt
 * first. Confirm opens a messaging app with the stored text filled in, and if no app can take it,
 * shows an alert.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.event.webview.view.EventShareDialog;

public class SmsShareButtonsListener implements ButtonsListener {

    final EventShareDialog dialog;
    final String smsBody;


    public SmsShareButtonsListener(EventShareDialog dialog,
                                   String smsBody) {

        this.dialog = dialog;
        this.smsBody = smsBody;
    }


    @Override
    public void onButtonOkClicked(AppAlertDialog appAlertDialog) {
        appAlertDialog.dismiss();

        // An "smsto:" address with no number leaves the recipient for the user to choose in the
        // messaging app.
        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.setData(uri);
        // "sms_body" is the extra that messaging apps read to fill in the message text.
        intent.putExtra("sms_body", smsBody);

        // startActivity throws ActivityNotFoundException when no installed app handles SENDTO for
        // this address. That is caught here and shown as a one-button alert instead of crashing.
        try {
            EventShareDialog.getActivity(dialog).startActivity(intent);
        } catch (ActivityNotFoundException e) {
            new AppAlertDialog(
                    EventShareDialog.getActivity(dialog),
                    EventShareDialog.getActivity(dialog).getString(2131165476),
                    ""
            ).show();
        }
    }


    @Override
    public void onButtonCancelClicked(AppAlertDialog appAlertDialog) {
        appAlertDialog.dismiss();
    }


}
