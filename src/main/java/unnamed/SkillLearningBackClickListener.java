/*
 * Back button of the skill-learning confirmation: plays a sound, dismisses the dialog and reopens
 * the PlayerSkillListDialog for the same field player.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.PlayerSkillListDialog;
import com.zallador.besteleven.team.management.SkillLearningConfirmationDialog;

public class SkillLearningBackClickListener implements View.OnClickListener
{
    final SkillLearningConfirmationDialog dialog;

    public SkillLearningBackClickListener(final SkillLearningConfirmationDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        SoundManager.playSound(22, 1.0F);
        dialog.dismiss();
        // The owner activity and field player are read from the dialog after dismiss, so the list
        // dialog opens on the same activity for the same player.
        new PlayerSkillListDialog(dialog.getOwnerActivity(), SkillLearningConfirmationDialog.getFieldPlayer(dialog)).show();

    }
}
