/*
 * Dismiss listener that calls SkillCanNotResetInfoDialog.a with false on the stored info dialog.
 * This undoes the true that the click listeners pass to the same method.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

import com.zallador.besteleven.team.management.SkillCanNotResetInfoDialog;

public class SkillCannotResetDismissListener implements OnDismissListener
{

    final SkillCanNotResetInfoDialog skillCannotResetDialog;


    public SkillCannotResetDismissListener(SkillCanNotResetInfoDialog skillCannotResetDialog)
    {
        this.skillCannotResetDialog = skillCannotResetDialog;
    }


    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // The dialog argument is not used; the stored info dialog is the one passed to a.
        SkillCanNotResetInfoDialog.a(skillCannotResetDialog, false);
    }
}
