/*
 * Click handler that launches the match animation for one leg through the match result dialog. It
 * reads the game id from the captured LegInfo only when the view is clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.cupTeamBattle.model.LegInfo;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleMatchResultDialog;

public class MatchResultDialogGameInfoClickListener implements View.OnClickListener //listens on a view clicked
{
    final CupTeamBattleMatchResultDialog dialog;
    /**
     * Read only inside onClick; nothing is copied out of it at construction.
     */
    final LegInfo info;

    public MatchResultDialogGameInfoClickListener(CupTeamBattleMatchResultDialog dialog, LegInfo info)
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
