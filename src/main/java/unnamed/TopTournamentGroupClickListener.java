/*
 * Click handler for one Tournament entry that calls openTournament with both the cup type and the
 * group id. This lets the activity pick a single group rather than just a cup.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.cupTeamBattle.model.Tournament;
import com.zallador.besteleven.cupteambattle.top.CupTeamBattleTopActivity;

public class TopTournamentGroupClickListener implements View.OnClickListener //listens on view clicked
{
    final CupTeamBattleTopActivity activity;
    final Tournament tournament;

    public TopTournamentGroupClickListener(CupTeamBattleTopActivity activity, Tournament tournament)
    {
        this.activity = activity;
        this.tournament = tournament;
    }

    @Override
    public void onClick(View view)
    {
        // Both values come from the same captured Tournament, read when the click happens.
        CupTeamBattleTopActivity.openTournament(activity, tournament.getCupType(), tournament.getGroupId());
    }
}
