/*
 * Caches a Space widget and a title TextView for one spacer row of the schedule list; both are
 * public and start null.
 */
package unnamed;

import android.widget.Space;
import android.widget.TextView;

import com.zallador.besteleven.game.schedule.ScheduleExpandableListAdapter;

public class ScheduleSpacerViewHolder {
    public Space space;
    public TextView titleText;
    final ScheduleExpandableListAdapter adapter;

    private ScheduleSpacerViewHolder(ScheduleExpandableListAdapter scheduleExpandableListAdapter) {
        this.adapter = scheduleExpandableListAdapter;
    }

    /**
     * Delegates to the private constructor, so only the adapter is set when the holder is made.
     */
    public ScheduleSpacerViewHolder(ScheduleExpandableListAdapter scheduleExpandableListAdapter, GamePreparationClickListener gamePreparationClickListener) {
        this(scheduleExpandableListAdapter);
    }
}
