/*
 * Opens the result of one tournament match when its view is clicked. The fragment, round, game and
 * both teams are captured at construction and passed unchanged to the fragment's static
 * showMatchResult, so the listener keeps using the objects it was built with.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.cupTeamBattle.model.GameInfo;
import com.zallador.besteleven.api.cupTeamBattle.model.RoundInfo;
import com.zallador.besteleven.api.cupTeamBattle.model.TournamentTeamInfo;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentTableFragment;

public class TournamentMatchClickListener implements View.OnClickListener {
    final CupTeamBattleTournamentTableFragment fragment;
    final RoundInfo roundInfo;
    final GameInfo gameInfo;
    final TournamentTeamInfo firstTeamInfo;
    final TournamentTeamInfo secondTeamInfo;

    public TournamentMatchClickListener(CupTeamBattleTournamentTableFragment fragment, RoundInfo roundInfo, GameInfo gameInfo, TournamentTeamInfo firstTeamInfo, TournamentTeamInfo secondTeamInfo) {
        this.fragment = fragment;
        this.roundInfo = roundInfo;
        this.gameInfo = gameInfo;
        this.firstTeamInfo = firstTeamInfo;
        this.secondTeamInfo = secondTeamInfo;
    }

    @Override
    public void onClick(View view) {
        CupTeamBattleTournamentTableFragment.showMatchResult(fragment, roundInfo, gameInfo, firstTeamInfo, secondTeamInfo);
    }
}
