/*
 * Button listener for the alert that InviteCodeTweetRunnable shows on its non-browser path; a
 * click only dismisses that dialog.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;

class InviteCodeTweetDialogListener implements ButtonListener
{
    final InviteCodeTweetRunnable owner;

    InviteCodeTweetDialogListener(InviteCodeTweetRunnable inviteCodeTweetRunnable)
    {
        owner = inviteCodeTweetRunnable;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog)
    {
        dialog.dismiss();
    }
}
