/*
 * API callback for the team bonus screen. On success it stores the response's app data on the
 * activity and fills its views, then hides the loading dialog. On error it only hides the dialog.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.TeamBonusResponse;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.team.management.TeamBonusActivity;

public class TeamBonusLoadListener implements ApiListener
{
    final TeamBonusActivity activity;
    final LoadingDialogWithTips loadingDialog;
    
    public TeamBonusLoadListener(TeamBonusActivity activity, LoadingDialogWithTips loadingDialog)
    {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }
    
    @Override
    public void onSuccess(Object arg_data)
    {
        TeamBonusResponse response = (TeamBonusResponse)arg_data;
        TeamBonusActivity.setBonusData(this.activity, response.getAppData());
        TeamBonusActivity.populateViewsFor(this.activity);
        
        // Dismissed only after the views are filled, so the loading dialog stays up until the data
        // is in place.
        this.loadingDialog.dismiss();
    }
    
    @Override
    public void onError(String arg_errorMsg)
    {
        this.loadingDialog.dismiss();
    }
}
