/*
 * Clears the alert-shown flag of the owning SkillCanResetInfoDialog whenever a dismiss is
 * reported, whichever dialog instance the callback receives.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.team.management.SkillCanResetInfoDialog;

public class DialogDismissListener implements DialogInterface.OnDismissListener
{
    final SkillCanResetInfoDialog dialog;

    public DialogDismissListener(final SkillCanResetInfoDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        SkillCanResetInfoDialog.setAlertShown(this.dialog, false);
    }
}
