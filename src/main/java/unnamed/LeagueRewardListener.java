/*
 * Handles the league reward response. It stores the ranking on the activity, attaches a new
 * adapter to the reward list, shows the first reward, rebuilds the carousel and sets the help text
 * from the server description. Responses of any other type change nothing.
 */
package unnamed;

import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.LeagueRankingReward;
import com.zallador.besteleven.api.model.RankingForLeagueReward;
import com.zallador.besteleven.ranking.LeagueRewardAdapter;
import com.zallador.besteleven.ranking.RewardLeagueActivity;

public class LeagueRewardListener implements ApiListener {

    final RewardLeagueActivity activity;

    public LeagueRewardListener(RewardLeagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        if(response instanceof RankingForLeagueReward){
            // Stored first because the steps below, and the carousel and help listeners, read it
            // back through getRanking.
            RewardLeagueActivity.setRanking(activity, (RankingForLeagueReward) response);

            // ListView
            ListView list = (ListView) activity.findViewById(2131559287);
            LeagueRewardAdapter leagueRewardAdapter = new LeagueRewardAdapter(activity);
            list.setAdapter(leagueRewardAdapter);

            // Reward更新
            LeagueRankingReward leagueRankingReward = RewardLeagueActivity.getRanking(activity).getAppData().getLeagueRankingRewardList().get(0);
            RewardLeagueActivity.updateRewardView(activity, leagueRankingReward);

            // Carousel
            RewardLeagueActivity.rebuildCarousel(activity);

            // Help
            final TextView helpText = (TextView) activity.findViewById(R.id.screen_help_text);
            helpText.setText(RewardLeagueActivity.getRanking(activity).getAppData().getDescription());
        }
    }

    @Override
    public void onError(String error) {

    }
}
