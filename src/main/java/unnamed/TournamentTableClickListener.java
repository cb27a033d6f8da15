/*
 * Forwards a click to the fragment's static notifyChangeType, passing the fragment captured at
 * construction; the listener keeps no state beyond that reference.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentTableFragment;

public class TournamentTableClickListener implements View.OnClickListener {
    final CupTeamBattleTournamentTableFragment fragment;

    public TournamentTableClickListener(CupTeamBattleTournamentTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CupTeamBattleTournamentTableFragment.notifyChangeType(fragment);
    }
}
