/*
 * Two-button listener that, on OK, offers the stored SNS message for sending through a chooser
 * titled Send Email; cancel only dismisses.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.invite.ShareDialog;

public class ShareDialogEmailListener implements ButtonsListener
{
    final SnsMessage   message;

    final ShareDialog dialog;

    public ShareDialogEmailListener(ShareDialog dialog, SnsMessage message)
    {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog alertDialog)
    {
        alertDialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_SEND);
        // With ACTION_SEND and type text/html, any app that accepts that type can appear in the
        // chooser, not only mail apps.
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_SUBJECT, message.getTitle());
        // The body is the comment, a newline and the link, while the title goes into the subject.
        intent.putExtra(Intent.EXTRA_TEXT, message.getComment() + "\n" + message.getLinkUrl());
        ShareDialog.getActivity(dialog).startActivity(Intent.createChooser(intent, "Send Email"));
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog alertDialog)
    {
        alertDialog.dismiss();
    }
}
