/*
 * Retry callback for a skill-reset request. A retry shows the stored loading dialog again. Closing
 * calls PlayerSkillListDialog.a with false, the opposite of the true the skill dialog's click
 * listeners pass to that method.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.team.management.PlayerSkillListDialog;

public class SkillResetRetryListener implements OnClientRetryListener
{
    final PlayerSkillListDialog skillDialog;
    final LoadingDialog loadingDialog;


    public SkillResetRetryListener(PlayerSkillListDialog skillDialog, LoadingDialog loadingDialog)
    {
        this.skillDialog = skillDialog;
        this.loadingDialog = loadingDialog;
    }


    @Override
    public void onRetry()
    {
        loadingDialog.show();
    }


    @Override
    public void onClose()
    {
        PlayerSkillListDialog.a(skillDialog, false);
    }
}
