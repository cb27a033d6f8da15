/*
 * Shows league standings as one recycled row per LeagueRanking, with a rank-change icon, the team
 * name and match numbers. The player's own row is highlighted and hides its user-detail button.
 * Every other row's button gets a click listener that carries the row position. The static
 * openUserDetail lets that listener reach the private startUserDetail, which opens
 * UserDetailActivity.
 */
package com.zallador.besteleven.ranking;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.LeagueRanking;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.LeagueRankingClickListener;
import unnamed.LeagueRankingHolder;

public class LeagueRankingAdapter extends ArrayAdapter<LeagueRanking> implements AdapterView.OnItemClickListener {

    private RankingLeagueActivity activity;
    private List<LeagueRanking> rankings;
    private LayoutInflater inflater;

    /**
     * Static bridge that lets code outside this class reach the private startUserDetail.
     */
    public static void openUserDetail(LeagueRankingAdapter adapter, int position) {
        adapter.startUserDetail(position);
    }

    public LeagueRankingAdapter(RankingLeagueActivity _activity, List<LeagueRanking> _rankings) {
        super(_activity, 2131558935, _rankings);
        this.activity = _activity;
        this.rankings = _rankings;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the list read by getItem, getCount and getView without notifying, so callers must
     * refresh the list afterwards.
     */
    public void setData(List<LeagueRanking> _rankings) {
        this.rankings = _rankings;
    }

    @Override
    public LeagueRanking getItem(int position) {
        return rankings.get(position);
    }

    @Override
    public int getCount() {
        return rankings == null ? 0 : rankings.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LeagueRankingHolder holder;

        // Views are found once per inflated row and cached in the holder tag; recycled rows skip
        // these lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_ranking_league_row, null, false);
            Utils.scaleToFit(activity, convertView);

            holder = new LeagueRankingHolder(LeagueRankingAdapter.this);

            holder.container = (RelativeLayout) convertView.findViewById(2131561598);
            holder.rankChangeIcon = (ImageView) convertView.findViewById(R.id.imageview_ranking_countdiff);
            holder.teamName = (TextView) convertView.findViewById(2131558935);
            holder.rank = (TextView) convertView.findViewById(R.id.label_ranking_rank);
            holder.winNum = (TextView) convertView.findViewById(R.id.label_ranking_won);
            holder.loseNum = (TextView) convertView.findViewById(R.id.label_ranking_lost);
            holder.drawNum = (TextView) convertView.findViewById(R.id.label_ranking_even);
            holder.gameNum = (TextView) convertView.findViewById(R.id.label_ranking_play);
            holder.winPoint = (TextView) convertView.findViewById(R.id.label_ranking_point);
            holder.lostPoint = (TextView) convertView.findViewById(R.id.label_ranking_points_shoot_lost);
            holder.goalNum = (TextView) convertView.findViewById(R.id.label_ranking_score);
            holder.userDetailButton = (Button) convertView.findViewById(R.id.button_user_detail);

            convertView.setTag(holder);

        } else {
            holder = (LeagueRankingHolder) convertView.getTag();

        }

        // A new listener is attached on every bind because a recycled row now stands for a
        // different position.
        holder.userDetailButton.setOnClickListener(new LeagueRankingClickListener(this, position));

        if (position < rankings.size()) {
            convertView.setVisibility(View.VISIBLE);
            LeagueRanking ranking = rankings.get(position);

            // Both branches set the background and the button visibility, so a recycled row never
            // keeps the previous row's highlight or hidden button.
            if (ranking.isMine()) {
                holder.container.setBackgroundColor(activity.getResources().getColor(R.color.ranking_league_list_highlight));
                holder.userDetailButton.setVisibility(View.INVISIBLE);
            } else {
                Utils.setBackgroundNull(holder.container);
                holder.userDetailButton.setVisibility(View.VISIBLE);
            }

            // 順位変動
            int diffRank = ranking.getLeagueRank() - ranking.getLastTimeRank();
            // A smaller rank number is better, so a negative difference means moving up. Going
            // from 5th last time to 3rd now gives 3 - 5 = -2 and the up icon. A difference of zero
            // gets the equal icon, and a positive difference gets the down icon.
            if (diffRank < 0) {
                holder.rankChangeIcon.setImageResource(R.drawable.ranking_up);
            }
            if (diffRank == 0) {
                holder.rankChangeIcon.setImageResource(R.drawable.ranking_equal);
            }
            if (diffRank > 0) {
                holder.rankChangeIcon.setImageResource(R.drawable.ranking_down);
            }

            holder.teamName.setText(ranking.getTeamName());
            holder.rank.setText(String.valueOf(ranking.getLeagueRank()));
            holder.winNum.setText(String.valueOf(ranking.getTotalLeagueWinNum()));
            holder.loseNum.setText(String.valueOf(ranking.getTotalLeagueLoseNum()));
            holder.drawNum.setText(String.valueOf(ranking.getTotalLeagueDrawNum()));
            holder.gameNum.setText(String.valueOf(ranking.getTotalLeagueGameNum()));
            holder.winPoint.setText(String.valueOf(ranking.getWinPoint()));

            // Positive values get an explicit + sign, so 4 shows as +4. Zero and negative values
            // go through String.valueOf unchanged, so -2 shows as -2.
            if (ranking.getLostPoint() > 0) {
                holder.lostPoint.setText("+" + String.valueOf(ranking.getLostPoint()));
            } else {
                holder.lostPoint.setText(String.valueOf(ranking.getLostPoint()));
            }
            holder.goalNum.setText(String.valueOf(ranking.getGoalNum()));
        } else {
            convertView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    private void startUserDetail(int position) {

        activity.startActivity(new Intent(activity, UserDetailActivity.class).putExtra("TargetUserId", (long) position));
    }
}
