/*
 * Opens help from the trophy reward page. After blocking repeat touches, it starts the help
 * activity marked as coming from the ranking, with help ids from the reward response the activity
 * has stored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.help.HelpActivity;
import com.zallador.besteleven.ranking.RewardTrophyActivity;
import com.zallador.besteleven.utils.Utils;

public class TrophyHelpClickListener implements View.OnClickListener {

    final RewardTrophyActivity activity;

    public TrophyHelpClickListener(RewardTrophyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 2連打防止
        Utils.disableTouchForView(v, 800);

        final Intent intent = new Intent(activity, HelpActivity.class);
        intent.putExtra("from_ranking", true);
        // The field is set by TrophyRewardListener, so the button depends on that response having
        // arrived.
        intent.putExtra("help_id", activity.mRankingForSupporterTrophyReward.getAppData().getHelpId());
        intent.putExtra("help_detail_id", activity.mRankingForSupporterTrophyReward.getAppData().getHelpDetailId());
        activity.startActivity(intent);
    }
}
