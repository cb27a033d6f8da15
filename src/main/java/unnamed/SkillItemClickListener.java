/*
 * Handles a tap on a skill in the skill grid. It dismisses the PlayerSkillListDialog, then
 * branches on edit mode. Outside edit mode it opens a SkillLearningConfirmationDialog for the
 * tapped skill, passing the value of PlayerSkillListDialog.c, and plays sound 21. In edit mode it
 * calls PlayerSkillListDialog.b instead.
 */
package unnamed;

import com.zallador.besteleven.api.model.Skill;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.PlayerSkillListDialog;
import com.zallador.besteleven.team.management.SkillGridListAdapter.OnItemClickListener;
import com.zallador.besteleven.team.management.SkillLearningConfirmationDialog;
import com.zallador.besteleven.team.management.TeamInformation;

public class SkillItemClickListener implements OnItemClickListener
{

    final PlayerSkillListDialog skillDialog;


    public SkillItemClickListener(PlayerSkillListDialog skillDialog)
    {
        this.skillDialog = skillDialog;
    }


    @Override
    public void onItemClick(final Skill clickedSkill)
    {

        // Ignores the tap while PlayerSkillListDialog.a returns true. Otherwise the two-argument a
        // gets true before the dialog is dismissed.
        if (!PlayerSkillListDialog.a(skillDialog))
        {
            PlayerSkillListDialog.a(skillDialog, true);

            // The dismissal happens before the branch, so both the confirmation dialog and the b
            // call come after the list dialog has been dismissed.
            skillDialog.dismiss();

            if (!TeamInformation.getInstance(skillDialog.getContext()).isEditMode())
            {

                new SkillLearningConfirmationDialog(skillDialog.getOwnerActivity(), clickedSkill, PlayerSkillListDialog.c(skillDialog))
                        .show();

                SoundManager.playSound(21, 1.0F);
            }
            else
                PlayerSkillListDialog.b(skillDialog);
        }
    }

}
