/*
 * Lists league rewards as one row per rank band from rankingList, followed by a top-goal-scorer
 * row and a top-assister row. updateRewardInfo loads all three lists from a LeagueRankingReward
 * and refreshes the list; until it runs, the adapter reports no rows. Each row holds a nested
 * ListView of rewards, and the row height is fixed from the reward count so that the nested list
 * shows every entry. The static getInflater and getActivity give other classes access to the
 * private inflater and activity.
 */
package com.zallador.besteleven.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.LeagueRankingReward;
import com.zallador.besteleven.api.model.LeagueReward;
import com.zallador.besteleven.api.model.RankingInfo;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.LeagueRewardHolder;
import unnamed.LeagueRewardListAdapter;

public class LeagueRewardAdapter extends BaseAdapter {

    private RewardLeagueActivity activity;
    private LayoutInflater inflater;
    private List<RankingInfo> rankingList;
    private List<RankingInfo> topGoalScorerRewards;
    private List<RankingInfo> topAssisterRewards;

    public LeagueRewardAdapter(RewardLeagueActivity activity) {
        // A null activity is rejected at once, because the inflater and the colour lookups both
        // depend on it.
        if (activity == null) {
            throw new NullPointerException("Activity must not be null. Are you setting this adapter from non-attached activity?");
        }

        this.activity = activity;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void updateRewardInfo(LeagueRankingReward leagueRankingReward) {
        // This method must run before any rows can show. A null argument fails at once with a
        // NullPointerException, and the current lists are left as they were.
        if (leagueRankingReward == null) {
            throw new NullPointerException("RankingInfoList must not be null when setting an adapter");
        }

        rankingList = leagueRankingReward.getRankingRewardList();
        topGoalScorerRewards = leagueRankingReward.getTopGoalScorerReward();
        topAssisterRewards = leagueRankingReward.getTopAssisterReward();

        // Redraws the list with the new row count and content.
        notifyDataSetChanged();
    }

    @Override
    public RankingInfo getItem(int position) {
        // Valid only for rank-band rows; the two trailing rows have no RankingInfo of their own.
        return rankingList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the id 0.
        return 0;
    }

    @Override
    public int getCount() {
        // Two extra positions follow the rank bands: position size is the goal-scorer row and size
        // + 1 is the assister row. For example, 4 bands give 6 rows.
        return rankingList == null ? 0 : rankingList.size()+2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh holder and a freshly inflated row are made on every call because the rows use
        // two layouts and differ in height. convertView is never reused, so no state needs
        // resetting, and each highlight only has to be set, never cleared.
        LeagueRewardHolder holder = new LeagueRewardHolder(this);

        if (position < rankingList.size()) {

            convertView = inflater.inflate(R.layout.cell_league_reward, parent, false);

            holder.container = (FrameLayout) convertView.findViewById(2131561640);
            holder.innerContainer = (RelativeLayout) convertView.findViewById(2131561641);
            holder.title = (TextView) convertView.findViewById(2131558781);
            holder.rewardList = (ListView) convertView.findViewById(R.id.reward_list);
            holder.divider = convertView.findViewById(R.id.divider);

            convertView.setTag(holder);

            RankingInfo rankingInfo = rankingList.get(position);

            // Size the container so the inner list shows every reward
            int innerListHeight = 125;
            // Each reward gets 125, so a band with 3 rewards gets a container 375 high before
            // scaling.
            holder.container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerListHeight * rankingInfo.getRewardList().size()));

            holder.title.setText(rankingInfo.getRankString());

            LeagueRewardListAdapter adapter = new LeagueRewardListAdapter(LeagueRewardAdapter.this, rankingInfo.getRewardList());
            holder.rewardList.setAdapter(adapter);

            if (rankingInfo.isMine()) {
                holder.innerContainer.setBackgroundColor(activity.getResources().getColor(R.color.ranking_league_list_highlight));
            }

            // Only the last rank band hides its divider.
            if (position == (rankingList.size() - 1)) {
                holder.divider.setVisibility(View.INVISIBLE);
            }

            Utils.scaleToFit(activity, convertView);

        } else {
            convertView = inflater.inflate(R.layout.cell_league_reward_goal, parent, false);

            holder.goalContainer = (FrameLayout) convertView.findViewById(2131561636);
            holder.innerContainer = (RelativeLayout) convertView.findViewById(2131561637);
            holder.goalTitle = (TextView) convertView.findViewById(2131561638);
            holder.rewardList = (ListView) convertView.findViewById(R.id.reward_list);

            convertView.setTag(holder);

            if (position == rankingList.size()) {
                holder.goalTitle.setText("得点王報酬");

                List<LeagueReward> leagueRewardList = new ArrayList<>();

                // All rewards of all goal-scorer entries are flattened into one list for the
                // nested adapter.
                for (RankingInfo topGoalScorerReward : topGoalScorerRewards) {
                    for (LeagueReward leagueReward : topGoalScorerReward.getRewardList()) {
                        leagueRewardList.add(leagueReward);
                    }
                }

                LeagueRewardListAdapter adapter = new LeagueRewardListAdapter(LeagueRewardAdapter.this, leagueRewardList);
                holder.rewardList.setAdapter(adapter);

                // Size the container for the inner list plus the label
                int innerListHeight = 125;
                // 40 is added for the title, so 2 rewards give 125 * 2 + 40 = 290.
                holder.goalContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerListHeight*leagueRewardList.size() + 40));

                // Only the first goal-scorer entry decides the highlight, so this list must hold
                // at least one entry.
                if (topGoalScorerRewards.get(0).isMine()) {
                    holder.innerContainer.setBackgroundColor(activity.getResources().getColor(R.color.ranking_league_list_highlight));
                }
            } else if (position == rankingList.size()+1) {
                holder.goalTitle.setText("アシスト王報酬");

                List<LeagueReward> leagueRewardList = new ArrayList<>();

                for (RankingInfo topAssisterReward : topAssisterRewards) {
                    for (LeagueReward leagueReward : topAssisterReward.getRewardList()) {
                        leagueRewardList.add(leagueReward);
                    }
                }

                LeagueRewardListAdapter adapter = new LeagueRewardListAdapter(LeagueRewardAdapter.this, leagueRewardList);
                holder.rewardList.setAdapter(adapter);

                // Size the container for the inner list plus the label
                int innerListHeight = 125;
                holder.goalContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerListHeight*leagueRewardList.size() + 40));

                // As with the goal scorers, the first assister entry alone decides the highlight
                // and must exist.
                if (topAssisterRewards.get(0).isMine()) {
                    holder.innerContainer.setBackgroundColor(activity.getResources().getColor(R.color.ranking_league_list_highlight));
                }
            }

            // Scaling runs after the container heights are set.
            Utils.scaleToFit(activity, convertView);
        }

        return convertView;
    }

    /**
     * Static accessors that give code outside this class the private inflater and activity.
     */
    public static LayoutInflater getInflater(LeagueRewardAdapter adapter) {
        return adapter.inflater;
    }

    public static RewardLeagueActivity getActivity(LeagueRewardAdapter adapter) {
        return adapter.activity;
    }
}
