package unnamed;

import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentActivity;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentTableFragment$OnClickChangeTournamentTypeButtonListener;

/**
 * Listener which is notified about click on the Round type toggle button, initializing
 * the show of the given round type.
 */
public class TournamentFinalToggleListener implements CupTeamBattleTournamentTableFragment$OnClickChangeTournamentTypeButtonListener
{
    final CupTeamBattleTournamentActivity activity;
    final boolean animate;

    public TournamentFinalToggleListener(CupTeamBattleTournamentActivity activity, boolean animate)
    {
        this.activity = activity;
        this.animate = animate;
    }

    @Override
    public void onClick()
    {
        // This matches the third-place toggle but targets the final tab, and animate is likewise
        // fixed when the listener is built.
        CupTeamBattleTournamentActivity.switchTournamentTable(activity, TournamentRoundType.Final, animate);
    }
}
