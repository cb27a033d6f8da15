/*
 * Click handler that dismisses the match result dialog it was built with. It holds no other state
 * and does nothing else on click.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleMatchResultDialog;

public class MatchResultDismissClickListener implements View.OnClickListener //listens on a view clicked
{
    final CupTeamBattleMatchResultDialog dialog;

    public MatchResultDismissClickListener(CupTeamBattleMatchResultDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
