/*
 * Builds the rows of a reward list from RPInfo entries, each row showing a rank label, a reward
 * image and a reward name. getCount and getItem read the rewards field, and setData can swap it.
 * getView recycles rows through a holder kept in each view's tag. Rank ranges written with "～" are
 * split across lines before display.
 */
package com.zallador.besteleven.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.RPInfo;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.SupporterTrophyViewHolder;

public class SupporterTrophyRewardAdapter extends ArrayAdapter<RPInfo> {

    private List<RPInfo> rewards;
    private LayoutInflater inflater;
    private RewardSupporterTrophyBaseActivity activity;

    public SupporterTrophyRewardAdapter(RewardSupporterTrophyBaseActivity activity, List<RPInfo> rewards) {
        // The given list goes both to the superclass and to the field that the overrides read.
        super(activity, 2131559057, rewards);
        this.activity = activity;
        this.rewards = rewards;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<RPInfo> rewards) {
        // Replaces the reference read by getItem, getCount and getView.
        this.rewards = rewards;
    }

    @Override
    public RPInfo getItem(int position) {
        return rewards.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return rewards==null ? 0 : rewards.size();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SupporterTrophyViewHolder h;
        // Only a new view is inflated and has its children looked up. Recycled views reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_reward_supporter_trophy_tab_trophy_reward_list_item, parent, false);
            Utils.scaleToFit(activity, convertView);
            h = new SupporterTrophyViewHolder(this);
            h.background = (RelativeLayout) convertView.findViewById(R.id.ranking_position_background);
            h.rankText = (TextView) convertView.findViewById(R.id.ranking_position_number);
            h.rewardImage = (ImageView) convertView.findViewById(R.id.item_icon);
            h.rewardName = (TextView) convertView.findViewById(R.id.item_name);
            h.bottomSpace = convertView.findViewById(R.id.itemBottomSpace);
            convertView.setTag(h);
        } else {
            h = (SupporterTrophyViewHolder) convertView.getTag();
        }

        final RPInfo ri = rewards.get(position);
        String rank = ri.getRankString();
        // Put a rank range such as "1～10" on three lines
        String[] ranks = rank.split("～", 0);
        // With limit 0, trailing empty parts are dropped. "1～10" gives two parts and three lines,
        // while "5" or "11～" gives one part and is shown unchanged. For a longer range, only the
        // first two parts are used.
        if (ranks.length > 1)
            rank = ranks[0] + "\n" + "～" + "\n" + ranks[1];
        h.rankText.setText(rank);
        // Image and name are set on every call, so a recycled row always shows the current reward.
        Utils.displayImage(ri.getRewardImage(), h.rewardImage);
        h.rewardName.setText(ri.getReward());
        return convertView;
    }
}
