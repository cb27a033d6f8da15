/*
 * Completion callback for a resource download on the stage list screen. Whatever the success flag
 * says, it dismisses the dialog and then passes the club info it was given to the activity's
 * render helper.
 */
package unnamed;

import android.app.Dialog;

import com.zallador.besteleven.api.model.AppDataDutyClubInfo;
import com.zallador.besteleven.inspection.DutyStageListActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class FinishDismissListener implements ResourceManager.FinishAll {
	final DutyStageListActivity activity;
    final Dialog dialog;
    final AppDataDutyClubInfo info;
	
    public FinishDismissListener(DutyStageListActivity aActivity, 
            final Dialog aDialog,final AppDataDutyClubInfo aInfo) {
        this.activity = aActivity;
        this.dialog = aDialog;
        this.info=aInfo;
    }
	
    @Override
	public void onFinish(boolean success) {
	      dialog.dismiss();
	      DutyStageListActivity.callRenderInfo(activity, info);
		
	}

}
