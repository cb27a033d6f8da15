/*
 * Caches the widgets of one schedule row in the expandable schedule list: header, content and
 * match layouts, an emblem frame, texts and dividers, the cheer section with its button, and the
 * action section with the preparation and suggest buttons. Every widget field is public and starts
 * null; the adapter code fills and reads them.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.game.schedule.ScheduleExpandableListAdapter;

public class ScheduleItemViewHolder {
    public View itemView;
    public RelativeLayout headerLayout;
    public RelativeLayout contentLayout;
    public RelativeLayout matchLayout;
    public FrameLayout emblemFrame;
    public TextView titleText;
    public TextView dateText;
    public View headerDivider;
    public TextView opponentText;
    public View topDivider;
    public View bottomDivider;
    public TextView statusText;
    public RelativeLayout cheerLayout;
    public View cheerDivider;
    public TextView cheerText;
    public Button cheerButton;
    public RelativeLayout actionLayout;
    public Button preparationButton;
    public TextView messageText;
    public TextView noteText;
    public Button suggestButton;
    final ScheduleExpandableListAdapter adapter;

    private ScheduleItemViewHolder(ScheduleExpandableListAdapter scheduleExpandableListAdapter) {
        this.adapter = scheduleExpandableListAdapter;
    }

    /**
     * Delegates to the private constructor, so only the adapter reference is set when the holder
     * is created.
     */
    public ScheduleItemViewHolder(ScheduleExpandableListAdapter scheduleExpandableListAdapter, GamePreparationClickListener gamePreparationClickListener) {
        this(scheduleExpandableListAdapter);
    }
}
