/*
 * Opens CheerFriendActivity for the game bound to one schedule row, using the adapter's activity
 * both to build the Intent and to start it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.Games;
import com.zallador.besteleven.game.schedule.CheerFriendActivity;
import com.zallador.besteleven.game.schedule.ScheduleExpandableListAdapter;

public class CheerFriendClickListener implements View.OnClickListener {
    final ScheduleExpandableListAdapter adapter;
    final Games games;

    public CheerFriendClickListener(ScheduleExpandableListAdapter scheduleExpandableListAdapter, Games games) {
        this.adapter = scheduleExpandableListAdapter;
        this.games = games;
    }

    /**
     * Passes the game's schedule and schedule-detail ids so the new screen receives which schedule
     * entry was tapped, plus startIndex 0 and count 10 as the initial range it is asked to show.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(ScheduleExpandableListAdapter.activityOf(this.adapter), CheerFriendActivity.class);
        intent.putExtra("scheduleId", this.games.getScheduleId());
        intent.putExtra("scheduleDetailId", this.games.getScheduleDetailId());
        intent.putExtra("startIndex", 0);
        intent.putExtra("count", 10);
        ScheduleExpandableListAdapter.activityOf(this.adapter).startActivity(intent);
    }
}
