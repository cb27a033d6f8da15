/*
 * API callback for the bonus directory screen. On success it stores the response's app data on the
 * activity, refreshes the bonus list, then hides the loading dialog. On error it only hides the
 * dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.TeamBonusDirectoryResponse;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.team.management.TeamBonusDirectoryActivity;

public class TeamBonusDirectoryLoadListener implements ApiListener
{
	final TeamBonusDirectoryActivity activity;
	final LoadingDialogWithTips loadingDialog;
	
	public TeamBonusDirectoryLoadListener(TeamBonusDirectoryActivity activity, LoadingDialogWithTips loadingDialog)
	{
		this.activity = activity;
		this.loadingDialog = loadingDialog;
	}
	
	@Override
	public void onSuccess(Object arg_data)
	{
		// The cast expects a TeamBonusDirectoryResponse; any other type throws ClassCastException
		// before the dialog is dismissed.
		TeamBonusDirectoryResponse response = (TeamBonusDirectoryResponse)arg_data;
		TeamBonusDirectoryActivity.setBonusDirectory(this.activity, response.getAppData());
		TeamBonusDirectoryActivity.refreshBonusList(this.activity);
		
		this.loadingDialog.dismiss();
	}
	
	@Override
	public void onError(String arg_errorMsg)
	{
		this.loadingDialog.dismiss();
	}
}
