/*
 * Opens GameResultActivity for one finished game in the results list. It passes the game and
 * schedule ids, a fromSchedule flag and whether the game type counts as a league match.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.GameType;
import com.zallador.besteleven.api.model.Results;
import com.zallador.besteleven.game.schedule.ScheduleResultsExpendableListAdapter;
import com.zallador.besteleven.v2game.GameResultActivity;

public class ScheduleResultClickListener implements View.OnClickListener {
    final Results results;
    final int type;
    final ScheduleResultsExpendableListAdapter adapter;

    public ScheduleResultClickListener(ScheduleResultsExpendableListAdapter scheduleResultsExpendableListAdapter, Results results, int i) {
        this.adapter = scheduleResultsExpendableListAdapter;
        this.results = results;
        this.type = i;
    }

    /**
     * The adapter's activity both builds and starts the Intent, and the type extra starts from the
     * value given to the constructor.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(ScheduleResultsExpendableListAdapter.getActivity(this.adapter), GameResultActivity.class);
        intent.putExtra("gameId", this.results.getGameId());
        intent.putExtra("scheduleId", this.results.getScheduleId());
        intent.putExtra("scheduleDetailId", this.results.getScheduleDetailId());
        intent.putExtra("fromSchedule", true);
        intent.putExtra("isLeagueMatch", GameType.valueOf(this.results.getGameType()).isLeagueMatch());
        // The result screen type depends on the kind of game
        int i = this.type;
        // Game types 10–14 and 20 map to 4, and types 2 and 6 map to 6. These lists are checked
        // before isCupTeamBattle, so no type in them becomes 8; only other types that GameType
        // marks as a cup team battle get 8, and the rest keep the constructor's value. For
        // example, game type 13 sends 4 and game type 6 sends 6.
        if (this.results.getGameType() == 10 || this.results.getGameType() == 11 || this.results.getGameType() == 12 || this.results.getGameType() == 13 || this.results.getGameType() == 14 || this.results.getGameType() == 20) {
            i = 4;
        } else if (this.results.getGameType() == 2 || this.results.getGameType() == 6) {
            i = 6;
        } else if (GameType.valueOf(this.results.getGameType()).isCupTeamBattle()) {
            i = 8;
        }
        intent.putExtra("type", i);
        ScheduleResultsExpendableListAdapter.getActivity(this.adapter).startActivity(intent);
    }
}
