/*
 * Two-button listener that, on OK, posts the stored SNS message to the feed through
 * FacebookClass.publishToFeed. It does so only when the share dialog's activity implements
 * FacebookListener; otherwise the click just closes the dialog.
 */
package unnamed;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.zallador.besteleven.invite.ShareDialog;
import com.obrovex.bestelevenplus.facebook.FacebookClass;
import com.obrovex.bestelevenplus.facebook.FacebookListener;

public class ShareDialogFacebookListener implements ButtonsListener
{
    final SnsMessage   message;

    final ShareDialog dialog;

    public ShareDialogFacebookListener(ShareDialog dialog, SnsMessage message)
    {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog alertDialog)
    {
        alertDialog.dismiss();

        // instanceof is also false for a null activity, so no publish is attempted in that case.
        if(ShareDialog.getActivity(dialog) instanceof FacebookListener)
        {
            FacebookClass.publishToFeed(ShareDialog.getActivity(dialog), message);
        }
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog alertDialog)
    {
        alertDialog.dismiss();
    }
}
