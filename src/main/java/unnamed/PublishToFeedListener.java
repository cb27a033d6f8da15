/*
 * Two-button listener that publishes a stored SNS message to the Facebook feed on OK, using the
 * insActivity of its owning MessageDialogClickListener; cancel just dismisses.
 */
package unnamed;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonsListener;
import com.obrovex.bestelevenplus.facebook.FacebookClass;

class PublishToFeedListener implements ButtonsListener
{
    final MessageDialogClickListener owner;

    final SnsMessage message;

    PublishToFeedListener(MessageDialogClickListener thisowner, SnsMessage snsMessage)
    {
        owner = thisowner;
        message = snsMessage;
    }

    @Override
    public void onButtonOkClicked(AppAlertDialog dialog)
    {
        // The dialog is dismissed before publishing, so it is already closed when the feed flow
        // starts.
        dialog.dismiss();
        FacebookClass.publishToFeed(owner.insActivity, message);
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog)
    {
        dialog.dismiss();
    }
}
