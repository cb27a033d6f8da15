/*
 * Opens the help screen from the friendly-match reward page. A click first blocks further touches
 * on the tapped view, then starts the help activity marked as coming from the ranking, passing the
 * help id and detail id from the ranking data the activity has loaded.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.help.HelpActivity;
import com.zallador.besteleven.ranking.RewardFriendlyMatchActivity;
import com.zallador.besteleven.utils.Utils;

public class FriendlyMatchHelpClickListener implements View.OnClickListener {

    final RewardFriendlyMatchActivity activity;

    public FriendlyMatchHelpClickListener(RewardFriendlyMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 2連打防止
        Utils.disableTouchForView(v, 800);

        final Intent intent = new Intent(activity, HelpActivity.class);
        intent.putExtra("from_ranking", true);
        // Reads the ranking that FriendlyMatchRewardListener stores with setRanking, so this
        // relies on that response having arrived.
        intent.putExtra("help_id", RewardFriendlyMatchActivity.getRanking(activity).getAppData().getHelpId());
        intent.putExtra("help_detail_id", RewardFriendlyMatchActivity.getRanking(activity).getAppData().getHelpDetailId());
        activity.startActivity(intent);
    }
}
