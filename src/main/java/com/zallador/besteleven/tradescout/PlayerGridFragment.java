/*
 * Lays out a list of user cards, read from the fragment arguments, as positioned card views in a
 * frame container, and keeps those views so later calls can restyle them. populateGrid builds each
 * view, gives it the shared click and drag handlers, tags it with its card and places it at the
 * next cell, wrapping rows by a scale factor. setHover, setSelected and switchNameOrLevel then
 * walk the kept views, either matching cards by user card id or reapplying the name plate. The tap
 * listener set from outside is only stored here and is read back through the static getter.
 */
package com.zallador.besteleven.tradescout;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.tradescout.model.UserCard;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerDragListener;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlayerClickListener;
import unnamed.PlayerDragSoundListener;

public class PlayerGridFragment extends Fragment {

    public static final int ELEMENTS_ON_GRID = 20;

    public static final String ARGUMENT_POSITION = "position";
    public static final String ARGUMENT_PLAYER_LIST = "player_list";

    private View rootView;
    private FrameLayout gridContainer;
    private PlayerGridFragment$OnClickPlayerListener onClickPlayerListener;
    /**
     * Views in the order they were added to the grid; populateGrid rebuilds this list, and the
     * name plate, hover and selection methods walk it.
     */
    private List<PlayerLayout> playerLayouts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_card_grid, container, false);
        // Scales the inflated tree before the container is looked up and filled.
        Utils.scaleToFit(getActivity(), rootView);
        findContainer(rootView);

        if (getArguments() != null) {
            // The list comes back as a serializable and is cast unchecked; a missing entry gives
            // null, which populateGrid treats as an empty grid.
            populateGrid((List<UserCard>) getArguments().getSerializable(ARGUMENT_PLAYER_LIST));
        }

        return rootView;
    }

    private void findContainer(View rootView) {
        gridContainer = (FrameLayout) rootView.findViewById(R.id.gridContainer);
    }

    /**
     * One handler instance, bound to this fragment, serves every card's drag listener both as its
     * handler and as its drag-started callback.
     */
    PlayerDragSoundListener dragHandler = new PlayerDragSoundListener(this);
    /**
     * One click listener, bound to this fragment, is shared by every card view.
     */
    View.OnClickListener onCardClickListener = new PlayerClickListener(this);

    private boolean initialized = true;

    private void populateGrid(List<UserCard> playerCards) {
        // Without an attached activity nothing is cleared or built, because the factory and the
        // scale factor both need it.
        if (getActivity() != null) {

            // Clearing both the container and the kept list means a repeat call replaces the grid
            // rather than adding to it.
            gridContainer.removeAllViews();

            PlayerLayoutFactory factory = new PlayerLayoutFactory(getActivity());
            float k = Utils.getLayoutHelper().getK(getActivity());

            // Row width is 560 units scaled by k, and it decides when a row wraps.
            int contW = (int) (560 * k);

            // The first column starts at 35 px unscaled, while each step is scaled by k.
            int x = 35;
            int y = 0;

            playerLayouts.clear();

            if (playerCards != null) {
                for (UserCard userCard : playerCards) {

                    PlayerLayout playerLayout = factory.build(
                            userCard.getBasePosition(),
                            userCard.getPlayerNameShorten(),
                            userCard.getCardImage(),
                            0,
                            true);

                    // The name plate state is read per card from the team information singleton.
                    applyNamePlate(playerLayout, userCard, TeamInformation.getInstance(getActivity()).getNamePlateState());

                    // The refresh, hover and selection loops read this stored card back.
                    playerLayout.setDataTag(userCard);
                    playerLayout.setOnClickListener(onCardClickListener);
                    playerLayout.setTouchEventEnabled(true);

                    PlayerDragListener dragListener = new PlayerDragListener(getActivity(), dragHandler);
                    dragListener.setOnDragStartedListener(dragHandler);
                    playerLayout.setOnDragListener(dragListener);

                    // Getting this ready for drag&drop.
                    playerLayout.setGridPlayer(true);
                    // The tag is the card id as text, so id 57 gives the tag "57".
                    playerLayout.setTag(String.valueOf(userCard.getUserCardId()));

                    gridContainer.addView(
                            playerLayout,
                            factory.getLayoutParams(x, y));

                    // Advance to the next cell, wrapping to a new row at the container's edge.
                    x = (int) (x + 120 * k);
                    // With k = 1 the cells fall at x = 35, 155, 275 and 395; the next x, 515,
                    // exceeds 440, so each row holds four cards and rows are 130 px apart.
                    if (x > contW - 120 * k) {
                        x = 35;
                        y = (int) (y + 130 * k);
                    }

                    playerLayout.previousPosition = 4;

                    playerLayouts.add(playerLayout);
                }
            }

        }
    }

    /**
     * Static accessor to the private tap listener for code that holds a fragment instance; it
     * returns null until setOnClickPlayerListener is called.
     */
    public static PlayerGridFragment$OnClickPlayerListener getOnClickPlayerListener(PlayerGridFragment instance) {
        return instance.onClickPlayerListener;
    }

    public void setOnClickPlayerListener(PlayerGridFragment$OnClickPlayerListener onClickPlayerListener) {
        this.onClickPlayerListener = onClickPlayerListener;
    }

    //region - Name plate setup-----------------------------------------------

    /**
     * Iterates over player cards visible in grid and sets displayed name plate.
     *
     * @param currentNamePlate Current name plate of the cards.
     */
    private void refreshNamePlates(PlayerLayout.NAME_PLATE currentNamePlate) {
        // Views without a UserCard tag are skipped.
        for (PlayerLayout pl : playerLayouts) {
            if (pl.getDataTag() instanceof UserCard)
                applyNamePlate(pl, (UserCard) pl.getDataTag(), currentNamePlate);
        }
    }

    /**
     * Sets the name plates and plate visibilities accordingly.
     *
     * @param playerLayout         PlayerLayout to apply name plate to.
     * @param playerData           PlayerData to set the name plate data from.
     * @param selectedNamePlateKey Key of the currently selected name plate.
     */
    private void applyNamePlate(PlayerLayout playerLayout, UserCard playerData, PlayerLayout.NAME_PLATE selectedNamePlateKey) {
        // Only NAME and LEVEL set text; any other plate value sets none, and a null key throws
        // NullPointerException from the switch.
        switch (selectedNamePlateKey) {
            case NAME:
                playerLayout.setPlayerName(playerData.getPlayerNameShorten());
                break;
            case LEVEL:
                // Level 12, for example, shows "Lv.12".
                playerLayout.setPlayerOtherData("Lv." + String.valueOf(playerData.getLevel()));
                break;
        }
        // Name visibility follows the key on every call, so switching plates toggles it without
        // rebuilding the view.
        playerLayout.setPlayerNameShown(selectedNamePlateKey == PlayerLayout.NAME_PLATE.NAME);
    }

    //endregion-----------------------------------------------------------

    /**
     * Sets the proper states to view elements.
     *
     * @param playerLayout Card whose state has changed.
     * @param hover        Player's new hover status.
     */
    public void setHover(final UserCard playerLayout, final boolean hover) {

        // Every view whose card has the same user card id is updated, and a null card updates
        // nothing. Ending hover clears the selection and turns touch and drag back on, while
        // starting it only darkens the view.
        for (PlayerLayout pL : playerLayouts) {
            if (pL.getDataTag() != null && playerLayout != null) {
                if (isSameCard(playerLayout, pL.getDataTag())) {
                    if (!hover) {
                        pL.setSelection(false);
                        pL.setTouchEventEnabled(true);
                        pL.setDragEventEnabled(true);
                    } else {
                        pL.setDarken(true);
                    }
                }
            }
        }
    }

    public void setSelected(final UserCard playerLayout, final boolean isSelected) {

        for (PlayerLayout pL : playerLayouts) {
            if (pL.getDataTag() != null && playerLayout != null) {
                if (isSameCard(playerLayout, pL.getDataTag())) {
                    // Selected cards stay tappable but cannot be dragged; deselecting turns drag
                    // back on.
                    pL.setSelection(isSelected);
                    pL.setTouchEventEnabled(true);
                    pL.setDragEventEnabled(!isSelected);
                }
            }
        }
    }

    /**
     * Cards match by user card id, not by object identity; the result is false if either object is
     * not a UserCard.
     */
    private boolean isSameCard(Object card1, Object card2) {
        return card2 instanceof UserCard
                && card1 instanceof UserCard
                && ((UserCard) card2).getUserCardId() == ((UserCard) card1).getUserCardId();
    }

    /**
     * Only restyles the existing views; the grid is not rebuilt.
     */
    public void switchNameOrLevel(PlayerLayout.NAME_PLATE currentNamePlate) {
        refreshNamePlates(currentNamePlate);
    }

}
