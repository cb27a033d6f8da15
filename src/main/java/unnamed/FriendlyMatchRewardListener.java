/*
 * Handles the friendly-match reward response. It stores the ranking on the activity, binds the
 * reward list to a ListView, shows how many more wins the next unclaimed reward needs and what
 * that reward is, and replaces the screen help text with the server description. Responses of any
 * other type leave the screen as it is.
 */
package unnamed;

import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.FriendlyMatchReward;
import com.zallador.besteleven.api.model.RankingForFriendlyMatchReward;
import com.zallador.besteleven.ranking.FriendlyMatchRewardAdapter;
import com.zallador.besteleven.ranking.RewardFriendlyMatchActivity;

public class FriendlyMatchRewardListener implements ApiListener {

    final RewardFriendlyMatchActivity activity;

    public FriendlyMatchRewardListener(RewardFriendlyMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        if(response instanceof RankingForFriendlyMatchReward){
            // Stored first because every later step here, and the help click listener, read the
            // data back through getRanking.
            RewardFriendlyMatchActivity.setRanking(activity, (RankingForFriendlyMatchReward) response);

            // ListView
            RewardFriendlyMatchActivity.setListView(activity, (ListView) activity.findViewById(R.id.reward_list_view));

            // ListView-Item
            FriendlyMatchRewardAdapter friendlyMatchRewardAdapter = new FriendlyMatchRewardAdapter(activity, RewardFriendlyMatchActivity.getRanking(activity).getAppData().getFriendlyMatchRewardList());
            RewardFriendlyMatchActivity.getListView(activity).setAdapter(friendlyMatchRewardAdapter);

            // 全回収?
            FriendlyMatchReward nextFriendlyMatchReward = null;
            // Scans in list order and stops at the first reward not yet gotten, so the list order
            // decides which reward counts as next.
            for(FriendlyMatchReward fmr: RewardFriendlyMatchActivity.getRanking(activity).getAppData().getFriendlyMatchRewardList()) {
                if (!fmr.isGotten()) {
                    nextFriendlyMatchReward = fmr;
                    break;
                }
            }
            // When every reward is already gotten, nothing is found and both "next" texts keep
            // whatever they showed before.
            if (nextFriendlyMatchReward != null){
                TextView nextWinningText = (TextView) activity.findViewById(R.id.reward_next_winning_num_text);
                // Remaining wins are the target minus the current count; for example, a reward at
                // 10 wins with 7 won so far shows "3".
                nextWinningText.setText(String.valueOf(nextFriendlyMatchReward.getWinCount() - RewardFriendlyMatchActivity.getRanking(activity).getAppData().getCurrentWinCount()));
                TextView nextRewardText = (TextView) activity.findViewById(R.id.reward_next_reward);
                nextRewardText.setText(nextFriendlyMatchReward.getReward());
            }

            // HELP更新
            final TextView helpText = (TextView) activity.findViewById(R.id.screen_help_text);
            helpText.setText(RewardFriendlyMatchActivity.getRanking(activity).getAppData().getDescription());
        }
    }

    @Override
    public void onError(String error) {

    }
}
