/*
 * Cancel-button handler for a PlayerSkillListDialog. While PlayerSkillListDialog.a returns false,
 * it calls the two-argument a with true, dismisses the dialog and plays sound 22.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.PlayerSkillListDialog;

public class SkillCancelClickListener implements OnClickListener
{
    final PlayerSkillListDialog skillDialog;


    public SkillCancelClickListener(PlayerSkillListDialog skillDialog)
    {
        this.skillDialog = skillDialog;
    }


    @Override
    public void onClick(View v)
    {

        if (!PlayerSkillListDialog.a(skillDialog))
        {
            PlayerSkillListDialog.a(skillDialog, true);
            // If a SkillDialogDismissListener is attached to this dialog, its onDismiss passes
            // false back to the same two-argument method.
            skillDialog.dismiss();
            SoundManager.playSound(22, 1.0F);
        }
    }
}
