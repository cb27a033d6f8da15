/*
 * Builds the rows of a supporter ranking list. Each SupporterRanking in the team list from the
 * ranking response becomes one recycled row that shows the captain, team, user, league, total rank
 * and supporter count. getItem, getCount and getView all read the rankings field, and setData can
 * replace it. Rows flagged isMine are tinted and have their members button hidden. A click passed
 * to onItemClick, or the members button through openUserDetail, reaches startUserDetail, which
 * opens the user detail screen for the row's target user id.
 */
package com.zallador.besteleven.ranking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.zallador.besteleven.api.model.AppDataRankingForSupporterRanking;
import com.zallador.besteleven.api.model.Captain;
import com.zallador.besteleven.api.model.RankingForSupporterRanking;
import com.zallador.besteleven.api.model.SupporterRanking;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.Sort;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import java.util.List;

import unnamed.SupporterRankingItemClickListener;
import unnamed.SupporterRankingViewHolder;

public class SupporterRankingAdapter extends ArrayAdapter<SupporterRanking> implements AdapterView.OnItemClickListener {

    private List<SupporterRanking> rankings;
    private RankingForSupporterRanking ranking;
    private LayoutInflater inflater;
    private RankingSupporterTrophyBaseActivity activity;
    private Sort sort;

    // Entry point for the members button listener.
    public static void openUserDetail(SupporterRankingAdapter adapter, int userId) {
        adapter.startUserDetail(userId);
    }

    /**
     * The superclass and the rankings field both receive the team list from the response's app
     * data, but the overrides below read only the field. The inflater is fetched once here and
     * reused for every new row.
     */
    public SupporterRankingAdapter(RankingSupporterTrophyBaseActivity activity, RankingForSupporterRanking ranking, Sort sort) {
        super(activity, 2131558935, ranking.getAppData().getTeamList());
        this.activity = activity;
        this.ranking = ranking;
        rankings = ranking.getAppData().getTeamList();
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sort = sort;
    }

    @Override
    public SupporterRanking getItem(int position) {
        // Reads the field, not the list handed to the superclass, so a list passed to setData is
        // what this returns.
        return rankings.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as empty and gives zero rows.
        return rankings==null ? 0 : rankings.size();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SupporterRankingViewHolder h;
        // Inflation and child lookups happen only when no recycled view is offered. The holder is
        // stored as the view's tag so that later calls skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(2130903435, parent, false);
            Utils.scaleToFit(activity, convertView);
            h = new SupporterRankingViewHolder(this);
            h.background = (RelativeLayout) convertView.findViewById(R.id.relativeLayout_background);
            h.captainImage = (ImageView) convertView.findViewById(R.id.teamRankingPlayer);
            h.teamName = (TextView) convertView.findViewById(R.id.teamRankingTeamName);
            h.nickName = (TextView) convertView.findViewById(R.id.teamRankingUserName);
            h.level = (TextView) convertView.findViewById(R.id.teamRankingLevel);
            h.leagueName = (TextView) convertView.findViewById(R.id.teamRankingLeague);
            h.leagueRank = (TextView) convertView.findViewById(R.id.teamRankingLeagueRank);
            h.captainName = (SimpleAutoFitTextView) convertView.findViewById(R.id.teamRankingCardName);
            h.totalRank = (TextView) convertView.findViewById(R.id.teamRankingRank);
            h.supporterNum = (TextView) convertView.findViewById(R.id.teamRankingTpNum);
            h.membersButton = (Button) convertView.findViewById(R.id.teamRankingMembersBtn);
            convertView.setTag(h);
        } else {
            h = (SupporterRankingViewHolder) convertView.getTag();
        }
        // The listener is replaced on every call because a recycled row would otherwise keep the
        // listener, and the position, of the row it showed before.
        h.membersButton.setOnClickListener(new SupporterRankingItemClickListener(this, position));
        // A position at or past the list size hides the row instead of reading the list. Since
        // getCount returns the size, the visible branch is the usual one.
        if (position < rankings.size()) {
            convertView.setVisibility(View.VISIBLE);
            SupporterRanking ranking = rankings.get(position);
            boolean isMine = ranking.isMine();
            // Colour and button visibility are set for both own and other rows, so a recycled row
            // never carries over the state of an own row.
            h.background.setBackgroundColor(getBackgroundColor(isMine));
            h.membersButton.setVisibility(isMine ? View.INVISIBLE : View.VISIBLE);
            final Captain captain = ranking.getCaptain();
            // Without a captain, the captain image and name are left untouched.
            if (captain != null) {
                Utils.displayImage(captain.getCardImage(), h.captainImage);
                // A captain at level 5 of 10 shows as "Name (Lv 5/10)".
                h.captainName.setText(String.format("%s (Lv %d/%d)", captain.getPlayerName(), captain.getLevel(), captain.getMaxLevel()));
            }
            h.level.setText(String.format("(Lv%d)", ranking.getLevel()));
            h.teamName.setText(ranking.getTeamName());
            h.nickName.setText(ranking.getNickName());
            h.leagueName.setText(ranking.getLeagueName());
            // A rank of 0 shows the template unchanged. Any other value replaces every "-", so
            // rank 3 turns each "-" into "3".
            int leagueRank = ranking.getLeagueRank();
            String rankText = activity.getString(R.string.rankingLeagueRank);
            // "-" in the template stands for the league rank when one is known
            h.leagueRank.setText(leagueRank!=0 ? rankText.replace("-", String.valueOf(leagueRank)) : rankText);
            // Total rank 12 shows as "12位", and 5 supporters as "5人".
            h.totalRank.setText(ranking.getTotalRank() + "位");
            h.supporterNum.setText(ranking.getSupporterNum() + "人");
        }
        else {
            convertView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
    private int getBackgroundColor(boolean isMine) {
        // Own rows get the yellow colour resource, and all others a transparent background.
        return isMine ? activity.getResources().getColor(R.color.yellow_color) : Color.TRANSPARENT;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View adapterView, int position, long id) {
        // The click position is shifted down by one before lookup, so list position 3 reads the
        // ranking at index 2. Own rows do nothing; any other row plays a sound and opens that
        // user's detail screen.
        SupporterRanking ranking = getItem(position - 1);
        if (!ranking.isMine()) {
            SoundManager.playSound(21, 1.0f);
            startUserDetail(ranking.getTargetUserId());
        }

    }

    private void startUserDetail(int userId) {
        Intent intent = new Intent(activity, UserDetailActivity.class);
        // The int id is widened and stored as a long extra under "TargetUserId", so it has to be
        // read back as a long.
        intent.putExtra("TargetUserId", (long) userId);
        activity.startActivity(intent);
    }

    public void setData(List<SupporterRanking> rankings) {
        // Only swaps the reference read by getItem, getCount and getView.
        this.rankings = rankings;
    }
    public void setSort(Sort sort) {
        this.sort = sort;
    }
    public List<SupporterRanking> getData() {
        return rankings;
    }
}
