/*
 * Retry hooks for the team bonus request: retrying shows the loading dialog again, and closing
 * finishes the team bonus activity.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.team.management.TeamBonusActivity;

public class TeamBonusRetryListener implements OnClientRetryListener
{
    final TeamBonusActivity activity;
    final LoadingDialogWithTips loadingDialog;

    public TeamBonusRetryListener(TeamBonusActivity activity, LoadingDialogWithTips loadingDialog)
    {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }
    
    @Override
    public void onRetry()
    {
        // Shown again because TeamBonusLoadListener dismisses it on both success and error.
        this.loadingDialog.show();
    }

    @Override
    public void onClose()
    {
        this.activity.finish();
    }
}
