package unnamed;

import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentActivity;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentTableFragment$OnClickChangeTournamentTypeButtonListener;

/**
 * Listener which is notified about click on the Round type toggle button, initializing
 * the show of the given round type.
 */
public class TournamentThirdPlaceToggleListener implements CupTeamBattleTournamentTableFragment$OnClickChangeTournamentTypeButtonListener
{
    final CupTeamBattleTournamentActivity activity;
    final boolean animate;

    public TournamentThirdPlaceToggleListener(CupTeamBattleTournamentActivity activity, boolean animate)
    {
        this.activity = activity;
        this.animate = animate;
    }

    @Override
    public void onClick()
    {
        // The animate flag is fixed at construction, so every click on this toggle shows the
        // third-place tab with the same animation setting.
        CupTeamBattleTournamentActivity.switchTournamentTable(activity, TournamentRoundType.ThirdPlace, animate);
    }
}
