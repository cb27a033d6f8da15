/*
 * Shows the active deck's players on a field container as draggable, clickable PlayerLayouts. The
 * host TeamManagementActivity drives it: once attached, the fragment is registered as its
 * listener. onApiLoaded and onPlayerCardsDraw rebuild the court player list in TeamInformation and
 * repopulate the field. Touch follows AnimationState: layouts are touchable at build time only in
 * the FIELDS state. The public static accessors let the separate listener classes read or set the
 * touchEnabled flag and switch touch on every current layout.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataTeamInfo;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.OnSimpleSmartTouchListener;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerDragListener;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;

import java.util.ArrayList;
import java.util.List;

import unnamed.CourtButtonClickListener;
import unnamed.CourtSkillClickListener;
import unnamed.CourtGameplanRefreshListener;
import unnamed.CourtPlayerClickListener;
import unnamed.CourtDragFinishedListener;
import unnamed.CourtStateChangedListener;

public class CourtFragment extends Fragment
        implements TeamManagementActivity$TeamManagementListener {

    private View fragmentView;
    private FrameLayout fieldContainer;
    /**
     * Rebuilt on each populate and null until the first one, which applyTouchEnabled checks.
     */
    private List<PlayerLayout> playerLayouts;

    /**
     * Only a flag for the listener classes; setting it changes no layout, which applyTouchEnabled
     * does separately.
     */
    private boolean touchEnabled = false;

    /**
     * One click listener instance shared by all player layouts and restored by applyTouchEnabled.
     */
    View.OnClickListener playerClickListener = new CourtPlayerClickListener(this);
    public PlayerDragListener.OnDragFinished dragFinishedListener =
            new CourtDragFinishedListener(this);


    AnimationState.OnStateChangedListener stateChangedListener =
            new CourtStateChangedListener(this);

    // Accessors used by the listener classes
    public static AppAlertDialog createAlertDialog(CourtFragment fragment) {
        return fragment.buildAlertDialog();
    }

    /**
     * Returns the value it was given, so a caller can set and test the flag in one expression.
     */
    public static boolean setTouchEnabled(CourtFragment fragment, boolean touchEnabled) {
        fragment.touchEnabled = touchEnabled;
        return touchEnabled;
    }

    /**
     * Acts on the layouts only and leaves touchEnabled as it is.
     */
    public static void setPlayersTouchEnabled(CourtFragment fragment, boolean touchEnabled) {
        fragment.applyTouchEnabled(touchEnabled);
    }

    public static boolean isTouchEnabled(CourtFragment fragment) {
        return fragment.touchEnabled;
    }

    /**
     * Same effect as setTouchEnabled, just as setTouchEnabledFor below matches
     * setPlayersTouchEnabled.
     */
    public static boolean setTouchEnabledFlag(CourtFragment fragment, boolean touchEnabled) {
        return setTouchEnabled(fragment, touchEnabled);
    }

    public static void setTouchEnabledFor(CourtFragment fragment, boolean touchEnabled) {
        fragment.applyTouchEnabled(touchEnabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Scales the inflated view before binding, then gives the AnimationState singleton this
        // fragment's state listener.
        fragmentView = inflater.inflate(R.layout.fragment_team_info_court, container, false);
        Utils.scaleToFit(getActivity(), fragmentView);
        bindViews(fragmentView);
        AnimationState.getInstance().setOnStateChangedListener(stateChangedListener);
        return fragmentView;
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    private void bindViews(View fragmentView) {
        fieldContainer = (FrameLayout) fragmentView.findViewById(R.id.fieldContainer);
        Button btnAutoBuild = (Button) fragmentView.findViewById(R.id.btnAutoBuild);
        // The auto build listener gets the button itself as well as this fragment.
        btnAutoBuild.setOnClickListener(new CourtButtonClickListener(this, btnAutoBuild));

        View btnSkillOverview = fragmentView.findViewById(R.id.btnSkillOverview);
        btnSkillOverview.setOnClickListener(new CourtSkillClickListener(this));
    }

    private void populatePlayers(List<FieldPlayer> fieldPlayers, FrameLayout container) {
        // Skips the rebuild when the fragment has no activity.
        if (this.getActivity() == null)
            return;
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        // Old views are removed and a new list is started, so layouts from an earlier populate are
        // no longer reached by applyTouchEnabled.
        playerLayouts = new ArrayList<>();

        PlayerLayoutFactory playerLayoutFactory = new PlayerLayoutFactory(getActivity());
        OnSimpleSmartTouchListener onSimpleSmartTouchListener = new OnSimpleSmartTouchListener(0);

        // For formation id 24 the player at index 1 moves to index 3, reordering the list passed
        // in, which refreshPlayers takes from TeamInformation. Example: A,B,C,D,E becomes
        // A,C,D,B,E. With fewer than four entries these calls throw IndexOutOfBoundsException.
        if(TeamInformation.getInstance(getActivity()).getFieldDeck().getActiveDeck().getFormationId() == 24) {
            FieldPlayer tempFP = fieldPlayers.get(1);
            fieldPlayers.remove(1);
            fieldPlayers.add(3, tempFP);

        }

        // Every field player needs userCard, userCardShort and formationDetail set, because all
        // three are read without checks.
        for (final FieldPlayer fieldPlayer : fieldPlayers) {
            PlayerLayout playerLayout = playerLayoutFactory
                    .build(fieldPlayer.formationDetail.getPositionId(),
                            fieldPlayer.userCard.getPlayerNameShorten(),
                            fieldPlayer.userCard.getCardImage(),
                            FieldPlayer.getPositionBias(fieldPlayer),
                            true);

            playerLayout.setId(fieldPlayer.userCard.getPlayerId());
            playerLayout.setOnClickListener(playerClickListener);
            // Layouts start touchable only in the FIELDS state; later changes go through
            // applyTouchEnabled.
            playerLayout.setTouchEventEnabled(
                    AnimationState.getInstance().getState().equals(AnimationState.State.FIELDS));

            // Each layout gets its own drag listener sharing the fragment's drag finished listener
            // and the activity's hover listener, while one touch listener serves all of them.
            PlayerDragListener playerDragListener =
                    new PlayerDragListener(getActivity(), dragFinishedListener);
            playerDragListener.setOnPlayerHoverListener(
                    ((TeamManagementActivity) getActivity()).getOnPlayerHoverListener());
            playerDragListener.setOnShouldRefreshGameplans(new CourtGameplanRefreshListener(this));
            playerLayout.setOnDragListener(playerDragListener);
            playerLayout.setOnTouchListener(onSimpleSmartTouchListener);

            playerLayout.setTag("field_player_" +
                    fieldPlayer.userCard.getPlayerId());

            if (fieldPlayer.userCard.isRental()) {
                playerLayout.setRental(fieldPlayer.userCard.getRentalRestNum());
            }

            if (fieldPlayer.userCardShort.isCaptain()) {
                playerLayout.setCaptain();
            }

            playerLayout.setLock(fieldPlayer.userCardShort.isLock());
            playerLayout.setDataTag(fieldPlayer);

            // Replaces the field_player_ tag set above, so the view's final tag is the user card
            // id as a string.
            playerLayout.setTag(String.valueOf(fieldPlayer.userCard.getUserCardId()));

            playerLayout.previousPosition = 3;

            // Placement comes from the formation detail x and y with fixed offsets of -70 and
            // -105.
            container.addView(playerLayout,
                    playerLayoutFactory.getLayoutParams(fieldPlayer.formationDetail.getX(),
                            fieldPlayer.formationDetail.getY(), -70, -105));

            playerLayouts.add(playerLayout);
        }
    }

    private void applyTouchEnabled(boolean touchEnabled) {
        // Before any populate there are no layouts, so the call is logged and ignored.
        if(playerLayouts == null) {
            LogCS.i("LOG", "BUG Skill 509 in SUBSTITUTION FRAGMENT");
            return;
        }
        for (PlayerLayout pl : playerLayouts) {
            // Enabling restores the shared click listener; disabling removes it along with touch
            // events, so taps do nothing.
            if (touchEnabled) {
                pl.setOnClickListener(playerClickListener);
                pl.setTouchEventEnabled(true);
            }
            else {
                pl.setTouchEventEnabled(false);
                pl.setOnClickListener(null);
            }
        }
    }

    private void refreshPlayers(AppDataTeamInfo team) {

        // A null team falls back to the app data TeamInformation already holds, which is how
        // onPlayerCardsDraw refreshes.
        if(team == null) {
            team = TeamInformation.getInstance(getActivity()).getTeamInfo().getAppData();
        }
        // The list is regenerated for the active deck id and stored in TeamInformation, then read
        // back from there for populate.
        TeamInformation.getInstance(getActivity()).setCourtFieldPlayerList(
                FieldPlayer.generateCourtFieldPlayerList(
                        getActivity(),
                        team,
                        TeamInformation.getInstance(getActivity())
                                .getFieldDeck().getActiveDeck().getDeckId(),-1));
        populatePlayers(TeamInformation.getInstance(getActivity()).getCourtFieldPlayerList(), fieldContainer);
    }

    @Override
    public void onApiLoaded(AppDataTeamInfo teamInfo) {
        refreshPlayers(teamInfo);
    }


    @Override
    public void onPlayerCardsDraw(TeamManagementActivity$InvokeType type) {
        refreshPlayers(null);
    }

    public void setAutoDeckAndLabelsVisibility(boolean visible) {
        // INVISIBLE keeps each view's space in the layout; the fragment's view and each looked-up
        // view are null-checked first.
        if(visible) {
            if(getView() != null) {
                if (getView().findViewById(R.id.btnAutoBuild) != null)
                    getView().findViewById(R.id.btnAutoBuild).setVisibility(View.VISIBLE);
                if (getView().findViewById(R.id.btnSkillOverview) != null)
                    getView().findViewById(R.id.btnSkillOverview).setVisibility(View.VISIBLE);

                if (getView().findViewById(R.id.defenseLabel) != null)
                    getView().findViewById(R.id.defenseLabel).setVisibility(View.VISIBLE);
                if (getView().findViewById(R.id.midfieldLabel) != null)
                    getView().findViewById(R.id.midfieldLabel).setVisibility(View.VISIBLE);
            }
        } else {
            if(getView() != null) {
                if (getView().findViewById(R.id.btnAutoBuild) != null)
                    getView().findViewById(R.id.btnAutoBuild).setVisibility(View.INVISIBLE);
                if (getView().findViewById(R.id.btnSkillOverview) != null)
                    getView().findViewById(R.id.btnSkillOverview).setVisibility(View.INVISIBLE);

                if (getView().findViewById(R.id.defenseLabel) != null)
                    getView().findViewById(R.id.defenseLabel).setVisibility(View.INVISIBLE);
                if (getView().findViewById(R.id.midfieldLabel) != null)
                    getView().findViewById(R.id.midfieldLabel).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Registers this fragment with the host activity before super.onAttach, and onDetach
        // removes it again; the host must be a TeamManagementActivity.
        LogCS.d("attach", this.toString());
        ((TeamManagementActivity) getActivity()).addOnApiLoadedListener(this);
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        LogCS.d("dettach", this.toString());
        ((TeamManagementActivity) getActivity()).removeOnApiLoadedListener(this);
        super.onDetach();
    }

    private AppAlertDialog buildAlertDialog() {
        // Built on demand for the listener classes through createAlertDialog and returned without
        // being shown.
        return new AppAlertDialog(getActivity(), getString(R.string.dialog_warning_title),
                getString(R.string.please_select_deck));
    }
}
