/*
 * Confirm-button handler on a SkillCanResetInfoDialog. It plays sound 21, then calls
 * SkillCanResetInfoDialog.d outside edit mode or SkillCanResetInfoDialog.c in edit mode. The edit
 * mode comes from the TeamInformation singleton.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.SkillCanResetInfoDialog;
import com.zallador.besteleven.team.management.TeamInformation;

public class SkillCanResetConfirmClickListener implements OnClickListener
{
    final SkillCanResetInfoDialog skillCanResetDialog;


    public SkillCanResetConfirmClickListener(SkillCanResetInfoDialog skillCanResetDialog)
    {
        this.skillCanResetDialog = skillCanResetDialog;
    }


    @Override
    public void onClick(View v)
    {

        // Nothing happens, not even the sound, while SkillCanResetInfoDialog.a returns true.
        // Otherwise the two-argument a is called with true before branching.
        if (!SkillCanResetInfoDialog.a(skillCanResetDialog))
        {

            SkillCanResetInfoDialog.a(skillCanResetDialog, true);
            SoundManager.playSound(21, 1.0F);

            if (!TeamInformation.getInstance(skillCanResetDialog.getContext()).isEditMode())
                SkillCanResetInfoDialog.d(skillCanResetDialog);
            else
                SkillCanResetInfoDialog.c(skillCanResetDialog);
        }
    }

}
