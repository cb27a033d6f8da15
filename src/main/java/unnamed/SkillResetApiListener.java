/*
 * Result handler for a skill-reset request tied to a PlayerSkillListDialog. On success it passes
 * the response to one PlayerSkillListDialog.a overload, then the loading dialog to another. On
 * error it only dismisses the loading dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.SkillResetInfo;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.team.management.PlayerSkillListDialog;

public class SkillResetApiListener implements ApiListener
{

    final PlayerSkillListDialog skillDialog;
    final LoadingDialog loadingDialog;


    public SkillResetApiListener(PlayerSkillListDialog skillDialog, LoadingDialog loadingDialog)
    {
        this.skillDialog = skillDialog;
        this.loadingDialog = loadingDialog;
    }


    @Override
    public void onSuccess(Object response)
    {

        // The response must be a SkillResetInfo or the cast throws. The loading dialog is not
        // dismissed here on success but passed on in the next call.
        PlayerSkillListDialog.a(skillDialog, (SkillResetInfo) response);
        PlayerSkillListDialog.a(skillDialog, loadingDialog);
    }


    @Override
    public void onError(String errorMessage)
    {

        // The error message is neither shown nor passed on.
        loadingDialog.dismiss();
    }
}
