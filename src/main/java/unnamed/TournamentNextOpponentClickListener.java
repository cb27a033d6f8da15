package unnamed;

import android.view.View;

import com.zallador.besteleven.api.cupTeamBattle.model.NextOpponentInfo;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentActivity;

/**
 * Listener that is notified about click on the Next Opponent and opens the game preparation for its schedule.
 */
public class TournamentNextOpponentClickListener implements View.OnClickListener
{
    final CupTeamBattleTournamentActivity activity;
    final NextOpponentInfo info;

    public TournamentNextOpponentClickListener(CupTeamBattleTournamentActivity activity, NextOpponentInfo info)
    {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view)
    {
        // All three values are read from the same NextOpponentInfo at click time, so schedule,
        // game type and detail always describe one opponent entry.
        CupTeamBattleTournamentActivity.launchGamePreparation(activity, info.getScheduleId(), info.getGameType(),
                info.getScheduleDetailId());
    }
}
