/*
 * Click handler for one qualifying round on the top screen. It opens the league for that round's
 * cup type through the activity's static openLeague.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.cupTeamBattle.model.QualifyingRound;
import com.zallador.besteleven.cupteambattle.top.CupTeamBattleTopActivity;

public class TopQualifyingRoundClickListener implements View.OnClickListener //listens on view clicked
{
    final CupTeamBattleTopActivity activity;
    final QualifyingRound round;

    public TopQualifyingRoundClickListener(CupTeamBattleTopActivity activity, QualifyingRound round)
    {
        this.activity = activity;
        this.round = round;
    }

    @Override
    public void onClick(View view)
    {
        // Only the cup type is passed on; no other field of the round is read here.
        CupTeamBattleTopActivity.openLeague(activity, round.getCupType()); //view league
    }
}
