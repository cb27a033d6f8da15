/*
 * Confirm-button handler on a PlayerSkillListDialog. It plays sound 21, then calls
 * PlayerSkillListDialog.b in edit mode or PlayerSkillListDialog.d otherwise. The mode comes from
 * the TeamInformation singleton.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.PlayerSkillListDialog;
import com.zallador.besteleven.team.management.TeamInformation;

public class SkillConfirmClickListener implements OnClickListener
{

    final PlayerSkillListDialog skillDialog;


    public SkillConfirmClickListener(PlayerSkillListDialog skillDialog)
    {
        this.skillDialog = skillDialog;
    }


    @Override
    public void onClick(View v)
    {

        // Skipped entirely, sound included, while PlayerSkillListDialog.a returns true. Otherwise
        // the two-argument a gets true before the branch. The mode test here is not negated,
        // unlike the one in SkillCanResetConfirmClickListener.
        if (!PlayerSkillListDialog.a(skillDialog))
        {
            PlayerSkillListDialog.a(skillDialog, true);
            SoundManager.playSound(21, 1.0F);

            if (TeamInformation.getInstance(skillDialog.getContext()).isEditMode())
                PlayerSkillListDialog.b(skillDialog);

            else
                PlayerSkillListDialog.d(skillDialog);

        }

    }
}
