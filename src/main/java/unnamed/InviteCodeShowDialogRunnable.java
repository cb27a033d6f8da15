/*
 * Shows the invite code activity's loading dialog when run, wrapping that call as a Runnable for
 * code that needs one.
 */
package unnamed;

import com.zallador.besteleven.invite.InviteCodeActivity;

public class InviteCodeShowDialogRunnable implements Runnable
{
    final InviteCodeActivity activity;

    public InviteCodeShowDialogRunnable(InviteCodeActivity inviteCodeActivity)
    {
        activity = inviteCodeActivity;
    }

    @Override
    public void run()
    {
        InviteCodeActivity.getLoadingDialog(activity).show();
    }

}
