/*
 * Click handler on the ranking dialog that opens the league ranking screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.ranking.RankingLeagueActivity;
import com.zallador.besteleven.ranking.RankingRankingDialog;

public class RankingDialogLeagueClickListener implements View.OnClickListener
{
    final RankingRankingDialog dialog;

    public RankingDialogLeagueClickListener(RankingRankingDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // The dialog's open callback runs first. The dialog's parent activity then both builds the
        // explicit intent and starts it.
        dialog.callOnOpenActivity();
        RankingRankingDialog.getParentActivity(dialog).startActivity(new Intent(RankingRankingDialog.getParentActivity(dialog), RankingLeagueActivity.class));
    }
}
