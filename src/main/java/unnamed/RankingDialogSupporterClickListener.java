/*
 * Click handler on the ranking dialog that opens the supporter ranking screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.ranking.RankingRankingDialog;
import com.zallador.besteleven.ranking.RankingSupporterActivity;

public class RankingDialogSupporterClickListener implements View.OnClickListener
{
    final RankingRankingDialog dialog;

    public RankingDialogSupporterClickListener(RankingRankingDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // The open callback runs before the screen starts. The explicit intent uses the dialog's
        // parent activity as its context and launcher.
        dialog.callOnOpenActivity();
        RankingRankingDialog.getParentActivity(dialog).startActivity(new Intent(RankingRankingDialog.getParentActivity(dialog), RankingSupporterActivity.class));
    }
}
