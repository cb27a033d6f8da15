/*
 * Opens help from the league reward page. After blocking repeat touches on the view, it starts the
 * help activity marked as coming from the ranking, with help and detail ids read from the loaded
 * league ranking.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.help.HelpActivity;
import com.zallador.besteleven.ranking.RewardLeagueActivity;
import com.zallador.besteleven.utils.Utils;

public class LeagueHelpClickListener implements View.OnClickListener {

    final RewardLeagueActivity activity;

    public LeagueHelpClickListener(RewardLeagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 2連打防止
        Utils.disableTouchForView(v, 800);

        final Intent intent = new Intent(activity, HelpActivity.class);
        intent.putExtra("from_ranking", true);
        // Depends on LeagueRewardListener having stored the ranking.
        intent.putExtra("help_id", RewardLeagueActivity.getRanking(activity).getAppData().getHelpId());
        intent.putExtra("help_detail_id", RewardLeagueActivity.getRanking(activity).getAppData().getHelpDetailId());
        activity.startActivity(intent);
    }
}
