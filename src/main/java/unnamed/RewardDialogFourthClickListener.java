/*
 * Click handler that calls the dialog's callOnOpenActivity, then starts
 * RewardFriendlyMatchActivity from the dialog's parent activity, which acts as both the intent's
 * context and the launcher.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.ranking.RankingRewardDialog;
import com.zallador.besteleven.ranking.RewardFriendlyMatchActivity;

/**
 * Menu entry in the reward dialog that opens the friendly match reward screen.
 */
public class RewardDialogFourthClickListener implements View.OnClickListener
{
    final RankingRewardDialog dialog;

    public RewardDialogFourthClickListener(RankingRewardDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // Runs before startActivity, so whatever it does to the dialog is done before the new
        // screen opens.
        dialog.callOnOpenActivity();
        RankingRewardDialog.getParentActivity(dialog).startActivity(new Intent(RankingRewardDialog.getParentActivity(dialog), RewardFriendlyMatchActivity.class));
    }
}
