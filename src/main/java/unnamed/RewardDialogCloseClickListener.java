/*
 * Click handler that only dismisses the held dialog. Unlike RewardDialogFourthClickListener, it
 * does not call callOnOpenActivity.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.ranking.RankingRewardDialog;

/**
 * Closes the reward dialog without opening a screen.
 */
public class RewardDialogCloseClickListener implements View.OnClickListener
{
    final RankingRewardDialog dialog;

    public RewardDialogCloseClickListener(RankingRewardDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
