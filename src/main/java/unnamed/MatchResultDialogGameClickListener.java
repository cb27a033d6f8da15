/*
 * Click handler that asks the match result dialog to launch the match animation for one leg's
 * game. The game id is read from the captured LegInfo when the click happens.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.cupTeamBattle.model.LegInfo;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleMatchResultDialog;

public class MatchResultDialogGameClickListener implements View.OnClickListener //listens on a view clicked
{
    final CupTeamBattleMatchResultDialog dialog;
    /**
     * Kept by reference, so the id used is whatever getGameId returns at click time.
     */
    final LegInfo info;

    public MatchResultDialogGameClickListener(CupTeamBattleMatchResultDialog dialog, LegInfo info)
    {
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public void onClick(View view)
    {
        CupTeamBattleMatchResultDialog.launchMatchAnimation(dialog, info.getGameId());
    }
}
