/*
 * Buttons for the email share dialog. OK dismisses the dialog and opens a chooser for a SEND
 * intent built from the message; Cancel plays a sound and dismisses.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.sound.SoundManager;

class ShareDialogButtonsListener
    implements AppAlertDialog.ButtonsListener
{

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog)
    {
        dialog.dismiss();
        Intent intent = new Intent("android.intent.action.SEND");
        // The text/html MIME type limits the chooser to apps that accept that type.
        intent.setType("text/html");
        intent.putExtra("android.intent.extra.SUBJECT", emailMessage.getTitle());
        // The body is the comment, a newline and the link; the title goes only in the subject. For
        // example, comment "Join" and link L give "Join\nL".
        intent.putExtra("android.intent.extra.TEXT", (new StringBuilder()).append(emailMessage.getComment()).append("\n").append(emailMessage.getLinkUrl()).toString());
        // Launched from the activity held by the click listener. Because of createChooser, the
        // user picks an app each time.
        clickListener.insActivity.startActivity(Intent.createChooser(intent, "Send Email"));
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog)
    {
        SoundManager.playSound(24, 1.0F);
        dialog.dismiss();
    }

    final ShareDialogClickListener clickListener;
    final SnsMessage emailMessage;

    ShareDialogButtonsListener(ShareDialogClickListener listener, SnsMessage message)
    {
        clickListener = listener;
        emailMessage = message;
    }
}
