/*
 * Shows player rows for the area cup ranking: rank, team name, coloured area points and a win,
 * loss and draw record with the total games played. The player's own row gets a highlight colour.
 * It extends ArrayAdapter, but getCount and getView read the list field, which is the same list
 * handed to the superclass.
 */
package com.zallador.besteleven.areacup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AreaRankingMine;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.RankingViewHolder;

public class RankingAdapter extends ArrayAdapter<AreaRankingMine> {

    private AreaGameRankingActivity activity;
    private List<AreaRankingMine> rankings;

    public RankingAdapter(AreaGameRankingActivity activity, List<AreaRankingMine> rankings) {
        super(activity, 2131558773, rankings);
        this.activity = activity;
        this.rankings = rankings;
    }

    /**
     * Reads from the ArrayAdapter's stored list, while getCount uses the field; both start as the
     * list passed to the constructor.
     */
    @Override
    public AreaRankingMine getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, which keeps getView from touching a null list.
        return rankings == null ? 0 : rankings.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        RankingViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.ranking_area_items, null, false);
            Utils.scaleToFit(activity, view);

            holder = new RankingViewHolder(this);
            holder.scoreText = (TextView) view.findViewById(R.id.scoreRankingAreaItem);
            holder.areaText = (TextView) view.findViewById(R.id.areaRankingAreaItem);
            holder.rankText = (TextView) view.findViewById(R.id.rankAreaListItem);
            holder.nameText = (TextView) view.findViewById(R.id.nameRankingAreaItem);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (RankingViewHolder) view.getTag();
        }

        holder.rankText.setText(rankings.get(position).getRank() + activity.getString(R.string.teamarea_activity_26));
        holder.nameText.setText(rankings.get(position).getTeamName());

        int areaPoint = rankings.get(position).getAreaPoint();

        // Only the digits get the point colour. For example, 1500 gives "1500 pt" with the span
        // over [0,4). A negative value such as -5 colours two characters, including the sign.
        int areaLength = Integer.toString(areaPoint).length();
        String gameTitle = areaPoint + " pt";

        Spannable sb = new SpannableString(gameTitle);
        sb.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.top_list_area_point_num_color)), 0, areaLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.scoreText.setText(sb);

        // Every "-" in the template is replaced with the total game count.
        String gameDate = activity.getString(R.string.result_current_team_activity_1).replace("-", "" + rankings.get(position).getTotalGameNum());

        // The record is built as wins, then a separator string, losses, another separator, draws,
        // a closing string, and then the game-count text.
        String userString = rankings.get(position).getTotalWinNum() + activity.getString(R.string.area_cup_12 ) + rankings.get(position).getTotalLoseNum() + activity.getString(R.string.ranking_3) + rankings.get(position).getTotalDrawNum() + activity.getString(R.string.area_cup_13) + gameDate;
        holder.areaText.setText(userString);

        // Both branches set a colour, because a recycled row could otherwise keep the highlight
        // from another player's row.
        if(rankings.get(position).isMine()){
            view.setBackgroundColor(Color.parseColor("#f9bd80"));
        }
        else{
            view.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        return view;
    }
}
