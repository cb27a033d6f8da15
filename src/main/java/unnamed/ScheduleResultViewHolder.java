/*
 * Caches the widgets of one finished-game row in the results list: a container, date, opponent,
 * score, result and stadium texts, two dividers and a detail button. The fields are public, start
 * null, and are filled and read by the adapter code.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallador.besteleven.game.schedule.ScheduleResultsExpendableListAdapter;

public class ScheduleResultViewHolder {
    public FrameLayout container;
    public TextView dateText;
    public View topDivider;
    public TextView opponentText;
    public View bottomDivider;
    public TextView scoreText;
    public TextView resultText;
    public Button detailButton;
    public TextView stadiumText;
    final ScheduleResultsExpendableListAdapter adapter;

    private ScheduleResultViewHolder(ScheduleResultsExpendableListAdapter scheduleResultsExpendableListAdapter) {
        this.adapter = scheduleResultsExpendableListAdapter;
    }

    /**
     * Delegates to the private constructor; the adapter reference is the only value set at
     * creation.
     */
    public ScheduleResultViewHolder(ScheduleResultsExpendableListAdapter scheduleResultsExpendableListAdapter, ScheduleResultClickListener scheduleResultClickListener) {
        this(scheduleResultsExpendableListAdapter);
    }
}
