/*
 * Renders another user's team from a UserProfile passed in the arguments under "UserProfile". It
 * fills in the team type, the offence and defence totals with bonus markers, and the formation
 * name. It shows a label for NPC profiles or friend type 0. It places one tappable player view per
 * formation entry at that entry's stored coordinates. Taps on player views go to one shared
 * listener built with this fragment. Taps on the forward button are relayed to every registered
 * OnClickForwardListener. onCreateView reads the argument, then bindViews looks up views and calls
 * populateDetails, so views are always bound before they are filled.
 */
package com.zallador.besteleven.friend;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallador.besteleven.api.model.FormationDetailExtended;
import com.zallador.besteleven.api.model.UserProfile;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserTeamPlayerClickListener;

public class UserTeamDetailFragment extends Fragment implements View.OnClickListener {

    private UserProfile userProfile;

    private FrameLayout playerLayoutContainer;
    private TextView offenceText;
    private TextView defenceText;
    private TextView teamTypeText;
    private TextView formationNameText;
    private Button forwardButton;
    private TextView bonusLabel;

    /**
     * Created when the field initialises, and one instance is shared by every player view added
     * below.
     */
    View.OnClickListener clickListener = new UserTeamPlayerClickListener(this);
    /**
     * Stays null until the first registration, which dispatchClick tolerates by doing nothing.
     */
    List<OnClickForwardListener> forwardListeners;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(2130903295, container, false);
        Utils.scaleToFit(getActivity(), v);
        // Without arguments, userProfile stays null and populateDetails throws on its first line.
        if(getArguments() != null){
            userProfile = (UserProfile) getArguments().getSerializable("UserProfile");
        }

        bindViews(v);

        return v;
    }

    private void bindViews(View view){
        playerLayoutContainer = (FrameLayout) view.findViewById(2131560368);

        offenceText = (TextView) view.findViewById(2131559417);
        defenceText = (TextView) view.findViewById(2131559422);
        teamTypeText = (TextView) view.findViewById(2131560522);
        formationNameText = (TextView) view.findViewById(2131560104);
        forwardButton = (Button) view.findViewById(2131560141);

        bonusLabel = (TextView) view.findViewById(2131560523);
        // Hidden by default; only showNpcLabel makes it visible again.
        bonusLabel.setVisibility(View.GONE);
        populateDetails();
    }

    private void populateDetails() {
        teamTypeText.setText(userProfile.getAppData().getTeamTypeName());

        // Check if defense is in bonus.
        if (userProfile.getAppData().isDuringDefenceTeamBonus()) {
            // Display bonus defense indicator.
            String defenseText = "";
            // A defence bonus is shown as the total prefixed with an up arrow, e.g. "↑120".
            defenseText += "\u2191" + userProfile.getAppData().getTotalDefence();
            defenceText.setText(defenseText);
            // The colours are ARGB values: opaque red for a bonus, opaque white otherwise. Both
            // branches set a colour, so no earlier colour is left on the view.
            defenceText.setTextColor(0xffff0000);
        } else {
            defenceText.setText(userProfile.getAppData().getTotalDefence());
            defenceText.setTextColor(0xffffffff);
        }

        // Check if offense is in bonus.
        if (userProfile.getAppData().isDuringOffenceTeamBonus()) {
            // Display bonus offense indicator.
            String offenseText = "";
            offenseText += "\u2191" + userProfile.getAppData().getTotalOffence();
            offenceText.setText(offenseText);
            offenceText.setTextColor(0xffff0000);
        } else {
            offenceText.setText(userProfile.getAppData().getTotalOffence());
            offenceText.setTextColor(0xffffffff);
        }

        formationNameText.setText(userProfile.getAppData().getFormationName());

        forwardButton.setOnClickListener(this);

        // The label is shown when either condition holds, so an NPC with any friend type still
        // gets it.
        if (userProfile.getAppData().isNPC() || userProfile.getAppData().getFriendType() == 0) {
            showNpcLabel();
        }

        addPlayerLayouts(userProfile.getAppData().getFormationDetailList(), playerLayoutContainer);
    }

    private void showNpcLabel() {
        bonusLabel.setVisibility(View.VISIBLE);
    }

    private void addPlayerLayouts(List<FormationDetailExtended> models, FrameLayout formationLayout) {
        // A null list leaves the container empty, as an empty list does through the loop.
        if (models == null) return;

        PlayerLayoutFactory playerLayoutFactory = new PlayerLayoutFactory(getActivity());

        for (FormationDetailExtended playerModel : models) {
            int positionTag = 0;
            // A position id that is not numeric, or is null (parseInt throws NumberFormatException
            // for null), falls back to tag 0. For example, "7" gives 7 and "abc" gives 0.
            try {
                positionTag = Integer.valueOf(playerModel.getPositionId());
            } catch (NumberFormatException e) {
                positionTag = 0;
            }

            PlayerLayout playerLayout = playerLayoutFactory.build(positionTag,
                    playerModel.getPlayerNameShorten(),
                    playerModel.getCardImage(),
                    FieldPlayer.getPositionBias(positionTag, playerModel.getBetterPosition(), playerModel.getBestPosition()), false);

            if (playerModel.isCaptain()){
                playerLayout.setCaptain();
            }

            playerLayout.setDataTag(playerModel);
            playerLayout.setOnClickListener(clickListener);
            // Taps are enabled while dragging is disabled, so the player views here respond to
            // clicks but cannot be moved.
            playerLayout.setTouchEventEnabled(true);
            playerLayout.setDragEventEnabled(false);
            playerLayout.setDataTag(playerModel);

            // Calculate position for player layout.
            int positionX = Math.round(playerModel.getX());
            // Coordinates are rounded to the nearest int, e.g. 12.5 becomes 13 and 12.4 becomes
            // 12.
            int positionY = Math.round(playerModel.getY());

            // Create layout parameters for new player layout and add it to the formation layout.
            formationLayout.addView(playerLayout, playerLayoutFactory.getLayoutParams(positionX, positionY, -60, -80));
        }
    }

    /**
     * A listener equal to one already registered is ignored, so each is called at most once per
     * click. There is no matching remove method.
     */
    public void setOnClickForwardListener(OnClickForwardListener listener) {
        if (forwardListeners == null) {
            forwardListeners = new ArrayList<>();
        }
        if (!forwardListeners.contains(listener)) {
            forwardListeners.add(listener);
        }
    }

    /**
     * Listeners are called in registration order, each getting the clicked view unchanged.
     */
    private void dispatchClick(View view) {
        if (forwardListeners != null) {
            for (OnClickForwardListener listener : forwardListeners) {
                listener.onClick(view);
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Only the id used to look up forwardButton is relayed; clicks from any other view that
        // reach here are ignored.
        switch (v.getId()) {
            case 2131560141: {
                dispatchClick(v);
            }
            break;
        }
    }

}
