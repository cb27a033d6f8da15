/*
 * Click handler that plays sound 21 at volume 1.0 and then asks the league activity, through its
 * static callOpenSchedule, to open the schedule.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.cupteambattle.league.CupTeamBattleLeagueActivity;
import com.zallador.besteleven.sound.SoundManager;

/**
 * Opens the game schedule on its cup tab, where the league results are.
 */
public class LeagueResultClickListener implements View.OnClickListener {
    /**
     * The league screen that the schedule is opened from.
     */
    final CupTeamBattleLeagueActivity activity;

    public LeagueResultClickListener(CupTeamBattleLeagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playSound(21, 1.0F);
        CupTeamBattleLeagueActivity.callOpenSchedule(activity);
    }
}
