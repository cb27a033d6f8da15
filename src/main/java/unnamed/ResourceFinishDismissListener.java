/*
 * ResourceManager.FinishAll callback that dismisses the resource dialog it was given and then
 * calls PlayerSkillListDialog.e on the stored skill dialog.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.team.management.PlayerSkillListDialog;

public class ResourceFinishDismissListener implements ResourceManager.FinishAll
{

    final PlayerSkillListDialog skillDialog;

    final Dialog resourceDialog;


    public ResourceFinishDismissListener(PlayerSkillListDialog skillDialog, Dialog resourceDialog)
    {
        this.skillDialog = skillDialog;
        this.resourceDialog = resourceDialog;
    }


    @Override
    public void onFinish(boolean success)
    {

        resourceDialog.dismiss();
        PlayerSkillListDialog.e(skillDialog);
    }

}
