/*
 * Item dialog outcome handler for the duty stage list. Both paths request club info again with a
 * loading dialog freshly made by the activity; they differ in the pending refresh flag and in
 * which path dismisses the item dialog.
 */
package unnamed;

import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.inspection.DutyStageListActivity;

public class DutyStageItemDialogFinishListener implements ItemDialog.OnFinishListener {
	final DutyStageListActivity activity;
	final ItemDialog dialog;
	
    public DutyStageItemDialogFinishListener(DutyStageListActivity aActivity, 
            final ItemDialog aDialog) {
        this.activity = aActivity;
        this.dialog = aDialog;
    }
	
	/**
	 * Marks a refresh as pending before the reload, so the club info listener keeps the current
	 * status box.
	 */
	@Override
	public void onFinish() {
		DutyStageListActivity.setRefreshPending( activity, true );
		// The loading dialog is created first and passed in, so each reload gets its own instance.
		DutyStageListActivity.callRequestClubInfo( activity, DutyStageListActivity.callCreateLoadingDialog( activity ) );
	}
	
	/**
	 * On error the item dialog is dismissed and club info reloads without setting the pending
	 * flag.
	 */
	@Override
	public void onError() {
		dialog.dismiss();
		DutyStageListActivity.callRequestClubInfo( activity, DutyStageListActivity.callCreateLoadingDialog( activity ) );
	}
}
