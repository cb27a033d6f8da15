/*
 * Lists the team's coach cards in a ListView through CoachCardGridAdapter and keeps their
 * selection marks in step with the team-management activity. When its view is created, it
 * registers itself with the activity as the sell, auto-select and enhance listener. The activity's
 * callbacks then select or clear cards in the adapter. Sell requests from a card are passed back
 * to the activity, which opens its sell dialog.
 */
package com.zallador.besteleven.team.management;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.CoachCardGridAdapter;

public class DeckListViewCoachGridFragment extends Fragment implements CoachCardCell$OnSellListener,
        TeamManagementActivity$AutoSelect, TeamManagementActivity$EnhancePlayers, TeamManagementActivity$SellPlayers {

    private CoachCardGridAdapter coachAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deck_list_view_grid, container, false);

        Utils.getLayoutHelper().scaleToFit(view, getActivity());

        // A null activity skips registration, so the activity's callbacks will not reach this
        // fragment.
        TeamManagementActivity activity = (TeamManagementActivity)getActivity();
        if (activity != null) {
            activity.setSellPlayersListener(this);
            activity.setAutoSelectListener(this);
            activity.setEnhancePlayersListener(this);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<TeamInfoUserCoachCard> coachList = TeamInformation.getInstance(getActivity()).getCoachList();

        ListView gridView = (ListView) view.findViewById(R.id.deck_list_view_grid_grid_view);
        // The adapter receives this fragment as its sell listener; the selection callbacks below
        // work through this adapter once it exists.
        coachAdapter = new CoachCardGridAdapter(this, coachList);
        gridView.setAdapter(coachAdapter);
    }

    @Override
    public void onAutoSelected(Object object, boolean selected) {
        // Only coach cards are handled; other selected objects, such as field players, are
        // ignored.
        if (object instanceof TeamInfoUserCoachCard) {
            TeamInfoUserCoachCard coach = (TeamInfoUserCoachCard) object;
            coachAdapter.setCardSelected(coach, selected);
        }
    }

    @Override
    public void onSell(TeamInfoUserCoachCard coachCard) {
        ((TeamManagementActivity)getActivity()).createSellPlayersDialog(coachCard);
    }

    @Override
    public void onSellListChange(Object object) {
        // A coach card whose place in the sell list changed is shown as unselected.
        if (object instanceof TeamInfoUserCoachCard) {
            TeamInfoUserCoachCard coach = (TeamInfoUserCoachCard) object;
            coachAdapter.setCardSelected(coach, false);
        }
    }

    @Override
    public void onEnhanceListChange(Object object) {
        // Same rule for the enhance list: a changed coach card is shown as unselected.
        if (object instanceof TeamInfoUserCoachCard) {
            TeamInfoUserCoachCard coach = (TeamInfoUserCoachCard) object;
            coachAdapter.setCardSelected(coach, false);
        }
    }
}
