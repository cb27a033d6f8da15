/*
 * Shows the group league standings: an empty-state view, an icon for the league type, and ten rows
 * of rank, team name, change arrow and change-zone image, all taken from the Home data. As in the
 * assist table, row views are found by resource names built from the row index. Rows past the end
 * of the list have their arrow, rank and team name made INVISIBLE, and the player's own row is
 * shown in yellow.
 */
package com.zallador.besteleven.home.screen;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GroupRanking;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

public class LeagueGroupRankingFragment extends Fragment implements HomeScreenActivity.HomeScreenActivityListener {

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.group_league_ranking, container, false);

        Utils.getLayoutHelper().scaleToFit(rootView, getActivity());

        if (getActivity() instanceof HomeScreenActivity) {
            ((HomeScreenActivity) getActivity()).getHome(this);
        }

        return rootView;
    }

    @Override
    public void onApiLoaded(Home home) {
        if (isAdded()) {

            // The empty view appears only when the list is null or empty while league matching is
            // in progress; in every other case it is GONE.
            View empty = rootView.findViewById(R.id.groupRankingEmpty);
            if (home.getAppData().getGroupRankingList() == null || home.getAppData().getGroupRankingList().isEmpty()) {
                if (home.getAppData().isLeagueMatching()) {
                    empty.setVisibility(View.VISIBLE);
                } else {
                    empty.setVisibility(View.GONE);
                }
            } else {
                empty.setVisibility(View.GONE);
            }

            // getLeague() is used without a null check here, so Home data without a league throws
            // at this point.
            int leagueType = home.getAppData().getLeague().getLeagueType();
            View leagueIcon = rootView.findViewById(R.id.leagueIcon);

            LogCS.i("leagueType", String.valueOf(leagueType));

            // League types 1 to 5 each select their own icon; any other value leaves the icon as
            // it was.
            switch (leagueType) {
                case 1:
                    Utils.setBackgroundToView(leagueIcon, R.drawable.victorious_icon2, this.getActivity());
                    break;
                case 2:
                    Utils.setBackgroundToView(leagueIcon, R.drawable.emperors_icon2, this.getActivity());
                    break;
                case 3:
                    Utils.setBackgroundToView(leagueIcon, R.drawable.king_of_kings_icon2, this.getActivity());
                    break;
                case 4:
                    Utils.setBackgroundToView(leagueIcon, R.drawable.stars_icon2, this.getActivity());
                    break;
                case 5:
                    Utils.setBackgroundToView(leagueIcon, R.drawable.phoenix_icon2, this.getActivity());
                    break;
                default:
                    break;
            }

            View rankingArrow;
            TextView rankingPosition;
            TextView rankingTeamName;
            ImageView rankingChangeZoneArrow;

            // A fixed ten rows are shown; list entries past index 9 are not displayed.
            int rankingSize = 10;

            for (int i = 0; i < rankingSize; i++) {
                int viewResId = getResources().getIdentifier("view_group_ranking_arrow_" + i, "id", getActivity().getPackageName());
                int ctvPosResId = getResources().getIdentifier("text_view_group_ranking_position_" + i, "id", getActivity().getPackageName());
                int ctvTeamResId = getResources().getIdentifier("text_view_group_ranking_team_name_" + i, "id", getActivity().getPackageName());
                // This name has no underscore before the index, unlike the others, so row 3 looks
                // up imageChangeZone3.
                int imgResId = getResources().getIdentifier("imageChangeZone" + i, "id", getActivity().getPackageName());

                rankingArrow = rootView.findViewById(viewResId);
                rankingPosition = (TextView) rootView.findViewById(ctvPosResId);
                rankingTeamName = (TextView) rootView.findViewById(ctvTeamResId);
                rankingChangeZoneArrow = (ImageView) rootView.findViewById(imgResId);

                if (home.getAppData().getGroupRankingList() != null
                        && i < home.getAppData().getGroupRankingList().size()) {
                    GroupRanking gr = home.getAppData().getGroupRankingList().get(i);
                    // Change codes 1, 2 and 3 select the up, down and stay arrows; any other code
                    // keeps the previous background.
                    if (gr.getRankingChange() == 1)
                        Utils.setBackgroundToView(rankingArrow, getResources().getDrawable(R.drawable.icon_up_arrow_qq2));
                    else if (gr.getRankingChange() == 2)
                        Utils.setBackgroundToView(rankingArrow, getResources().getDrawable(R.drawable.icon_down_arrow_qq4));
                    else if (gr.getRankingChange() == 3)
                        Utils.setBackgroundToView(rankingArrow, getResources().getDrawable(R.drawable.icon_stay_qq3));

                    // The change-zone image comes from the entry through Utils.displayImage and is
                    // loaded for each row that has data.
                    Utils.displayImage(gr.getChangeZoneImage(), rankingChangeZoneArrow);

                    // The rank is followed by the team_game_rank suffix, for example rank 3 gives
                    // "3" plus that string.
                    rankingPosition.setText(gr.getRank() + getResources().getString(R.string.team_game_rank));
                    rankingTeamName.setText(gr.getTeamName());

                    // Only the player's own row is turned yellow; other rows keep whatever text
                    // color they already had.
                    if (gr.isMine()) {
                        rankingPosition.setTextColor(Color.YELLOW);
                        rankingTeamName.setTextColor(Color.YELLOW);
                    }

                    rankingArrow.setVisibility(View.VISIBLE);
                    rankingPosition.setVisibility(View.VISIBLE);
                    rankingTeamName.setVisibility(View.VISIBLE);
                } else {
                    // The change-zone image is not among the views hidden here, so on an empty row
                    // it keeps whatever it showed before.
                    rankingArrow.setVisibility(View.INVISIBLE);
                    rankingPosition.setVisibility(View.INVISIBLE);
                    rankingTeamName.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
