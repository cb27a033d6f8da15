/*
 * Shows field players as a card grid, using the list passed as the "player_list" argument when
 * present and otherwise the team's full sorted field list. It implements the scroll view's update
 * callbacks by showing a loading dialog when an update starts and dismissing it when the update
 * finishes.
 */
package com.zallador.besteleven.team.management;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DeckListPlayerGridFragment extends Fragment implements PlayerCardScrollView.OnViewUpdateListener {

    private LoadingDialog loadingDialog;

    private List<FieldPlayer> players;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deck_list_player_grid, container, false);

        Utils.getLayoutHelper().scaleToFit(view, getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PlayerCardScrollView deckScrollView = (PlayerCardScrollView) view.findViewById(R.id.deck_list_player_grid_scroll);

        // Players come from the ListHolder argument only when both the arguments and the
        // "player_list" entry exist; otherwise the field keeps its previous value, null on first
        // use.
        if (getArguments() != null && getArguments().getSerializable("player_list") != null) {
            players = ((ListHolder) getArguments().getSerializable("player_list"))
                    .getFieldPlayers();
        }

        List<TwoItemListModel<?>> items = new ArrayList<TwoItemListModel<?>>();

        // A null players list falls back to every field player as sorted by
        // getSortedFieldList(null).
        if (players == null) {
            items.addAll(TeamInformation.getInstance(getActivity()).prepareDeckListForGrid(
                    TeamInformation.getInstance(getActivity()).getSortedFieldList(null)));
        } else {
            items.addAll(TeamInformation.getInstance(getActivity()).prepareDeckListForGrid(players));
        }

        deckScrollView.setItems(items, true);
    }

    @Override
    public void onViewUpdateStarted() {
        // Each start creates a new dialog; only the latest one is tracked for dismissal.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
    }

    @Override
    public void onViewUpdateFinished() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
