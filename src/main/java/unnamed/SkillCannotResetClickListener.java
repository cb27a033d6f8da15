/*
 * Click handler on a SkillCanNotResetInfoDialog. It plays sound 22 and opens a
 * PlayerSkillListDialog from the owner activity and SkillCanNotResetInfoDialog.b. It then queues
 * SkillCannotResetDismissRunnable to close the info dialog after 100 ms.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.PlayerSkillListDialog;
import com.zallador.besteleven.team.management.SkillCanNotResetInfoDialog;

public class SkillCannotResetClickListener implements OnClickListener
{
    final SkillCanNotResetInfoDialog skillCannotResetDialog;


    public SkillCannotResetClickListener(SkillCanNotResetInfoDialog skillCannotResetDialog)
    {
        this.skillCannotResetDialog = skillCannotResetDialog;
    }


    @Override
    public void onClick(View v)
    {

        // Runs only while SkillCanNotResetInfoDialog.a returns false. The two-argument a receives
        // true before the sound and the new dialog.
        if (!SkillCanNotResetInfoDialog.a(skillCannotResetDialog))
        {
            SkillCanNotResetInfoDialog.a(skillCannotResetDialog, true);
            SoundManager.playSound(22, 1.0F);

            PlayerSkillListDialog playerSkillListDialog = new PlayerSkillListDialog(skillCannotResetDialog.getOwnerActivity(),
                    SkillCanNotResetInfoDialog.b(skillCannotResetDialog));
            playerSkillListDialog.show();

            // The dismiss is posted to this thread's looper rather than run now, so the info
            // dialog closes in a later message, after the skill dialog's show call.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new SkillCannotResetDismissRunnable(this), 100);
        }
    }
}
