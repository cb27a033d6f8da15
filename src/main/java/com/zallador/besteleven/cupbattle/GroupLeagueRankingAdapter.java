/*
 * Adapter that fills group league ranking rows from a list of GroupLeagueRankingItem: rank,
 * status, win, loss, draw, game and point totals, goals, a trend arrow and a highlight for the
 * user's own team. Row views are looked up once and kept in a GroupRankingViewHolder stored as the
 * view's tag. Each bind attaches a RankingItemClickListener built with this adapter and the row
 * position, and the static accessors give that listener the ranking list and a route to
 * openUserDetail. A null list is treated as empty by getCount.
 */
package com.zallador.besteleven.cupbattle;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GroupLeagueRankingItem;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.GroupRankingViewHolder;
import unnamed.RankingItemClickListener;

public class GroupLeagueRankingAdapter extends BaseAdapter {
    private CupBattleGroupRankingActivity activity;
    private List<GroupLeagueRankingItem> rankings;

    // Accessors used by the item click listener.
    public static List<GroupLeagueRankingItem> getRankings(GroupLeagueRankingAdapter adapter) {
        return adapter.rankings;
    }

    public static void showUserDetail(GroupLeagueRankingAdapter adapter, int userId) {
        adapter.openUserDetail(userId);
    }

    public GroupLeagueRankingAdapter(CupBattleGroupRankingActivity activity, List<GroupLeagueRankingItem> rankings) {
        this.activity = activity;
        this.rankings = rankings;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view never calls getView with it.
        return rankings == null ? 0 : rankings.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns the boxed Integer 0 rather than a ranking item.
        return rankings == null ? 0 : rankings.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GroupRankingViewHolder viewHolder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so root layout params from the XML are not applied;
            // scaleToFit then resizes the new row.
            View view = inflater.inflate(R.layout.list_item_group_ranking, null, false);
            Utils.scaleToFit(activity, view);

            viewHolder = new GroupRankingViewHolder(this);
            viewHolder.rankView = (TextView) view.findViewById(R.id.item_rank);
            viewHolder.teamNameView = (TextView) view.findViewById(R.id.item_team_name);
            viewHolder.teamStatusView = (TextView) view.findViewById(R.id.item_team_status);
            viewHolder.winView = (TextView) view.findViewById(R.id.item_win);
            viewHolder.loseView = (TextView) view.findViewById(R.id.item_lose);
            viewHolder.drawView = (TextView) view.findViewById(R.id.item_draw);
            viewHolder.gameView = (TextView) view.findViewById(R.id.item_game);
            viewHolder.winPointView = (TextView) view.findViewById(R.id.item_win_point);
            viewHolder.lostPointView = (TextView) view.findViewById(R.id.item_lost_point);
            viewHolder.goalView = (TextView) view.findViewById(R.id.item_goals);
            viewHolder.trendView = (ImageView) view.findViewById(R.id.item_trend);
            viewHolder.backgroundView = (FrameLayout) view.findViewById(R.id.item_layout);

            view.setTag(viewHolder);
            convertView = view;
        } else {
            viewHolder = (GroupRankingViewHolder) convertView.getTag();
        }

        // The rank number is followed by the ranking-order suffix string, so rank 3 reads as 3
        // plus that suffix.
        viewHolder.rankView.setText(rankings.get(position).getLeagueRank() + activity.getString(R.string.cup_battle_ranking_order));
        // The status label is shown only for a non-empty status; INVISIBLE still keeps its space,
        // so the row layout does not shift when it is hidden.
        if (rankings.get(position).getTeamStatus() != null && rankings.get(position).getTeamStatus().length() > 0) {
            viewHolder.teamStatusView.setText(rankings.get(position).getTeamStatus());
            viewHolder.teamStatusView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.teamStatusView.setVisibility(View.INVISIBLE);
        }
        viewHolder.teamNameView.setText(rankings.get(position).getTeamName());
        viewHolder.winView.setText(Integer.toString(rankings.get(position).getTotalWinNum()));
        viewHolder.loseView.setText(Integer.toString(rankings.get(position).getTotalLoseNum()));
        viewHolder.drawView.setText(Integer.toString(rankings.get(position).getTotalDrawNum()));
        viewHolder.gameView.setText(Integer.toString(rankings.get(position).getTotalGameNum()));
        viewHolder.winPointView.setText(Integer.toString(rankings.get(position).getWinPoint()));
        viewHolder.lostPointView.setText(Integer.toString(rankings.get(position).getLostPoint()));
        viewHolder.goalView.setText(Integer.toString(rankings.get(position).getGoalNum()));

        int lastTimeRank = rankings.get(position).getLastTimeRank();
        int thisTimeRank = rankings.get(position).getLeagueRank();

        // A smaller rank number is a better place, so a number that grew means the team dropped:
        // last 2 and now 4 shows the down arrow, last 5 and now 3 shows the up arrow, and an equal
        // rank shows the stand icon.
        if (lastTimeRank == thisTimeRank) {
            viewHolder.trendView.setImageResource(R.drawable.ranking_stand);
        } else if (lastTimeRank < thisTimeRank) {
            viewHolder.trendView.setImageResource(R.drawable.ranking_down);
        } else {
            viewHolder.trendView.setImageResource(R.drawable.ranking_up);
        }

        // The user's own team gets the highlighted background, and every other row resets to the
        // plain one so recycled rows lose the highlight.
        if (rankings.get(position).isMine()) {
            viewHolder.backgroundView.setBackgroundResource(R.drawable.bg_gleague_ranking_hit);
        } else {
            viewHolder.backgroundView.setBackgroundResource(R.drawable.bg_gleague_ranking);
        }

        // A fresh listener is attached on every bind, so a recycled view always carries the
        // position it now shows, not the one it was first made for.
        convertView.setOnClickListener(new RankingItemClickListener(this, position));
        return convertView;
    }

    private void openUserDetail(int userId) {
        // The user id is widened to long before it goes into the intent, so the receiving screen
        // must read TargetUserId as a long extra.
        activity.startActivity(new Intent(activity, UserDetailActivity.class).putExtra("TargetUserId", (long) userId));
    }
}
