/*
 * Runnable that puts the activity's tab click listener back on the tab button, reaching the
 * activity through the drag listener it holds.
 */
package unnamed;

import com.zallador.besteleven.team.management.TeamManagementActivity;

class ClickRestoreRunnable implements Runnable{

    final TeamDragEventListener outer;

    ClickRestoreRunnable(TeamDragEventListener t){

        outer = t;
    }

    @Override
    public void run() {

        outer.activity.getTabButton(outer.activity).setOnClickListener(outer.activity.tabClickListener);
    }
}
