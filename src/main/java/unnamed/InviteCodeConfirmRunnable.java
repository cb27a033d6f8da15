/*
 * Swaps the invite code activity's loading dialog for a one-button alert whose button posts to SNS
 * through InviteCodeTwitterConfirmListener. The alert is stored on the activity with
 * setAlertDialog and then shown through getAlertDialog, so the activity keeps a handle to the
 * dialog on screen.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.invite.InviteCodeActivity;

public class InviteCodeConfirmRunnable implements Runnable
{
    final InviteCodeActivity activity;

    public InviteCodeConfirmRunnable(InviteCodeActivity inviteCodeActivity)
    {
        activity = inviteCodeActivity;
    }

    @Override
    public void run()
    {
        InviteCodeActivity.getLoadingDialog(activity).dismiss();

        InviteCodeActivity.setAlertDialog(activity, new AppAlertDialog(
                  activity,
                  activity.getString(2131166096),
                  "",
                  activity.getString(2131165521),
                  new InviteCodeTwitterConfirmListener(this)));

        InviteCodeActivity.getAlertDialog(activity).show();
    }

}
