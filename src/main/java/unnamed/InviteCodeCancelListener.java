/*
 * Button listener for invite code alerts that dismisses the clicked dialog and takes no other
 * action, leaving the activity as it is.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;
import com.zallador.besteleven.invite.InviteCodeActivity;

public class InviteCodeCancelListener implements ButtonListener
{
    final InviteCodeActivity activity;

    public InviteCodeCancelListener(InviteCodeActivity inviteCodeActivity)
    {
        activity = inviteCodeActivity;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog)
    {
        dialog.dismiss();
    }
}
