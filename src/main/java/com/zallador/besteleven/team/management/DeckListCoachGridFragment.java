/*
 * Shows coach cards as a scrolling grid. onCreateView inflates and scales the grid screen;
 * onViewCreated then takes the sorted coach list from the TeamInformation singleton, has
 * prepareDeckListForGrid shape it into grid items, and hands them to the layout's
 * PlayerCardScrollView.
 */
package com.zallador.besteleven.team.management;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.utils.Utils;
import com.obrovex.bestelevenplus.R;

import java.util.ArrayList;
import java.util.List;

public class DeckListCoachGridFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View mainView = inflater.inflate(R.layout.team_deck_grid_screen, container, false);

        Utils.getLayoutHelper().scaleToFit(mainView, getActivity());

        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The view under this id must be a PlayerCardScrollView, or the cast fails.
        PlayerCardScrollView v = (PlayerCardScrollView) view.findViewById(R.id.team_deck_grid_scrollview);

        List<TwoItemListModel<?>> allPlayersList = new ArrayList<>();
        List<TeamInfoUserCoachCard> sortedList = TeamInformation.getInstance(getActivity()).getSortedCoachList();
        allPlayersList.addAll(TeamInformation.getInstance(getActivity()).prepareDeckListForGrid(sortedList));

        v.setItems(allPlayersList, true);
    }  
}
