/*
 * Opens FriendlyMatchSuggestActivity from the schedule list, handing it the schedule held by the
 * list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.game.schedule.FriendlyMatchSuggestActivity;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;
import com.zallador.besteleven.game.schedule.ScheduleExpandableListAdapter;

public class FriendlyMatchSuggestClickListener implements View.OnClickListener {
    final ScheduleExpandableListAdapter adapter;

    public FriendlyMatchSuggestClickListener(ScheduleExpandableListAdapter scheduleExpandableListAdapter) {
        this.adapter = scheduleExpandableListAdapter;
    }

    /**
     * The adapter's activity is cast to GameScheduleActivity, so this listener works only when the
     * adapter lives in that activity; any other host throws ClassCastException before the Intent
     * is built. The schedule is read at click time, not when the listener is made.
     */
    @Override
    public void onClick(View v) {
        GameScheduleActivity gameScheduleActivity = (GameScheduleActivity) ScheduleExpandableListAdapter.activityOf(this.adapter);
        Intent intent = new Intent(gameScheduleActivity, FriendlyMatchSuggestActivity.class);
        intent.putExtra("schedule", gameScheduleActivity.getSchedule());
        gameScheduleActivity.startActivity(intent);
    }
}
