/*
 * Runs when the stage list notice dialog closes. If the notice reports a release notice, it opens
 * DutyClubMapActivity with the activity's club info params; otherwise it does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.zallador.besteleven.api.model.DutyClubInfoNotice;
import com.zallador.besteleven.inspection.DutyClubMapActivity;
import com.zallador.besteleven.inspection.DutyStageListActivity;

public class NoticeDismissListener implements DialogInterface.OnDismissListener {
    final DutyStageListActivity activity;
    final DutyClubInfoNotice notice;
    
    public NoticeDismissListener(final DutyStageListActivity aActivity,
            final DutyClubInfoNotice aNotice) {
        this.activity = aActivity;
        this.notice = aNotice;
    }

    @Override
	public void onDismiss(DialogInterface dialog) {
        if (notice.isThereReleaseNotice()) {
            final Intent intent = DutyClubMapActivity.getIntent( activity,
                    DutyStageListActivity.getClubInfoParams( activity ) );
            // With FLAG_ACTIVITY_CLEAR_TOP, if the map activity is already in the task, the
            // activities above it, this stage list included, are finished instead of a new copy
            // being stacked.
            intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
            activity.startActivity( intent );
        }
		
   }

}
