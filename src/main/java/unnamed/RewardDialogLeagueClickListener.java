/*
 * Click handler on the reward dialog. It runs the dialog's open callback first and then starts the
 * league reward screen, using the dialog's parent activity as both the intent context and the
 * launcher.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.ranking.RankingRewardDialog;
import com.zallador.besteleven.ranking.RewardLeagueActivity;

public class RewardDialogLeagueClickListener implements View.OnClickListener
{
    final RankingRewardDialog dialog;

    public RewardDialogLeagueClickListener(RankingRewardDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.callOnOpenActivity();
        RankingRewardDialog.getParentActivity(dialog).startActivity(new Intent(RankingRewardDialog.getParentActivity(dialog), RewardLeagueActivity.class));
    }
}
