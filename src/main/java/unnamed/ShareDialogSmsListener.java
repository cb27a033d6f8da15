/*
 * Two-button listener that, on OK, opens an SMS composer prefilled with the message comment and
 * link. If no app handles the smsto URI, it shows a one-button alert instead. Cancel only
 * dismisses.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.invite.ShareDialog;

public class ShareDialogSmsListener implements ButtonsListener
{
    final SnsMessage   message;

    final ShareDialog dialog;

    public ShareDialogSmsListener(ShareDialog dialog, SnsMessage message)
    {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog alertDialog)
    {
        alertDialog.dismiss();
        String messageSMS = message.getComment()+"\n"+message.getLinkUrl();
        // A smsto: URI with no number leaves the recipient for the user to fill in.
        Uri uri = Uri.parse( "smsto:" );
        Intent intent = new Intent( Intent.ACTION_SENDTO, uri );
        intent.setData(uri);
        // sms_body is the extra that messaging apps read as the prefilled text, here comment,
        // newline and link.
        intent.putExtra( "sms_body", messageSMS);
        // startActivity throws ActivityNotFoundException when no installed app handles
        // ACTION_SENDTO for smsto, for example on a device without messaging.
        try
        {
            ShareDialog.getActivity(dialog).startActivity( intent );
        }
        catch( ActivityNotFoundException e )
        {
            // This alert gets no button listener here and is not stored on the dialog or activity.
            AppAlertDialog noSMSDialog = new AppAlertDialog(
                ShareDialog.getActivity(dialog),
                ShareDialog.getActivity(dialog).getString(2131165476),
                "");

            noSMSDialog.show();
        }
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog alertDialog)
    {
        alertDialog.dismiss();
    }
}
