/*
 * Fills a six-row assist ranking table from the Home data's group assist list. Each row's views
 * are found by building resource names from a fixed prefix plus the row index, so the layout must
 * define ids ending in 0 through 5. Rows past the end of the list, or every row when the list is
 * null, are made INVISIBLE so the table keeps its shape. The player's own entry is shown in
 * yellow.
 */
package com.zallador.besteleven.home.screen;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GroupAssistRanking;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AutoFitTextView;

public class LeagueGroupAssistRankingFragment extends Fragment implements HomeScreenActivity.HomeScreenActivityListener {

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.group_league_assist_ranking, container, false);

        // Scaling happens right after inflation, before any data is written into the rows.
        Utils.getLayoutHelper().scaleToFit(rootView, getActivity());

        if (getActivity() instanceof HomeScreenActivity) {
            ((HomeScreenActivity) getActivity()).getHome(this);
        }

        return rootView;
    }

    @Override
    public void onApiLoaded(Home home) {
        // Only isAdded is checked; home and its app data are used without a null check.
        if (isAdded()) {
            View rankingArrow;
            TextView rankingPosition;
            TextView rankingAssist;
            TextView rankingTeamName;
            AutoFitTextView rankingPlayerName;

            // A fixed six rows are shown; list entries past index 5 are never displayed.
            int rankingSize = 6;

            for (int i = 0; i < rankingSize; i++) {
                // getIdentifier returns 0 when a name is missing from the layout, so every row
                // index needs all five ids, from view_group_ranking_arrow_0 up to
                // text_view_group_ranking_player_name_5.
                int viewResId = getResources().getIdentifier("view_group_ranking_arrow_" + i, "id", getActivity().getPackageName());
                int ctvPosResId = getResources().getIdentifier("text_view_group_ranking_position_" + i, "id", getActivity().getPackageName());
                int ctvAsxResId = getResources().getIdentifier("text_view_group_ranking_assist_" + i, "id", getActivity().getPackageName());
                int ctvTeamResId = getResources().getIdentifier("text_view_group_ranking_team_name_" + i, "id", getActivity().getPackageName());
                int ctvPlayerResId = getResources().getIdentifier("text_view_group_ranking_player_name_" + i, "id", getActivity().getPackageName());

                rankingArrow = rootView.findViewById(viewResId);
                rankingPosition = (TextView) rootView.findViewById(ctvPosResId);
                rankingAssist = (TextView) rootView.findViewById(ctvAsxResId);
                rankingTeamName = (TextView) rootView.findViewById(ctvTeamResId);
                rankingPlayerName = (AutoFitTextView) rootView.findViewById(ctvPlayerResId);

                if (home.getAppData().getGroupAssistRankingList() != null
                        && i < home.getAppData().getGroupAssistRankingList().size()) {
                    GroupAssistRanking gr = home.getAppData().getGroupAssistRankingList().get(i);
                    // Change codes 1, 2 and 3 select the up, down and stay arrows; any other code
                    // leaves the arrow's background as it was.
                    if (gr.getRankingChange() == 1)
                        Utils.setBackgroundToView(rankingArrow, getResources().getDrawable(R.drawable.icon_up_arrow_qq2));
                    else if (gr.getRankingChange() == 2)
                        Utils.setBackgroundToView(rankingArrow, getResources().getDrawable(R.drawable.icon_down_arrow_qq4));
                    else if (gr.getRankingChange() == 3)
                        Utils.setBackgroundToView(rankingArrow, getResources().getDrawable(R.drawable.icon_stay_qq3));

                    // Rank and assist count are plain numbers here, with no rank suffix.
                    rankingPosition.setText(String.valueOf(gr.getRank()));
                    rankingAssist.setText(String.valueOf(gr.getAssistNum()));
                    rankingTeamName.setText(gr.getTeamName());
                    rankingPlayerName.setText(gr.getPlayerName());

                    // Only the player's own row is turned yellow; other rows keep whatever text
                    // color they already had, and nothing resets it.
                    if (gr.isMine()) {
                        rankingPosition.setTextColor(Color.YELLOW);
                        rankingAssist.setTextColor(Color.YELLOW);
                        rankingTeamName.setTextColor(Color.YELLOW);
                        rankingPlayerName.setTextColor(Color.YELLOW);
                    }

                    // Visibility is set on every load, so a row hidden earlier reappears when the
                    // list grows.
                    rankingArrow.setVisibility(View.VISIBLE);
                    rankingPosition.setVisibility(View.VISIBLE);
                    rankingAssist.setVisibility(View.VISIBLE);
                    rankingTeamName.setVisibility(View.VISIBLE);
                    rankingPlayerName.setVisibility(View.VISIBLE);

                } else {
                    // INVISIBLE rather than GONE keeps each empty row's space, so the table height
                    // stays the same.
                    rankingArrow.setVisibility(View.INVISIBLE);
                    rankingPosition.setVisibility(View.INVISIBLE);
                    rankingAssist.setVisibility(View.INVISIBLE);
                    rankingTeamName.setVisibility(View.INVISIBLE);
                    rankingPlayerName.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
