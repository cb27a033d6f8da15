/*
 * Click handler that closes the ranking dialog it was built with, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.ranking.RankingRankingDialog;

public class RankingDialogDismissListener implements View.OnClickListener
{
    final RankingRankingDialog dialog;

    public RankingDialogDismissListener(RankingRankingDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
