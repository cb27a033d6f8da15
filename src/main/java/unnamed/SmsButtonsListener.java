/*
 * Buttons for the SMS share dialog. OK dismisses the dialog and starts an SMS compose intent whose
 * body is the message's comment and link; if no app can handle it, an alert appears instead.
 * Cancel only dismisses.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;

class SmsButtonsListener
    implements AppAlertDialog.ButtonsListener
{

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog)
    {
        dialog.dismiss();
        // Same layout as the preview in SmsShareClickListener: the comment, a newline, then the
        // link.
        String body = (new StringBuilder()).append(smsMessage.getComment()).append("\n").append(smsMessage.getLinkUrl()).toString();
        // The smsto: URI has no address, so the recipient is left for the user to enter.
        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent("android.intent.action.SENDTO", uri);
        intent.setData(uri);
        // sms_body is the extra key that SMS apps read for prefilled text.
        intent.putExtra("sms_body", body);
        try
        {
            // startActivity throws ActivityNotFoundException when no activity matches the intent;
            // the catch below handles that case.
            shareListener.insActivity.startActivity(intent);
        }
        catch(ActivityNotFoundException e)
        {
            // no app available to send the SMS
            (new AppAlertDialog(shareListener.insActivity, shareListener.insActivity.getString(2131165476), "")).show();
        }
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog)
    {
        dialog.dismiss();
    }

    final SmsShareClickListener shareListener;
    final SnsMessage smsMessage;

    SmsButtonsListener(SmsShareClickListener listener, SnsMessage message)
    {
        shareListener = listener;
        smsMessage = message;
    }
}
