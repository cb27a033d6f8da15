/*
 * Handles the reply to a club info request for the stage list activity. On success it stores the
 * reply's app data in the activity and builds a new status box only when no refresh is pending. It
 * then starts the stage image download and passes the dialog on. On error it only dismisses the
 * dialog, if one was given.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.DutyClubInfo;
import com.zallador.besteleven.inspection.DutyStageListActivity;
import com.zallador.besteleven.inspection.FillStatusBox;

public class DutyClubInfoListener implements ApiListener {
	final DutyStageListActivity stageActivity;
	final Dialog dialog;
	
    public DutyClubInfoListener(final DutyStageListActivity aStageActivity,
            final Dialog aDialog) {
        this.stageActivity = aStageActivity;
        this.dialog = aDialog;
    }

    @Override
	public void onSuccess(Object aResponse) {
	       DutyStageListActivity.setClubData( stageActivity, ((DutyClubInfo) aResponse).getAppData() );
           
	       // A pending refresh skips both creating the box and setting its top progress bar.
	       if ( DutyStageListActivity.isRefreshPending( stageActivity ) == false) {
	    	   DutyStageListActivity.setFillStatusBox( stageActivity, new FillStatusBox( stageActivity ) );
	    	   DutyStageListActivity.getFillStatusBox( stageActivity ).setTopProgressBar( DutyStageListActivity
	    			                                                .getClubData( stageActivity )
	    			                                                   .getStatusIfno() );
	       }
	        DutyStageListActivity.callDownloadStageImages(stageActivity, DutyStageListActivity.getClubData(stageActivity), dialog);
		
	}

	@Override
	public void onError(String aErrorMsg) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

}
