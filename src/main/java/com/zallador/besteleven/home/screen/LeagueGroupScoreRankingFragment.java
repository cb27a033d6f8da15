/*
 * Shows the group score ranking on the home screen as six rows. onCreateView inflates and scales
 * the layout, keeps it in rootView and hands this fragment to a HomeScreenActivity host through
 * getHome. The activity later calls onApiLoaded with the Home data. onApiLoaded finds each row's
 * views by numbered resource names and fills the rows from the ranking list. It hides the text of
 * rows past the end of the list. Both methods share rootView, so onApiLoaded relies on
 * onCreateView having run first.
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
import com.zallador.besteleven.api.model.GroupScoreRanking;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AutoFitTextView;

public class LeagueGroupScoreRankingFragment extends Fragment implements HomeScreenActivity.HomeScreenActivityListener {

    /**
     * Inflated layout kept so that onApiLoaded can look up the row views inside it.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_group_score_ranking, container, false);
        Utils.getLayoutHelper().scaleToFit(rootView, getActivity());

        // Only a HomeScreenActivity host is asked for data. Under any other host the rows keep the
        // values and visibility set in the layout.
        if (getActivity() instanceof HomeScreenActivity) {
            ((HomeScreenActivity) getActivity()).getHome(this);
        }

        return rootView;
    }

    @Override
    public void onApiLoaded(Home home) {
        // Returns early when the callback arrives while the fragment is not attached, because
        // getResources and getActivity cannot be used then.
        if (!isAdded())
            return;

        // The six ranking rows are looked up by their numbered resource names.
        for (int i = 0; i < 6; i++) {
            // Ids are resolved by name at run time, so the layout must define all five views for
            // each suffix from 0 to 5. getIdentifier returns 0 when no resource has the given
            // name.
            int arrowViewId = getResources().getIdentifier("view_group_ranking_arrow_" + i, "id", getActivity().getPackageName());
            int positionViewId = getResources().getIdentifier("text_view_group_ranking_position_" + i, "id", getActivity().getPackageName());
            int goalViewId = getResources().getIdentifier("text_view_group_ranking_goal_" + i, "id", getActivity().getPackageName());
            int teamNameViewId = getResources().getIdentifier("text_view_group_ranking_team_name_" + i, "id", getActivity().getPackageName());
            int playerNameViewId = getResources().getIdentifier("text_view_group_ranking_player_name_" + i, "id", getActivity().getPackageName());

            View arrowView = rootView.findViewById(arrowViewId);
            TextView positionTextView = (TextView) rootView.findViewById(positionViewId);
            TextView goalTextView = (TextView) rootView.findViewById(goalViewId);
            TextView teamNameTextView = (TextView) rootView.findViewById(teamNameViewId);
            AutoFitTextView playerNameTextView = (AutoFitTextView) rootView.findViewById(playerNameViewId);

            // A null list, or a row index at or past the list size, hides the row. For example,
            // with three entries rows 0 to 2 are filled and rows 3 to 5 are made invisible.
            if (home.getAppData().getGroupScoreRankingList() != null && i < home.getAppData().getGroupScoreRankingList().size()) {
                GroupScoreRanking data = home.getAppData().getGroupScoreRankingList().get(i);
                // Ranking change 1 picks the up arrow, 2 the down arrow and 3 the level arrow. Any
                // other value leaves the arrow view's current background.
                if (data.getRankingChange() == 1) {
                    Utils.setBackgroundToView(arrowView, getResources().getDrawable(R.drawable.home_arrow_up));
                } else if (data.getRankingChange() == 2) {
                    Utils.setBackgroundToView(arrowView, getResources().getDrawable(R.drawable.home_arrow_down));
                } else if (data.getRankingChange() == 3) {
                    Utils.setBackgroundToView(arrowView, getResources().getDrawable(R.drawable.home_arrow_none));
                }

                positionTextView.setText(String.valueOf(data.getRank()));
                goalTextView.setText(String.valueOf(data.getGoal()));
                teamNameTextView.setText(data.getTeamName());
                playerNameTextView.setText(data.getPlayerName());

                // The user's own entry is shown in yellow across all four texts.
                if (data.isMine()) {
                    positionTextView.setTextColor(Color.YELLOW);
                    goalTextView.setTextColor(Color.YELLOW);
                    teamNameTextView.setTextColor(Color.YELLOW);
                    playerNameTextView.setTextColor(Color.YELLOW);
                }

                // Visibility is set in both branches, so each row follows the data of the current
                // call.
                positionTextView.setVisibility(View.VISIBLE);
                goalTextView.setVisibility(View.VISIBLE);
                teamNameTextView.setVisibility(View.VISIBLE);
                playerNameTextView.setVisibility(View.VISIBLE);
            } else {
                // Only the four text views are hidden; the arrow view keeps its background.
                positionTextView.setVisibility(View.INVISIBLE);
                goalTextView.setVisibility(View.INVISIBLE);
                teamNameTextView.setVisibility(View.INVISIBLE);
                playerNameTextView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
