/*
 * Shows a team's league history as one row per distinct league type; the constructor reduces the
 * history list to those types once. Each row is inflated anew and filled from the history entries
 * that match its type. Entries with more than one detail use a two-column layout filled from their
 * A and B details, and other entries use a single-column layout. bindLeagueHeader writes the
 * league icon and name, and bindLeagueDetail writes one detail's name, best rank and
 * first-to-third place counts.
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
import com.zallador.besteleven.api.model.LeagueHistory;
import com.zallador.besteleven.api.model.LeagueHistoryDetail;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LeagueHistoryAdapter extends ArrayAdapter<LeagueHistory> {

    private RankingTotalActivity activity;
    private List<LeagueHistory> histories;
    /**
     * Distinct league types in first-seen order. A row position indexes this list, not the history
     * list.
     */
    private List<Integer> leagueTypes = new ArrayList<>();
    private LayoutInflater inflater;

    public LeagueHistoryAdapter(RankingTotalActivity _activity, List<LeagueHistory> _histories) {
        super(_activity, 2131559057, _histories);
        this.activity = _activity;
        this.histories = _histories;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // This list is built only here, so later changes to the history list do not change the
        // rows. For example, types 1, 2, 1 give [1, 2] and two rows.
        for (LeagueHistory history : this.histories) {
            if (!leagueTypes.contains(history.getLeagueType())) {
                leagueTypes.add(history.getLeagueType());
            }
        }
    }

    @Override
    public LeagueHistory getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        // Counts distinct league types rather than history entries.
        return histories == null ? 0 : leagueTypes.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LeagueHistoryDetail historyDetailA = null;
        LeagueHistoryDetail historyDetailB = null;
        LeagueHistory history = null;

        // A row is built fresh on every call, since rows differ in layout and data.
        {

            boolean hasSplit = false;
            int leagueType = leagueTypes.get(position);

            // When several entries share a type, the last one in the list becomes history.
            // hasSplit stays true once any of them had more than one detail.
            for (LeagueHistory _history : histories) {
                if (_history.getLeagueType() == leagueType) {
                    history = _history;
                    if (history.getLeagueHistoryDetailList().size() > 1) {
                        for (LeagueHistoryDetail detail : history.getLeagueHistoryDetailList()) {
                            String name = detail.getLeagueDetailName();
                            // Names are matched ignoring case, so a and A both fill the first
                            // column. Any name other than A or B is ignored.
                            if(name.equalsIgnoreCase("A")){
                                historyDetailA = detail;
                            } else if(name.equalsIgnoreCase("B")){
                                historyDetailB = detail;
                            }
                        }
                        hasSplit = true;
                    }
                }
            }

            // Leagues divided into A and B use the two-column layout
            if (hasSplit) {
                convertView = inflater.inflate(R.layout.cell_ranking_league, null, false);
                if (historyDetailA != null) {
                    RelativeLayout containerA = (RelativeLayout) convertView.findViewById(R.id.containerA);
                    bindLeagueDetail(historyDetailA, containerA);
                    bindLeagueHeader(history, convertView);
                }
                if (historyDetailB != null) {
                    RelativeLayout containerB = (RelativeLayout) convertView.findViewById(R.id.containerB);
                    bindLeagueDetail(historyDetailB, containerB);
                    bindLeagueHeader(history, convertView);
                }
            } else {
                convertView = inflater.inflate(R.layout.cell_ranking_league_single, null, false);
                RelativeLayout container = (RelativeLayout) convertView.findViewById(2131561593);
                // A single-column row shows only the first detail, so the entry must have at least
                // one detail.
                bindLeagueDetail(history.getLeagueHistoryDetailList().get(0), container);
                bindLeagueHeader(history, convertView);
            }

            // Scaling runs last, after the row's layout and content are chosen.
            Utils.scaleToFit(activity, convertView);
        }

        return  convertView;
    }

    /**
     * Sets the league icon and name. It looks its views up from the whole row, so it works for
     * both layouts.
     */
    private void bindLeagueHeader(LeagueHistory history, View convertView) {
        ImageView leagueIcon = (ImageView)convertView.findViewById(R.id.imageView_league);
        // The icon is looked up by resource name; for example, league type 3 gives the drawable
        // league_80_80_3.
        String filename = "league_80_80_" + String.valueOf(history.getLeagueType());
        int id = activity.getResources().getIdentifier(filename, "drawable", activity.getPackageName());
        leagueIcon.setImageResource(id);

        TextView textViewTitle = (TextView)convertView.findViewById(R.id.textView_league_name);
        textViewTitle.setText(history.getLeagueName());
    }

    private void bindLeagueDetail(LeagueHistoryDetail detail, View container) {
        TextView textView = (TextView) container.findViewById(R.id.textView_league_detail_name);
        // An empty detail name hides the label with INVISIBLE, which keeps its space in the
        // layout.
        if(detail.getLeagueDetailName().equals("")){
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(detail.getLeagueDetailName());
        }

        TextView bestRankTV = (TextView) container.findViewById(R.id.textview_bestrank);
        TextView bestRankLabelTV = (TextView) container.findViewById(R.id.textview_bestrank_label);
        // Only a positive best rank is shown as a rank. Zero or a negative value shows the none
        // text and removes the label from the layout with GONE.
        if (detail.getBestRank() > 0) {
            bestRankLabelTV.setVisibility(View.VISIBLE);
            // Every - in the template string is replaced by the rank, so rank 2 turns each - into
            // 2.
            String bestRankString = activity.getString(R.string.dialog_ranking_league_history_detail_best_rank).replace("-", String.valueOf(detail.getBestRank()));
            bestRankTV.setText(bestRankString);
        } else {
            bestRankTV.setText(activity.getString(R.string.dialog_ranking_league_history_detail_best_rank_none));
            bestRankLabelTV.setVisibility(View.GONE);
        }
        ((TextView) container.findViewById(R.id.textview_championlabel)).setText(String.valueOf(detail.getFirstRankNum()));
        ((TextView) container.findViewById(R.id.textview_second_prize_label)).setText(String.valueOf(detail.getSecondRankNum()));
        ((TextView) container.findViewById(R.id.textview_third_prize_label)).setText(String.valueOf(detail.getThirdRankNum()));
    }
}
