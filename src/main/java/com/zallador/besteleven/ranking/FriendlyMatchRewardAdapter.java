/*
 * Shows friendly-match rewards as rows, each with a win-count title, a reward image, an amount and
 * a badge that marks rewards already gotten. Row views are recycled through a holder kept in each
 * view's tag. Every bind resets the badge and the background, so a recycled row carries no state
 * over from its last use.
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
import com.zallador.besteleven.api.model.FriendlyMatchReward;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.FriendlyMatchRewardHolder;

public class FriendlyMatchRewardAdapter extends ArrayAdapter<FriendlyMatchReward> {

    private RewardFriendlyMatchActivity activity;
    private List<FriendlyMatchReward> rewards;
    private LayoutInflater inflater;

    public FriendlyMatchRewardAdapter(RewardFriendlyMatchActivity _activity, List<FriendlyMatchReward> _rewards) {
        super(_activity, 2131559057, _rewards);
        this.activity = _activity;
        this.rewards = _rewards;
        this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Swaps the list used by getItem, getCount and getView. It does not notify, so callers must
     * refresh the list themselves.
     */
    public void setData(List<FriendlyMatchReward> _rewards) {
        this.rewards = _rewards;
    }

    @Override
    public FriendlyMatchReward getItem(int position) {
        // Reads from the replaceable list rather than the one given to the superclass, so it
        // follows setData.
        return rewards.get(position);
    }

    @Override
    public int getCount() {
        return rewards == null ? 0 : rewards.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        FriendlyMatchRewardHolder holder;


        if (convertView == null) {
            // The row is inflated without a parent and scaled once here; later binds reuse the
            // already scaled view.
            convertView = inflater.inflate(2130903420, null, false);
            Utils.scaleToFit(activity, convertView);

            holder = new FriendlyMatchRewardHolder(this);

            holder.container = (RelativeLayout) convertView.findViewById(2131561631);
            holder.title = (TextView) convertView.findViewById(2131561632);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.amount = (TextView) convertView.findViewById(R.id.amount);
            holder.badge = (ImageView) convertView.findViewById(R.id.badge);
            holder.divider = convertView.findViewById(R.id.divider);

            convertView.setTag(holder);

        } else {
            holder = (FriendlyMatchRewardHolder) convertView.getTag();

        }

        FriendlyMatchReward friendlyMatchReward = rewards.get(position);

        // The win count gets the 勝 suffix, so a count of 3 shows as 3勝.
        holder.title.setText(friendlyMatchReward.getWinCount() + "勝");
        Utils.displayImage(friendlyMatchReward.getRewardImage(), holder.icon);
        holder.amount.setText(friendlyMatchReward.getReward());
        // Both outcomes are set explicitly. A gotten reward shows the badge and the streak_win
        // colour, and any other reward gets an invisible badge and a transparent background, which
        // clears whatever a recycled row last showed.
        holder.badge.setVisibility(friendlyMatchReward.isGotten() ? View.VISIBLE : View.INVISIBLE);

        int backgroundColor = friendlyMatchReward.isGotten() ? activity.getResources().getColor(R.color.streak_win) : activity.getResources().getColor(android.R.color.transparent);
        holder.container.setBackgroundColor(backgroundColor);

        return convertView;
    }
}
