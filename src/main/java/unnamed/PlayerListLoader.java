/*
 * Runnable that builds a player grid pager adapter from the sorted form of the given list and
 * stores it on the activity. It then attaches that adapter to the list pager and dismisses the
 * loading dialog.
 */
package unnamed;

import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

import java.util.List;

public class PlayerListLoader implements Runnable {

    final TeamManagementActivity activity;
    final List list;
    final boolean sortAscending;

    public PlayerListLoader(TeamManagementActivity activity, List list, boolean sortAscending) {
        this.activity = activity;
        this.list = list;
        this.sortAscending = sortAscending;
    }

    @Override
    public void run() {
        activity.setPlayerGridAdapter(activity, new PlayerGridPagerAdapter(activity,
                activity.getFragmentManager(),
                TeamInformation.getInstance(activity).getSortedFieldList(list),
                sortAscending,
                activity));
        
        // Reads the adapter back from the activity, so the setter above must run first.
        activity.getListPager(activity).setAdapter(activity.getPlayerGridAdapter(activity));
        activity.getLoadingDialog(activity).dismiss();
    }

}
