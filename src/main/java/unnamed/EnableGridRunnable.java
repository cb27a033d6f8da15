/*
 * When run, this calls enableButtonChangeListGrid on the activity, so enabling that control can be
 * posted to run later.
 */
package unnamed;

import com.zallador.besteleven.team.management.TeamManagementActivity;

public class EnableGridRunnable implements Runnable{
	
	final TeamManagementActivity activity;
	
	public EnableGridRunnable( TeamManagementActivity activity ){this.activity = activity;}

	@Override
	public void run() {
		activity.enableButtonChangeListGrid();
	}

}
