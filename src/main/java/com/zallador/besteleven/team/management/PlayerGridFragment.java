/*
 * Lays out player or coach cards as a grid of PlayerLayout views inside one FrameLayout, placing
 * each card at absolute x and y offsets. onResume rebuilds the grid from the serialized ListHolder
 * in the arguments. Each populate call replaces layoutList, which the selection, auto-select,
 * name-plate and disable helpers walk to find the layout whose card matches the given data. The
 * fragment registers itself with the hosting TeamManagementActivity, so the activity's sell,
 * enhance, auto-select and name-plate events arrive here. onApiLoaded swaps each layout's
 * FieldPlayer tag for the fresh object held by TeamInformation without rebuilding the views.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataTeamInfo;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerDragListener;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayout.NAME_PLATE;
import com.zallador.besteleven.view.PlayerLayoutFactory;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.PlayerDragFinishedListener;
import unnamed.PlayerLayoutClickListener;

public class PlayerGridFragment extends Fragment implements TeamManagementActivity$EnhancePlayers,
        TeamManagementActivity$SellPlayers, TeamManagementActivity$AutoSelect, TeamManagementActivity$ChangeNamePlates ,TeamManagementActivity$TeamManagementListener{

    public static final String ARGUMENT_PLAYER_LIST = "player_list";

    public static final String ARGUMENT_IS_PLAYER_LIST = "is_player_list";

    public static final String ARGUMENT_POSITION = "position";


    /**
     * When true in the arguments, deck members and rental cards are darkened even outside enhance
     * or sell mode.
     */
    public static final String ARGUMENT_SHOULD_DARKEN = "should_darken";

    public static final int ELEMENTS_ON_GRID = 20;

    private FrameLayout gridContainer;
    private View rootView;
    /**
     * Every drag listener created in populateFieldPlayers shares this one finish callback, which
     * is bound to this fragment.
     */
    PlayerDragListener.OnDragFinished dragFinishedListener = new PlayerDragFinishedListener
            (PlayerGridFragment.this);

    View.OnClickListener clickListener = new PlayerLayoutClickListener(this);

    /**
     * Built afresh by each populate call, with one entry per card in list order. It stays null
     * until the first populate runs, so the helpers that iterate it expect onResume to have built
     * the grid first.
     */
    private List<PlayerLayout> layoutList;

    /**
     * Gives code outside the class access to the private selection update. Passing false deselects
     * the matching layout and re-enables it; passing true darkens it.
     */
    public static void updateMatchingSelection(PlayerGridFragment fragment, FieldPlayer player, boolean newState) {
        fragment.updateSelection(player, newState);
    }

    public static void disableMatchingTouch(PlayerGridFragment fragment, FieldPlayer player) {
        fragment.disableMatchingLayouts(player);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_player_grid, container, false);
        Utils.scaleToFit(getActivity(), rootView);
        // Registration runs on every view creation, so a recreated view registers this same
        // fragment with the activity again.
        TeamManagementActivity activity = (TeamManagementActivity) getActivity();
        if (activity != null) {
            activity.setEnhancePlayersListener(this);
            activity.setSellPlayersListener(this);
            activity.setAutoSelectListener(this);
            activity.setChangeNamePlatesListener(this);
        }

        findGridContainer(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            ListHolder listHolder = (ListHolder) getArguments().getSerializable(ARGUMENT_PLAYER_LIST);
            // IS_PLAYER_LIST defaults to true, so arguments without it show field players. The
            // grid is rebuilt on each resume and earlier layouts are discarded.
            if (getArguments().getBoolean(ARGUMENT_IS_PLAYER_LIST, true)) {
                populateFieldPlayers(listHolder.getFieldPlayers());
            } else {
                populateCoaches(listHolder.getCoachList());
            }
        }
    }

    private void findGridContainer(View rootView) {
        gridContainer = (FrameLayout) rootView.findViewById(R.id.grid_container);
    }

    private void populateFieldPlayers(List<FieldPlayer> fieldPlayers) {
        if (getActivity() == null) return;
        gridContainer.removeAllViews();
        PlayerLayoutFactory factory = new PlayerLayoutFactory(getActivity());
        // The grid width bound and the step sizes are multiplied by k, while the left start of 35
        // is not.
        float k = Utils.getLayoutHelper().getK(getActivity());
        int maxGridWidth = (int) (560 * k);
        int xOffset = 35;
        int yOffset = 0;
        boolean shouldDarken = getArguments() != null && getArguments().getBoolean
                (ARGUMENT_SHOULD_DARKEN, false);
        if (fieldPlayers != null) {
            Set<FieldPlayer> darkenSet = null;
            // darkenSet collects every player found in any deck, but only when darkening is wanted
            // and the field deck exists. Otherwise it stays null and no card is darkened.
            if ((shouldDarken || AnimationState.getInstance().isEnhance() ||
                    AnimationState.getInstance().isSell())
                    && TeamInformation.getInstance(getActivity()).getFieldDeck() != null) {
                int[] deckIds =
                        TeamInformation.getInstance(getActivity()).getFieldDeck().getDeckIds();
                darkenSet = new HashSet<>();
                for (int deckId : deckIds) {
                    darkenSet.addAll(TeamInformation.getInstance(getActivity())
                            .getFieldDeck().getDeckFieldPlayerList(deckId));
                }
            }
            layoutList = new ArrayList<>();
            for (FieldPlayer player : fieldPlayers) {
                PlayerLayout playerLayout = factory.build(player.userCard.getPositionId(), player.userCard.getPlayerNameShorten(),
                        player.userCard.getCardImage(), FieldPlayer.getPositionBias(player), true);
                // The view id is the player id, while the tag is the user card id as a string, so
                // two cards of the same player share an id but have different tags.
                playerLayout.setId(player.userCard.getPlayerId());
                applyNamePlate(playerLayout, player, TeamInformation.getInstance(getActivity())
                        .getNamePlateState());
                playerLayout.setDataTag(player);
                playerLayout.setOnClickListener(clickListener);
                playerLayout.setTouchEventEnabled(true);
                PlayerDragListener dragListener = new PlayerDragListener(getActivity(),
                        dragFinishedListener);
                dragListener.setOnPlayerHoverListener(((TeamManagementActivity) getActivity()).getOnPlayerHoverListener());
                playerLayout.setOnDragListener(dragListener);
                if (player.userCard.isRental()) {
                    playerLayout.setRental(player.userCard.getRentalRestNum());
                }
                playerLayout.setGridPlayer(true);
                playerLayout.setTag(String.valueOf(player.userCard.getUserCardId()));
                gridContainer.addView(playerLayout, factory.getLayoutParams(xOffset, yOffset));

                // The compound assignment truncates the float sum back to int. With k = 1 the
                // cards sit at x = 35, 155, 275 and 395. The next step gives 515, which is above
                // 560 - 120 = 440, so the row wraps to x = 35 and y grows by 130, giving four
                // cards per row.
                xOffset += 120 * k;
                if (xOffset > maxGridWidth - 120 * k) {
                    xOffset = 35;
                    yOffset += 130 * k;
                }
                // A card is darkened when its user card id matches a deck member or when it is a
                // rental card. Rental cards are darkened only when darkenSet was built, so outside
                // these modes they stay active.
                if (shouldDarken || AnimationState.getInstance().isEnhance() ||
                        AnimationState.getInstance().isSell()) {
                    if (darkenSet != null) {
                        for (FieldPlayer darken : darkenSet) {
                            if (player.userCard.getUserCardId() == (darken.userCard.getUserCardId
                                    ()) || player.userCard.isRental()) {
                                darkenLayout(playerLayout);
                            }
                        }
                    }
                }
                // A missing deck or affiliation list only logs to Crashlytics and skips the pink
                // in-deck background; building the grid carries on.
                if (TeamInformation.getInstance(getActivity()).getFieldDeck() == null) {
                    Crashlytics.log("TeamInformation.getInstance(getActivity()).getFieldDeck() == null");
                } else {
                    if (TeamInformation.getInstance(getActivity()).getFieldDeck().getFieldPlayerAffiliatedDecks(player) == null) {
                        Crashlytics.log("TeamInformation.getInstance(getActivity()).getFieldDeck().getFieldPlayerAffiliatedDecks(player) == null");
                    } else if (TeamInformation.getInstance(getActivity()).getFieldDeck()
                            .getFieldPlayerAffiliatedDecks(player).size() != 0) {
                        playerLayout.setIsInDeckPinkBackground(true);
                    }
                }
                // Cards already chosen in TeamInformation show as selected and lose their drag
                // listener, so they cannot be dragged again.
                if(TeamInformation.getInstance(getActivity()).isIdSelected(player.userCard.getUserCardId())){
                    playerLayout.setSelection(true);
                    playerLayout.setOnDragListener(null);
                    playerLayout.setDragEventEnabled(false);
                }
                playerLayout.previousPosition = 4;
                layoutList.add(playerLayout);
            }
        }
    }

    /**
     * Coach cards use the same row-wrapping layout as players, but are built with position 0 and
     * bias 0 and get no drag listener. The view id comes from the coach card id, while the
     * selection check uses the user coach card id.
     */
    private void populateCoaches(List<TeamInfoUserCoachCard> coachCards) {
        if(getActivity() == null){
            return ;
        }
        gridContainer.removeAllViews();
        PlayerLayoutFactory factory = new PlayerLayoutFactory(getActivity());
        float k = Utils.getLayoutHelper().getK(getActivity());
        int maxGridWidth = (int) (560 * k);
        int xOffset = 35;
        int yOffset = 0;
        if (coachCards != null) {
            layoutList = new ArrayList<>();
            for (TeamInfoUserCoachCard coachCard : coachCards) {
                PlayerLayout playerLayout = factory.build(0,
                        coachCard.getCoachNameShorten(),
                        coachCard.getCardImage(), 0, true);
                playerLayout.setId(coachCard.getCoachCardId());
                playerLayout.setDataTag(coachCard);
                playerLayout.setOnClickListener(clickListener);
                playerLayout.setTouchEventEnabled(true);
                playerLayout.setCoachBonusDate(coachCard.getBonusShortMessage());
                gridContainer.addView(playerLayout, factory.getLayoutParams(xOffset, yOffset));

                xOffset += 120 * k;
                if (xOffset > maxGridWidth - 120 * k) {
                    xOffset = 35;
                    yOffset += 130 * k;
                }
                if(TeamInformation.getInstance(getActivity()).isIdSelected(coachCard.getUserCoachCardId())){
                    playerLayout.setSelection(true);
                    playerLayout.setOnDragListener(null);
                    playerLayout.setDragEventEnabled(false);
                }

                // In enhance mode the same-team marker is shown only for coaches whose club id
                // matches the base enhance player's club; other coaches keep the visibility the
                // factory gave them. Outside enhance mode the marker is hidden.
                if(AnimationState.getInstance().isEnhance()){
                    if(coachCard.getClubId() == TeamInformation.getInstance(getActivity())
                            .getBaseEnhanceFieldPlayer().userCard.getClubId()){
                        playerLayout.setCoachSameTeamVisibility(PlayerLayout.VISIBLE);
                    }
                }else{
                    playerLayout.setCoachSameTeamVisibility(PlayerLayout.INVISIBLE);
                }
                layoutList.add(playerLayout);
            }
        }
    }

    /**
     * Darkening also removes click and drag handling, so a darkened card cannot be picked or moved
     * until the grid is rebuilt.
     */
    private void darkenLayout(PlayerLayout layout) {
        layout.setDarken(true);
        layout.setTouchEventEnabled(false);
        layout.setOnClickListener(null);
        layout.setOnDragListener(null);
    }

    /**
     * Only field-player layouts are updated; coach layouts keep their text.
     */
    private void refreshNamePlates(NAME_PLATE namePlate){
        //refresh name plates
        for(PlayerLayout playerLayout : layoutList){
            if(playerLayout.getDataTag() instanceof FieldPlayer){
                applyNamePlate(playerLayout, (FieldPlayer) playerLayout.getDataTag(), namePlate);
            }

        }
    }

    /**
     * NAME shows the short player name. Every other state writes into the other-data text and
     * hides the name; for example, LEVEL with level 12 shows "Lv.12".
     */
    private void applyNamePlate(PlayerLayout playerLayout, FieldPlayer fieldPlayer, NAME_PLATE
            namePlate){
        switch (namePlate) {
            case NAME:
                playerLayout.setPlayerName(fieldPlayer.userCard.getPlayerNameShorten());
                break;
            case LEVEL:
                playerLayout.setPlayerOtherData("Lv." + String.valueOf(fieldPlayer.userCard.getLevel()));
                break;
            case SEASON:
                playerLayout.setPlayerOtherData(fieldPlayer.userCard.getSeason());
                break;
            case CLUB_NAME:
                playerLayout.setPlayerOtherData(fieldPlayer.userCard.getClubName());
                break;
            case COUNTRY:
                playerLayout.setPlayerOtherData(fieldPlayer.userCard.getCountry());
                break;
        }
        playerLayout.setPlayerNameShown(namePlate == NAME_PLATE.NAME);
    }

    /**
     * Matches cards through isSameCard. Clearing the selection re-enables touch and drag. Setting
     * it only darkens the view and leaves its listeners in place, unlike darkenLayout.
     */
    private void updateSelection(Object data, boolean newState){
        for(PlayerLayout layout : layoutList){
            if(layout.getDataTag() != null && data != null && isSameCard(data, layout
                    .getDataTag())){
                if(!newState){
                    layout.setSelection(false);
                    layout.setTouchEventEnabled(true);
                    layout.setDragEventEnabled(true);
                }else{
                    layout.setDarken(true);
                }
            }
        }
    }

    /**
     * An auto-selected card keeps touch enabled but cannot be dragged; an unselected one can be
     * dragged again.
     */
    private void applyAutoSelection(Object data, boolean newState){
        for(PlayerLayout layout : layoutList){
            if(layout.getDataTag() != null && data != null && isSameCard(data, layout
                    .getDataTag())){
                layout.setSelection(newState);
                layout.setTouchEventEnabled(true);
                layout.setDragEventEnabled(!newState);
            }
        }
    }

    /**
     * Matches by the same ids as isSameCard, but only disables touch and long click, leaving
     * selection and drag unchanged.
     */
    private void disableMatchingLayouts(Object data){
        for(PlayerLayout layout : layoutList){
            boolean equal = false;
            if(layout.getDataTag() instanceof FieldPlayer && data instanceof FieldPlayer){
                equal = ((FieldPlayer) layout.getDataTag()).userCard.getUserCardId()
                        == ((FieldPlayer)data).userCard.getUserCardId();
            }else if(layout.getDataTag() instanceof TeamInfoUserCoachCard && data instanceof
                    TeamInfoUserCoachCard){
                equal = ((TeamInfoUserCoachCard) layout.getDataTag()).getUserCoachCardId()
                        == ((TeamInfoUserCoachCard)data).getUserCoachCardId();
            }
            if(equal){
                layout.setTouchEventEnabled(false);
                layout.setOnLongClickListener(null);
            }
        }
    }

    /**
     * Field players compare by user card id and coach cards by user coach card id. A field player
     * never matches a coach card, and neither matches any other type.
     */
    private boolean isSameCard(Object first, Object second){
        boolean equal = false;
        if(second instanceof FieldPlayer && first instanceof FieldPlayer){
            equal = ((FieldPlayer)second).userCard.getUserCardId()
                    == ((FieldPlayer)first).userCard.getUserCardId();
        }else if(second instanceof TeamInfoUserCoachCard && first instanceof
                TeamInfoUserCoachCard){
            equal = ((TeamInfoUserCoachCard)second).getUserCoachCardId()
                    == ((TeamInfoUserCoachCard)first).getUserCoachCardId();
        }
        return equal;
    }

    /**
     * Sell and enhance list changes both clear the matching card's selection and restore its touch
     * and drag.
     */
    @Override
    public void onSellListChange(Object data) {
        updateSelection(data, false);
    }

    @Override
    public void onEnhanceListChange(Object data) {
        updateSelection(data, false);
    }

    @Override
    public void onNamePlateChange(NAME_PLATE namePlate) {
        refreshNamePlates(namePlate);
    }

    @Override
    public void onAutoSelected(Object assignedObject, boolean boundLayout) {
        applyAutoSelection(assignedObject, boundLayout);
    }

    @Override
    public void onPlayerCardsDraw(TeamManagementActivity$InvokeType type) {

    }

    @Override
    public void onAttach(Activity activity) {
        LogCS.d("attach", toString());
        ((TeamManagementActivity) getActivity()).addOnApiLoadedListener(this);
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        // Removes the listener added in onAttach, so a detached fragment no longer receives
        // onApiLoaded.
        LogCS.d("dettach", toString());
        ((TeamManagementActivity) getActivity()).removeOnApiLoadedListener(this);
        super.onDetach();
    }

    @Override
    public void onApiLoaded(AppDataTeamInfo appDataTeamInfo) {
        // Refreshes only the data tags. Each FieldPlayer tag is replaced by the element that
        // indexOf finds in the sorted list, so matching relies on FieldPlayer's equals. Unmatched
        // and coach tags keep their old objects, and the views are not redrawn.
        if(layoutList != null) {
            List<FieldPlayer> tempList = TeamInformation.getInstance(getActivity()).getSortedFieldList(null);
            for (int i = 0; i < layoutList.size(); i++) {
                Object data = layoutList.get(i).getDataTag();
                if (data instanceof FieldPlayer) {
                    int index = tempList.indexOf((FieldPlayer) data);
                    if (index >= 0) {
                        layoutList.get(i).setDataTag(tempList.get(index));
                    }
                }
            }
        }
    }
}
