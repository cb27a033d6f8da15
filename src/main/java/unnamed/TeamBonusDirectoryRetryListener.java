/*
 * Retry hooks for the bonus directory request: retrying shows the loading dialog again, and
 * closing finishes the directory activity.
 */
package unnamed;

import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.team.management.TeamBonusDirectoryActivity;

public class TeamBonusDirectoryRetryListener implements OnClientRetryListener
{
	final TeamBonusDirectoryActivity activity;
	final LoadingDialogWithTips loadingDialog;

	public TeamBonusDirectoryRetryListener(TeamBonusDirectoryActivity activity, LoadingDialogWithTips loadingDialog)
	{
		this.activity = activity;
		this.loadingDialog = loadingDialog;
	}
	
	@Override
	public void onRetry()
	{
		// Shown again because TeamBonusDirectoryLoadListener dismisses it on both success and
		// error.
		this.loadingDialog.show();
	}

	@Override
	public void onClose()
	{
		this.activity.finish();
	}
}
