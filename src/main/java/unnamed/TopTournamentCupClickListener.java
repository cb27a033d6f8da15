/*
 * Click handler for one Tournament entry that calls openGroupTournament with just the tournament's
 * cup type. It does not use the group id, unlike the group click listener.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.cupTeamBattle.model.Tournament;
import com.zallador.besteleven.cupteambattle.top.CupTeamBattleTopActivity;

public class TopTournamentCupClickListener implements View.OnClickListener //listens on a view clicked
{
    final CupTeamBattleTopActivity activity;
    final Tournament tournament;

    public TopTournamentCupClickListener(CupTeamBattleTopActivity activity, Tournament tournament)
    {
        this.activity = activity;
        this.tournament = tournament;
    }

    @Override
    public void onClick(View view)
    {
        // The cup type is read from the captured Tournament at click time.
        CupTeamBattleTopActivity.openGroupTournament(activity, tournament.getCupType());
    }
}
