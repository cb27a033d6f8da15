/*
 * Click handler on the ranking dialog that opens the trophy ranking screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.ranking.RankingRankingDialog;
import com.zallador.besteleven.ranking.RankingTrophyActivity;

public class RankingDialogTrophyClickListener implements View.OnClickListener
{
    final RankingRankingDialog dialog;

    public RankingDialogTrophyClickListener(RankingRankingDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // The dialog's open callback runs first. The parent activity of the dialog then builds and
        // starts the explicit intent.
        dialog.callOnOpenActivity();
        RankingRankingDialog.getParentActivity(dialog).startActivity(new Intent(RankingRankingDialog.getParentActivity(dialog), RankingTrophyActivity.class));
    }
}
