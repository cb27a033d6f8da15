/*
 * Click handler on a SkillCanResetInfoDialog. It plays sound 22 and opens a PlayerSkillListDialog
 * built from the owner activity and SkillCanResetInfoDialog.b. It then dismisses the info dialog
 * 100 ms later through SkillCanResetDismissRunnable.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.PlayerSkillListDialog;
import com.zallador.besteleven.team.management.SkillCanResetInfoDialog;

public class SkillCanResetClickListener implements OnClickListener
{
    final SkillCanResetInfoDialog skillCanResetDialog;


    public SkillCanResetClickListener(SkillCanResetInfoDialog skillCanResetDialog)
    {
        this.skillCanResetDialog = skillCanResetDialog;
    }


    @Override
    public void onClick(View v)
    {

        // The body runs only while SkillCanResetInfoDialog.a returns false. The two-argument a is
        // called with true before anything else is done.
        if (!SkillCanResetInfoDialog.a(skillCanResetDialog))
        {
            SkillCanResetInfoDialog.a(skillCanResetDialog, true);
            SoundManager.playSound(22, 1.0F);

            PlayerSkillListDialog playerSkillListDialog = new PlayerSkillListDialog(skillCanResetDialog.getOwnerActivity(),
                    SkillCanResetInfoDialog.b(skillCanResetDialog));
            playerSkillListDialog.show();

            // The Handler posts to the current thread's looper, so the info dialog is dismissed in
            // a later message, after the skill dialog's show call, not inside this click.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new SkillCanResetDismissRunnable(this), 100);
        }
    }
}
