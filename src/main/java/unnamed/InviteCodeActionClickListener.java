/*
 * Click handler that delegates to InviteCodeActivity.searchByCodeFor, so the search logic itself
 * stays in the activity.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.invite.InviteCodeActivity;

public class InviteCodeActionClickListener implements View.OnClickListener
{
    final InviteCodeActivity activity;

    public InviteCodeActionClickListener(InviteCodeActivity inviteCodeActivity)
    {
        activity = inviteCodeActivity;
    }

    @Override
    public void onClick(View arg0)
    {
        InviteCodeActivity.searchByCodeFor(activity);
    }

}
