/*
 * Caches a title TextView and a Space widget for one spacer row of the results list; both start
 * null and are filled by the adapter code.
 */
package unnamed;

import android.widget.Space;
import android.widget.TextView;

import com.zallador.besteleven.game.schedule.ScheduleResultsExpendableListAdapter;

public class ScheduleResultSpacerViewHolder {
    public TextView titleText;
    public Space space;
    final ScheduleResultsExpendableListAdapter adapter;

    private ScheduleResultSpacerViewHolder(ScheduleResultsExpendableListAdapter scheduleResultsExpendableListAdapter) {
        this.adapter = scheduleResultsExpendableListAdapter;
    }

    /**
     * Delegates to the private constructor, so the adapter is the only field set here.
     */
    public ScheduleResultSpacerViewHolder(ScheduleResultsExpendableListAdapter scheduleResultsExpendableListAdapter, ScheduleResultClickListener scheduleResultClickListener) {
        this(scheduleResultsExpendableListAdapter);
    }
}
