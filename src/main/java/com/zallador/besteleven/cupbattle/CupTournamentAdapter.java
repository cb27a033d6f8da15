/*
 * Adapter that turns a round's game list into list rows showing the pairing name, both team names
 * and both goal counts, with the winner in yellow. Each row's views are found once and kept in a
 * CupTournamentViewHolder stored as the view's tag. getTeam reads the team list of a game by
 * position, and the schedule type passed in decides whether goals are shown.
 */
package com.zallador.besteleven.cupbattle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GameInfoForTournament;
import com.zallador.besteleven.api.model.Team;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.CupTournamentViewHolder;

public class CupTournamentAdapter extends BaseAdapter {

    public CupTournamentAdapter(Context context, List<GameInfoForTournament> games, int scheduleType) {
        this.games = games;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.scheduleType = scheduleType;
    }

    public static final int HOME_TEAM = 0;
    public static final int AWAY_TEAM = 1;

    private List<GameInfoForTournament> games;
    private Context context;
    private LayoutInflater inflater;
    private int scheduleType;

    @Override
    public int getCount() {
        // The list must not be null; there is no empty fallback as in the ranking adapter.
        return games.size();
    }

    @Override
    public GameInfoForTournament getItem(int i) {
        // Returns null for an index past the end, and getItemId then falls back to 0.
        return i < games.size() ? games.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return getItem(i) != null ? getItem(i).getMatchId() : 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CupTournamentViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.new_list_item_tournament, viewGroup, false);
            // The holder is null when the parent has no context; the row is then returned without
            // any data bound.
            holder = createViewHolder(viewGroup, view);
        } else {
            holder = (CupTournamentViewHolder) view.getTag();
        }

        if (holder != null) {
            holder.rankView.setText(getItem(i).getPairingsName());
            holder.nameView.setText(getTeam(i, HOME_TEAM).getTeamName());
            // scoreView and statusView hold the away team's name and goals, while nameView and
            // pointsView hold the home team's.
            holder.scoreView.setText(getTeam(i, AWAY_TEAM).getTeamName());
            // Scores are hidden for schedule types 1 and 2
            holder.pointsView.setText(scheduleType == 2 || scheduleType == 1 ? "?" : String.valueOf(getTeam(i, HOME_TEAM).getGoal()));
            holder.statusView.setText(scheduleType == 2 || scheduleType == 1 ? "?" : String.valueOf(getTeam(i, AWAY_TEAM).getGoal()));

            // Both branches set a color because rows are reused; without the white branch a
            // recycled row would keep the previous game's yellow.
            if (getTeam(i, HOME_TEAM).isWin()) {
                holder.nameView.setTextColor(Color.YELLOW);
                holder.pointsView.setTextColor(Color.YELLOW);
            } else {
                holder.nameView.setTextColor(Color.WHITE);
                holder.pointsView.setTextColor(Color.WHITE);
            }
            if (getTeam(i, AWAY_TEAM).isWin()) {
                holder.scoreView.setTextColor(Color.YELLOW);
                holder.statusView.setTextColor(Color.YELLOW);
            } else {
                holder.scoreView.setTextColor(Color.WHITE);
                holder.statusView.setTextColor(Color.WHITE);
            }
        }
        return view;
    }

    private CupTournamentViewHolder createViewHolder(ViewGroup parent, View layout) {
        CupTournamentViewHolder holder = null;
        if (parent.getContext() != null) {
            holder = new CupTournamentViewHolder(this);
            // The adapter's own context is cast to Activity here, so the adapter must be built
            // with an Activity or this cast throws.
            Utils.scaleToFit((Activity) context, layout);
            holder.rankView = (TextView) layout.findViewById(R.id.item_pairings_name);
            holder.nameView = (TextView) layout.findViewById(R.id.item_team_name1);
            holder.scoreView = (TextView) layout.findViewById(R.id.item_team_name2);
            holder.pointsView = (TextView) layout.findViewById(R.id.item_score_points1);
            holder.statusView = (TextView) layout.findViewById(R.id.item_score_points2);
            layout.setTag(holder);
        }
        return holder;
    }

    /**
     * Index 0 of the team list is the home team and index 1 is the away team, so each game needs
     * at least two teams. Any other position returns null.
     */
    private Team getTeam(int index, int position) {
        switch (position) {
            case HOME_TEAM:
                return getItem(index).getTeamList().get(0);
            case AWAY_TEAM:
                return getItem(index).getTeamList().get(1);
        }
        return null;
    }
}
