/*
 * Renders a list of past games as rows showing date, league and game name, opponent, score,
 * result, formation with level, team style, team type label and a home/away icon. The two stadium
 * bitmaps and three team type labels are loaded once in the constructor and shared by all rows.
 * Rows are recycled through a view holder kept in each view's tag. setData only swaps the list
 * reference.
 */
package com.zallador.besteleven.cupbattle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GameHistoryPlayersBet;
import com.zallador.besteleven.utils.DateUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import org.joda.time.DateTime;

import unnamed.HistoryViewHolder;

public class PlayersBetHistoryListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<GameHistoryPlayersBet> data;
    private Bitmap homeIcon;
    private Bitmap awayIcon;

    private String typeOneLabel;
    private String typeTwoLabel;
    private String typeThreeLabel;

    /**
     * The context must be an Activity, because getView casts it for Utils.scaleToFit.
     */
    public PlayersBetHistoryListAdapter(Context context, List<GameHistoryPlayersBet> data) {
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.data = data;

        homeIcon = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.stadium_blue_small);
        awayIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.stadium_small);

        loadLabels(this.context);
    }

    public void setData(List<GameHistoryPlayersBet> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list reports 0 rows, so getView is never asked for a position.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the game id as the row id, or 0 when there is no list.
        return data != null ? data.get(position).getGameId() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryViewHolder holder;
        // A new row is inflated without a parent, scaled, and given a holder kept in its tag; a
        // recycled row reuses that holder and skips the lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_playerbet_history, null, false);
            Utils.scaleToFit((Activity)context, convertView);

            holder = new HistoryViewHolder(this);
            holder.matchdayTime = (TextView)convertView.findViewById(R.id.matchday_time);
            holder.matchdayInfo = (TextView)convertView.findViewById(R.id.matchday_info);
            holder.vsTeam = (TextView)convertView.findViewById(R.id.vs_team);
            holder.scoreboard = (TextView)convertView.findViewById(R.id.scoreboard);
            holder.matchResult = (TextView)convertView.findViewById(R.id.match_result);
            holder.tactics = (TextView)convertView.findViewById(R.id.tactics);
            holder.parameter = (TextView)convertView.findViewById(R.id.parameter);
            holder.teamType = (TextView)convertView.findViewById(R.id.team_type);
            holder.homeAway = (ImageView)convertView.findViewById(R.id.home_away);

            convertView.setTag(holder);
        } else
            holder = (HistoryViewHolder)convertView.getTag();

        // The start date string is parsed into a DateTime, then formatted for the list.
        DateTime startDate = DateUtils.getDateTimeFromString(data.get(position).getStartDate());
        holder.matchdayTime.setText(DateUtils.getDateForHistoryList(startDate, context));

        context.getString(R.string.theTheNumber).replace("-",
                String.valueOf( (data.get(position)).getScheduleId() ));
        String matchName = data.get(position).getGameName();

        // League and game names are joined with no separator, so "Cup" and "Final" show as
        // "CupFinal".
        holder.matchdayInfo.setText(data.get(position).getLeagueName() + matchName);

        holder.vsTeam.setText(data.get(position).getTargetTeamName());
        // For example, goal 2 and targetGoal 1 give the vs string followed by " 2-1".
        holder.scoreboard.setText(context.getResources().getString(R.string.vs) + " "
                + data.get(position).getGoal() + "-" + data.get(position).getTargetGoal());

        // Result codes 1, 2 and 3 set WIN, LOSE and DRAW; any other code leaves whatever text the
        // recycled row had.
        switch (data.get(position).getResult()) {
            case 1:
                holder.matchResult.setText("WIN");
                break;

            case 2:
                holder.matchResult.setText("LOSE");
                break;

            case 3:
                holder.matchResult.setText("DRAW");
                break;
        }

        // For example, formation name "X" at level 3 shows "X Lv3".
        holder.tactics.setText(data.get(position).getUsedFormationName() + " Lv"
                + data.get(position).getUsedFormationLevel());
        if (data.get(position).getUsedTeamStyleName() == null) {
            holder.parameter.setText(context.getString(R.string.no_tactics));
        } else {
            holder.parameter.setText(data.get(position).getUsedTeamStyleName());
        }
        holder.teamType.setText(getTeamTypeLabel(data.get(position).getTeamTypeId()));

        // INVISIBLE keeps the icon's space so the row layout does not shift.
        if (data.get(position).isHiddenHomeOrAway()) {
            holder.homeAway.setVisibility(View.INVISIBLE);
        } else {
            holder.homeAway.setVisibility(View.VISIBLE);

            if (data.get(position).isHome()) {
                holder.homeAway.setImageBitmap(homeIcon);
            } else {
                holder.homeAway.setImageBitmap(awayIcon);
            }
        }

        return convertView;
    }

    private void loadLabels(Context context) {
        typeOneLabel = context.getString(R.string.bestee_one_label);
        typeTwoLabel = context.getString(R.string.bestee_two_label);
        typeThreeLabel = context.getString(R.string.bestee_three_label);
    }

    /**
     * Maps team type ids 1 to 3 to the labels loaded in loadLabels; any other id gives an empty
     * string.
     */
    private String getTeamTypeLabel(int typeId) {
        String returnString = "";

        switch (typeId) {
            case 1:
                returnString = typeOneLabel;
                break;
            case 2:
                returnString = typeTwoLabel;
                break;
            case 3:
                returnString = typeThreeLabel;
                break;
        }

        return returnString;
    }

}
