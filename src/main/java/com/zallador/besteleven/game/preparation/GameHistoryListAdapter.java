/*
 * Shows past games against an opponent as list rows with the date, league and game name, opponent,
 * score, result, formation, tactics, team type and a home/away icon. The constructor decodes both
 * icon bitmaps and reads the three team-type labels once, so every row shares them. getView reuses
 * rows through a view holder kept in the row's tag and refills every field from the record at that
 * position. setData only swaps the list reference, so the caller must refresh the list view
 * itself.
 */
package com.zallador.besteleven.game.preparation;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TargetGameHistory;
import com.zallador.besteleven.utils.DateUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import org.joda.time.DateTime;

import unnamed.GameHistoryViewHolder;

public class GameHistoryListAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private Context context;

    private List<TargetGameHistory> histories;

    /**
     * Decoded once in the constructor and shared by every row that shows a home game; awayIcon is
     * the same for away games.
     */
    private Bitmap homeIcon;

    private Bitmap awayIcon;

    /**
     * Labels for team type ids 1, 2 and 3, filled once by loadTeamTypeNames so that getView does
     * no resource lookups for them.
     */
    private String teamTypeNameA;

    private String teamTypeNameB;

    private String teamTypeNameC;

    /**
     * The context must be an Activity, because getView casts it to one for scaleToFit.
     */
    public GameHistoryListAdapter(Context context,
                                  List<TargetGameHistory> list) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        histories = list;
        homeIcon = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.icon_gr_gls_044);
        awayIcon = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.icon_gr_gls_012);
        loadTeamTypeNames(this.context);
    }

    /**
     * Only the reference changes; nothing here tells the list view to redraw, so the caller has to
     * do that.
     */
    public void setData(List<TargetGameHistory> values) {

        histories = values;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return histories != null ? histories.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return histories != null ? histories.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is the record's game id, or 0 when there is no list.
        return histories != null ? histories.get(i).getGameId() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GameHistoryViewHolder holder = null;

        // A new row is inflated and scaled once and its subviews are cached in the holder; a
        // recycled row only reads the holder back from its tag, skipping every findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.card_game_history_list, parent,
                    false);
            Utils.scaleToFit((Activity) context, convertView);
            holder = new GameHistoryViewHolder(this);
            holder.dateView = (TextView) convertView.findViewById(R.id.schedule_date);
            holder.leagueNameView = (TextView) convertView.findViewById(R.id.league_name);
            holder.targetTeamNameView = (TextView) convertView.findViewById(R.id.team_name);
            holder.scoreView = (TextView) convertView.findViewById(R.id.score);
            holder.resultView = (TextView) convertView.findViewById(R.id.result);
            holder.formationView = (TextView) convertView.findViewById(R.id.formation);
            holder.tacticsView = (TextView) convertView.findViewById(R.id.tactics);
            holder.teamTypeView = (TextView) convertView.findViewById(R.id.style);
            holder.homeAwayIcon = (ImageView) convertView.findViewById(R.id.icon_home);
            convertView.setTag(holder);
        } else {
            holder = (GameHistoryViewHolder) convertView.getTag();
        }

        DateTime dt = DateUtils.getDateTimeFromString(histories
                .get(position).getStartDate());
        holder.dateView.setText(DateUtils.getDateForHistoryList(dt, context));

        String gameNumber = context.getString(R.string.game_name_game_x);
        int scheduleId = histories.get(position).getScheduleId();
        gameNumber = gameNumber.replace("-", String.valueOf(scheduleId));

        String gameName = histories.get(position).getGameName();
        // League name and game name are joined with no separator.
        String temp = histories.get(position).getLeagueName() + gameName;
        holder.leagueNameView.setText(temp);
        holder.targetTeamNameView.setText(histories.get(position).getTargetTeamName());
        Resources r = context.getResources();

        // For example, goal 2 and target goal 1 give the versus label followed by " 2-1".
        String scoreText = r.getString(R.string.game_name_vs) + " " +
                histories.get(position).getGoal() + "-" +
                histories.get(position).getTargetGoal();

        holder.scoreView.setText(scoreText);

        // Result codes 1, 2 and 3 map to WIN, LOSE and DRAW. Any other code leaves the text as it
        // was, so a recycled row keeps the text of the record it showed before.
        switch (histories.get(position).getResult()) {
            case 1:
                holder.resultView.setText("WIN");
                break;
            case 2:
                holder.resultView.setText("LOSE");
                break;
            case 3:
                holder.resultView.setText("DRAW");
                break;
            default:
                break;
        }
        // For example, a formation named "4-4-2" at level 3 shows "4-4-2 Lv3".
        holder.formationView.setText(histories.get(position).getUsedFormationName() + " Lv"
                + histories.get(position).getUsedFormationLevel());
        // A record with no team style name shows the no-tactics string instead of "null".
        if (histories.get(position).getUsedTeamStyleName() == null) {
            holder.tacticsView.setText(context.getString(R.string.no_tactics));
        } else {
            holder.tacticsView.setText(histories.get(position).getUsedTeamStyleName());
        }
        holder.teamTypeView.setText(getTeamTypeName(histories.get(position).getTeamTypeId()));

        // INVISIBLE keeps the icon's space in the layout, so rows stay aligned whether or not the
        // side is shown.
        if (histories.get(position).isHiddenHomeOrAway()) {
            holder.homeAwayIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.homeAwayIcon.setVisibility(View.VISIBLE);
            if (histories.get(position).isHome()) {
                holder.homeAwayIcon.setImageBitmap(homeIcon);
            } else {
                holder.homeAwayIcon.setImageBitmap(awayIcon);
            }
        }

        return convertView;
    }

    private void loadTeamTypeNames(Context ctx) {
        teamTypeNameA = ctx.getString(R.string.game_history_team_style_A_golazo);
        teamTypeNameB = ctx.getString(R.string.game_history_team_style_B_counter);
        teamTypeNameC = ctx.getString(R.string.game_history_team_style_C_powerful_pitching);

    }

    /**
     * Ids 1 to 3 map to the cached labels, and any other id gives an empty string.
     */
    private String getTeamTypeName(int teamTypeId) {
        String teamStyle = "";
        switch (teamTypeId) {

            case 1:
                teamStyle = teamTypeNameA;
                break;
            case 2:
                teamStyle = teamTypeNameB;
                break;
            case 3:
                teamStyle = teamTypeNameC;
                break;

        }

        return teamStyle;
    }

}
