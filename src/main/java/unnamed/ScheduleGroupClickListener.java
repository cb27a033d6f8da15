/*
 * Group click handler for the schedule's expandable list that consumes every group click.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.zallador.besteleven.game.schedule.GameScheduleActivity;

public class ScheduleGroupClickListener implements ExpandableListView.OnGroupClickListener
{
    final GameScheduleActivity activity;
    
    public ScheduleGroupClickListener(final GameScheduleActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onGroupClick(final ExpandableListView expandableListView, final View view, final int groupPosition, final long id) {
        // Returning true tells ExpandableListView the click is handled, so its default expand or
        // collapse on tap does not happen.
        return true;
    }
}
