/*
 * Runnable that dismisses the stored PlayerSkillListDialog when run. Any exception from dismiss is
 * swallowed, so nothing reaches the thread running it.
 */
package unnamed;

import com.zallador.besteleven.team.management.PlayerSkillListDialog;

public class SkillDialogDismissRunnable implements Runnable
{
    final PlayerSkillListDialog skillDialog;


    public SkillDialogDismissRunnable(PlayerSkillListDialog skillDialog)
    {
        this.skillDialog = skillDialog;
    }


    @Override
    public void run()
    {
        try
        {
            skillDialog.dismiss();
        }
        catch (Exception e)
        {
        }
    }

}
