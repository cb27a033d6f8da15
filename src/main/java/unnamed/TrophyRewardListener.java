/*
 * Handles the trophy reward response. It stores the response on the activity, sorts its ranking
 * lists into monthly, weekly and rookie by type, and binds each to its own ListView adapter. It
 * then calls switchToTab with the current tab and sets the help text from the server description.
 * Responses of any other type leave the activity as it was.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.AppDataRankingForSupporterReward;
import com.zallador.besteleven.api.model.RankingForSupporterTrophyReward;
import com.zallador.besteleven.api.model.RankingList;
import com.zallador.besteleven.ranking.RewardTrophyActivity;
import com.zallador.besteleven.ranking.SupporterTrophyRewardAdapter;

public class TrophyRewardListener implements ApiListener {

    final RewardTrophyActivity activity;

    public TrophyRewardListener(RewardTrophyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof RankingForSupporterTrophyReward) {
            activity.mRankingForSupporterTrophyReward = (RankingForSupporterTrophyReward)response;

            // Type 1 is monthly, 2 weekly and 3 rookie; other types are skipped, and a later entry
            // of the same type replaces an earlier one. Each of the three fields must hold a list,
            // from this or an earlier response, because getRpInfoList is called on all of them
            // below.
            for (int i = 0; i < activity.mRankingForSupporterTrophyReward.getAppData().getRankingList().size(); i++) {
                RankingList rankingList = activity.mRankingForSupporterTrophyReward.getAppData().getRankingList().get(i);

                if (rankingList.getRankingType() == 1){
                    activity.mMonthlyList = rankingList;
                }
                else if (rankingList.getRankingType() == 2){
                    activity.mWeeklyList = rankingList;
                }
                else if (rankingList.getRankingType() == 3){
                    activity.mRookieList = rankingList;
                }
            }


            /** Monthly ListView */
            SupporterTrophyRewardAdapter monthlyListAdapter = new SupporterTrophyRewardAdapter(
                    activity,
                    activity.mMonthlyList.getRpInfoList());
            // Every ranking type is given a separate adapter over its getRpInfoList and its own
            // ListView.
            activity.mMonthlyListView.setAdapter(monthlyListAdapter);
            // Monthly is shown and weekly and rookie are hidden as the starting state, set before
            // switchToTab runs with the activity's current tab.
            activity.mMonthlyListView.setVisibility(View.VISIBLE);


            /** Weekly ListView */
            SupporterTrophyRewardAdapter weeklyListAdapter = new SupporterTrophyRewardAdapter(
                    activity,
                    activity.mWeeklyList.getRpInfoList());
            activity.mWeeklyListView.setAdapter(weeklyListAdapter);
            activity.mWeeklyListView.setVisibility(View.GONE);


            /** Rookie ListView */
            SupporterTrophyRewardAdapter rookieListAdapter = new SupporterTrophyRewardAdapter(
                    activity,
                    activity.mRookieList.getRpInfoList());
            activity.mRookieListView.setAdapter(rookieListAdapter);
            activity.mRookieListView.setVisibility(View.GONE);


            // タブ初期化
            activity.switchToTab(activity.mTab);

            // HELP更新
            final TextView helpText = (TextView) activity.findViewById(R.id.screen_help_text);
            // The description from the same response replaces the help text currently on screen.
            helpText.setText(activity.mRankingForSupporterTrophyReward.getAppData().getDescription());
        }
    }

    @Override
    public void onError(String error) {

    }
}
