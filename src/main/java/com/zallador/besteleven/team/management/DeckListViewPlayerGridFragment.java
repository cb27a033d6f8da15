/*
 * Lists field players in a ListView through PlayerGridAdapter and decides which of them may be
 * selected. setUp gathers the players of every deck, and canSelectPlayer checks against that list
 * together with the team's base enhance player. The fragment registers with the activity as
 * enhance, sell and auto-select listener. It relays enhance and sell taps to the activity or to
 * TeamInformation, and mirrors selection changes in the adapter. When the activity reports fresh
 * API data, the adapter's player list is refreshed in place.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataTeamInfo;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlayerGridAdapter;

public class DeckListViewPlayerGridFragment extends Fragment implements
        PlayerCardCell$OnEnhanceListener, PlayerCardCell$OnSellListener, TeamManagementActivity$AutoSelect,
        TeamManagementActivity$EnhancePlayers, TeamManagementActivity$SellPlayers,
        TeamManagementActivity$TeamManagementListener {

    private PlayerGridAdapter playerAdapter;
    private List<FieldPlayer> deckPlayers;

    public DeckListViewPlayerGridFragment() {
        // Created once per instance; setUp appends to it on every onViewCreated.
        deckPlayers = new ArrayList<FieldPlayer>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deck_list_view_grid, container, false);

        Utils.getLayoutHelper().scaleToFit(view, getActivity());

        TeamManagementActivity activity = (TeamManagementActivity)getActivity();
        if (activity != null) {
            activity.setEnhancePlayersListener(this);
            activity.setSellPlayersListener(this);
            activity.setAutoSelectListener(this);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills deckPlayers, which canSelectPlayer searches.
        setUp();

        List<FieldPlayer> items;

        // With arguments present the list is read from the "player_list" ListHolder; without
        // arguments it is every field player sorted by getSortedFieldList(null).
        if (getArguments() != null) {
            items = ((ListHolder)getArguments().getSerializable("player_list")).getFieldPlayers();
        } else {
            items = TeamInformation.getInstance(getActivity()).getSortedFieldList(null);
        }

        ListView gridView = (ListView) view.findViewById(R.id.deck_list_view_grid_grid_view);
        playerAdapter = new PlayerGridAdapter(this, items);
        gridView.setAdapter(playerAdapter);
    }

    public void setUp() {
        // Collects the field players of each deck id, in deck id order, into deckPlayers.
        int[] deck_ids = TeamInformation.getInstance(getActivity()).getFieldDeck().getDeckIds();

        for (int deck_id : deck_ids) {
            deckPlayers.addAll(TeamInformation.getInstance(getActivity()).getFieldDeck()
                .getDeckFieldPlayerList(deck_id));
        }
    }

    /**
     * Returns false for null, and true for any rental card. When there is no base enhance player,
     * or this player is not it, the player is selectable only if its user card id matches a deck
     * player's: with deck players 3 and 5, id 5 passes and id 9 fails. The base enhance player
     * itself reaches the last branch, whose comparison is true there, so it is selectable.
     */
    private boolean canSelectPlayer(FieldPlayer player) {
        boolean canSelect = false;

        if (player != null) {
            if (player.userCard.isRental()) {
                canSelect = true;
            } else if (TeamInformation.getInstance(getActivity()).getBaseEnhanceFieldPlayer() == null
                    || TeamInformation.getInstance(getActivity()).getBaseEnhanceFieldPlayer().userCard.getUserCardId()
                            != player.userCard.getUserCardId()) {
                for (FieldPlayer deckPlayer : deckPlayers) {

                    if (deckPlayer.userCard.getUserCardId() == player.userCard.getUserCardId()) {
                        canSelect = true;
                        break;
                    }
                }
            } else {
                canSelect = TeamInformation.getInstance(getActivity()).getBaseEnhanceFieldPlayer().userCard.getUserCardId()
                        == player.userCard.getUserCardId();
            }
        }

        return canSelect;
    }

    /**
     * Static accessor for the private selection check.
     */
    public static boolean canSelectPlayerOf(DeckListViewPlayerGridFragment fragment, FieldPlayer player) {
        return fragment.canSelectPlayer(player);
    }

    @Override
    public void onEnhance(FieldPlayer player) {
        ((TeamManagementActivity) getActivity()).prepareEnhance(player);
    }

    @Override
    public void onSell(FieldPlayer player) {
        // Selling a single player goes through TeamInformation's dialog, not the activity.
        TeamInformation.getInstance(getActivity()).setSingleSellDialog(getActivity(), player);
    }

    @Override
    public void onAutoSelected(Object object, boolean selected) {
        // Only FieldPlayer objects are handled; coach cards and others are ignored. The enhance
        // and sell list changes below unselect the player the same way.
        if (object instanceof FieldPlayer) {
            FieldPlayer fieldPlayer = (FieldPlayer) object;
            playerAdapter.setPlayerSelected(fieldPlayer, selected);
        }
    }

    @Override
    public void onEnhanceListChange(Object object) {
        if (object instanceof FieldPlayer) {
            FieldPlayer fieldPlayer = (FieldPlayer) object;
            playerAdapter.setPlayerSelected(fieldPlayer, false);
        }
    }

    @Override
    public void onSellListChange(Object object) {
        if (object instanceof FieldPlayer) {
            FieldPlayer fieldPlayer = (FieldPlayer) object;
            playerAdapter.setPlayerSelected(fieldPlayer, false);
        }
    }

    @Override
    public void onApiLoaded(AppDataTeamInfo teamInfo) {
        // Refreshes the adapter's list in place: each entry is replaced by the equal object from
        // the fresh sorted list, and entries with no match are removed. For [A, B, C] with B gone,
        // A is replaced, B is removed and i steps back, so C, now at index 1, is not skipped.
        // Players new to the fresh list are not added, and the existing order is kept.
        if (playerAdapter != null && playerAdapter.players != null) {
            List<FieldPlayer> players = TeamInformation.getInstance(getActivity()).getSortedFieldList(null);
            for (int i = 0; i < playerAdapter.players.size(); i++) {
                int idx = players.indexOf(playerAdapter.players.get(i));
                if (idx >= 0) {
                    playerAdapter.players.set(i, players.get(idx));
                } else {
                    playerAdapter.players.remove(i);
                    i--;
                }
            }
            playerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPlayerCardsDraw(TeamManagementActivity$InvokeType type) {
    }

    @Override
    public void onAttach(Activity activity) {
        // Registers for API-loaded callbacks; the activity must be a TeamManagementActivity.
        LogCS.d("attach", this.toString());
        ((TeamManagementActivity) getActivity()).addOnApiLoadedListener(this);
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        // Removes the registration made in onAttach.
        LogCS.d("dettach", this.toString());
        ((TeamManagementActivity) getActivity()).removeOnApiLoadedListener(this);
        super.onDetach();
    }
}
