/*
 * Click handler that plays sound 23 at full volume and then shows the share dialog held by the
 * invite code activity.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.invite.InviteCodeActivity;
import com.zallador.besteleven.sound.SoundManager;

public class InviteCodeSoundClickListener implements View.OnClickListener
{
    final InviteCodeActivity activity;

    public InviteCodeSoundClickListener(InviteCodeActivity inviteCodeActivity)
    {
        activity = inviteCodeActivity;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(23,1.0f);

        InviteCodeActivity.getShareDialog(activity).show();
    }
}
