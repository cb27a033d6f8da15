/*
 * Button listener that dismisses the clicked invite code alert and nothing else; its code is the
 * same as InviteCodeCancelListener.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;
import com.zallador.besteleven.invite.InviteCodeActivity;

public class InviteCodeDismissListener implements ButtonListener
{
    final InviteCodeActivity activity;

    public InviteCodeDismissListener(InviteCodeActivity inviteCodeActivity)
    {
        activity = inviteCodeActivity;
    }

    @Override
    public void onButtonClicked(AppAlertDialog dialog)
    {
        dialog.dismiss();
    }
}
