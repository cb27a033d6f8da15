/*
 * Retry callback for a client request made from a SkillCanResetInfoDialog. A retry shows the
 * stored loading dialog again. Closing calls SkillCanResetInfoDialog.a with false.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.team.management.SkillCanResetInfoDialog;

public class SkillCanResetRetryListener implements OnClientRetryListener
{
    final SkillCanResetInfoDialog skillCanResetDialog;
    final LoadingDialog loadingDialog;


    public SkillCanResetRetryListener(SkillCanResetInfoDialog skillCanResetDialog, LoadingDialog loadingDialog)
    {
        this.skillCanResetDialog = skillCanResetDialog;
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
        // False here is the opposite of the true that SkillCanResetConfirmClickListener passes to
        // the same method before it branches.
        SkillCanResetInfoDialog.a(skillCanResetDialog, false);
    }
}
