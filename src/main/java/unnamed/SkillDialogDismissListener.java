/*
 * Dismiss listener that passes false to PlayerSkillListDialog.a for the stored skill dialog. This
 * is the counterpart of the true that the cancel, confirm and item click listeners pass. The
 * DialogInterface argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

import com.zallador.besteleven.team.management.PlayerSkillListDialog;

public class SkillDialogDismissListener implements OnDismissListener
{

    final PlayerSkillListDialog skillDialog;


    public SkillDialogDismissListener(PlayerSkillListDialog skillDialog)
    {
        this.skillDialog = skillDialog;
    }


    @Override
    public void onDismiss(DialogInterface dialog)
    {
        PlayerSkillListDialog.a(skillDialog, false);
    }
}
