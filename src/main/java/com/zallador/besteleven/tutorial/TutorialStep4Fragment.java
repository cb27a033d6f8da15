/*
 * Runs the team setup step of the tutorial as a state machine. Each call to updateState records a
 * TutorialStep4State and reshapes the screen for it. Three of those states swap the adapter and
 * item listener on one shared list. The next and back buttons and the list item listeners read and
 * change the state, team type, club id, club index and pending flag through the static accessors.
 * Server calls start from here: fetching a captain card, registering the user and updating the
 * tutorial status, plus a checkpoint call on entering REGISTER_USER. The first state depends on
 * the stored initial tutorial step: 5 jumps straight to registration, and anything else starts at
 * START.
 */
package com.zallador.besteleven.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.adapter.ClubsAdapter;
import com.zallador.besteleven.adapter.SpinnerAdapter;
import com.zallador.besteleven.api.CheckPointClient;
import com.zallador.besteleven.api.GetCaptainCardClient;
import com.zallador.besteleven.api.RegisterUserClient;
import com.zallador.besteleven.api.UpdateTutorialStatusClient;
import com.zallador.besteleven.api.model.CaptainCard;
import com.zallador.besteleven.api.model.RegisterUserRequest;
import com.zallador.besteleven.api.model.TutorialClub;
import com.zallador.besteleven.api.model.TutorialDisplay;
import com.zallador.besteleven.api.model.TutorialStatusRequest;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.view.AnimatedTextView;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import unnamed.TutorialStep;
import unnamed.TutorialStep4ActionListener;
import unnamed.TutorialStep4ResetListener;
import unnamed.TutorialStep4TeamTypeClickListener;
import unnamed.TutorialStep4ClubClickListener;
import unnamed.TutorialStep4CaptainCardListener;
import unnamed.TutorialStep4RegisterListener;
import unnamed.TutorialStep4State;

public class TutorialStep4Fragment extends TutorialFragment {

    private Button nextButton;
    private Button backButton;
    private ListView optionList;
    private ImageView naviImage;
    private RelativeLayout teamTypeLayout;
    private RelativeLayout captainLayout;
    private RelativeLayout optionsLayout;
    private AnimatedTextView messageView;

    private TextView titleView;
    private TextView subtitleView;

    private TextView teamTypeText;
    private TextView clubText;

    private TextView playerNameView;
    private TextView defenceView;
    private TextView offenceView;
    private TextView positionView;
    private ImageView captainImage;

    private ClubsAdapter clubsAdapter;
    private SpinnerAdapter teamTypeAdapter;
    private List<TutorialClub> clubs;
    private List<String> teamTypes;

    /**
     * Set only by updateState, before its switch runs, so getState always reports the screen last
     * requested.
     */
    private TutorialStep4State state;
    /**
     * A 1-based position in teamTypes: TABLE shows teamTypes.get(teamType - 1), so 2 shows the
     * second entry. It stays 0 until a setter runs.
     */
    private int teamType;
    /**
     * The club id sent to the server. clubIndex is the separate position in clubs used only for
     * display.
     */
    private int clubId;
    /**
     * Starts at 0, so TABLE shows the first club unless a listener sets another index.
     */
    private int clubIndex = 0;

    /**
     * Cleared on entering CHOOSE_TEAM_TYPE or CHOOSE_CLUB; set and read only through the
     * accessors.
     */
    private boolean pendingSelection = false;

    // Accessors used by the listener classes
    public static int setTeamType(TutorialStep4Fragment fragment, int teamType) {
        fragment.teamType = teamType;
        return teamType;
    }

    public static AnimatedTextView getMessageView(TutorialStep4Fragment fragment) {
        return fragment.messageView;
    }

    public static void updateState(TutorialStep4Fragment fragment, TutorialStep4State state) {
        fragment.updateState(state);
    }

    public static void showCaptainCard(TutorialStep4Fragment fragment, CaptainCard captain) {
        fragment.showCaptainCard(captain);
    }

    public static boolean setPendingSelection(TutorialStep4Fragment fragment, boolean pendingSelection) {
        fragment.pendingSelection = pendingSelection;
        return pendingSelection;
    }

    public static int setClubId(TutorialStep4Fragment fragment, int clubId) {
        fragment.clubId = clubId;
        return clubId;
    }

    public static TutorialStep4State getState(TutorialStep4Fragment fragment) {
        return fragment.state;
    }

    public static int setClubIndex(TutorialStep4Fragment fragment, int clubIndex) {
        fragment.clubIndex = clubIndex;
        return clubIndex;
    }

    public static void fetchCaptainCard(TutorialStep4Fragment fragment) {
        fragment.fetchCaptainCard();
    }

    public static Button getNextButton(TutorialStep4Fragment fragment) {
        return fragment.nextButton;
    }

    public static int getTeamType(TutorialStep4Fragment fragment) {
        return fragment.teamType;
    }

    public static List<String> getTeamTypes(TutorialStep4Fragment fragment) {
        return fragment.teamTypes;
    }

    public static int getClubId(TutorialStep4Fragment fragment) {
        return fragment.clubId;
    }

    public static List<TutorialClub> getClubs(TutorialStep4Fragment fragment) {
        return fragment.clubs;
    }

    public static void registerUser(TutorialStep4Fragment fragment) {
        fragment.registerUser();
    }

    public static boolean isPendingSelection(TutorialStep4Fragment fragment) {
        return fragment.pendingSelection;
    }

    public static SpinnerAdapter getTeamTypeAdapter(TutorialStep4Fragment fragment) {
        return fragment.teamTypeAdapter;
    }

    public static ClubsAdapter getClubsAdapter(TutorialStep4Fragment fragment) {
        return fragment.clubsAdapter;
    }

    public static ImageView getCaptainImage(TutorialStep4Fragment fragment) {
        return fragment.captainImage;
    }

    public static void updateTutorialStatus(TutorialStep4Fragment fragment) {
        fragment.updateTutorialStatus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mStep = TutorialStep.STEP4;
        View rootView = inflater.inflate(R.layout.x__tutorial_step4, container, false);
        scaleToFit(rootView.findViewById(R.id.x__tutorial_layout_root));
        nextButton = (Button) rootView.findViewById(R.id.tutorial_next);
        backButton = (Button) rootView.findViewById(R.id.tutorial_back);
        messageView = (AnimatedTextView) rootView.findViewById(R.id.tutorial_content_text_view);

        optionList = (ListView) rootView.findViewById(R.id.x__tutorial_hometown_list);
        teamTypeLayout = (RelativeLayout) rootView.findViewById(R.id.x__tutorial_tableType);
        captainLayout = (RelativeLayout) rootView.findViewById(R.id.x__tutorial_captainLayout);

        titleView = (TextView) rootView.findViewById(R.id.x__tutorial_nickname_label);
        titleView.setText(getString(R.string.tutorial_team_setting));

        subtitleView = (TextView) rootView.findViewById(R.id.x__tutorial_teamname_label);
        subtitleView.setText(getString(R.string.info_previous_round));

        teamTypeText = (TextView) rootView.findViewById(R.id.x__tutorial_nickname_text);
        clubText = (TextView) rootView.findViewById(R.id.x__tutorial_teamname_text);

        optionsLayout = (RelativeLayout) rootView.findViewById(R.id.tutorial_step2_relative_layout_edit_text);

        // Read from the activity once, when the view is created. Later changes to the activity's
        // list reach this screen only if it is the same list object.
        clubs = mActivity.getClubList();
        // A fixed-size list over the resource array, indexed by teamType - 1 in TABLE.
        teamTypes = Arrays.asList(getResources().getStringArray(R.array.tutorial_team_settings_table_type_options));

        playerNameView = (TextView) rootView.findViewById(R.id.x__tutorial_captain_player_name);
        defenceView = (TextView) rootView.findViewById(R.id.x__tutorial_captain_defence_stat);
        offenceView = (TextView) rootView.findViewById(R.id.x__tutorial_captain_offence_stat);
        positionView = (TextView) rootView.findViewById(R.id.x__tutorial_captain_player_position);
        captainImage = (ImageView) rootView.findViewById(R.id.x__tutorial_captain_player_image);

        naviImage = (ImageView) rootView.findViewById(R.id.x__tutorial_info_image);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initial step 5 skips the choices. In that case teamType and clubId are still 0, and
        // those zeros are what REGISTER_USER stores in the activity.
        if (BestElevenApp.getPreferences().getInitialTutorialStep() == 5){
            updateState(TutorialStep4State.REGISTER_USER);
        }else {
            updateState(TutorialStep4State.START);
        }
        nextButton.setOnClickListener(new TutorialStep4ActionListener(this));
        backButton.setOnClickListener(new TutorialStep4ResetListener(this));
    }

    private void updateState(TutorialStep4State state) {
        this.state = state;
        // A state with no case here leaves the screen unchanged, but state has already been
        // updated.
        switch (state) {
            case START:
                optionsLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                messageView.animateText(mActivity.getDisplayList().get(6).getMessage());
                naviImage.setBackgroundResource(getResourceNavi(mActivity.getDisplayList().get(6).getNaviId()));
                // Restores the back label, because GET_CAPTAIN_DATA changes it to the change text.
                backButton.setText(getActivity().getResources().getString(R.string.back));
                break;
            case CHOOSE_TEAM_TYPE:
                pendingSelection = false;
                nextButton.setBackgroundResource(R.drawable.x__tutorial_button_disable);
                // Next is blocked with setClickable rather than setEnabled, so it stays enabled
                // but ignores clicks until listener code allows them again.
                nextButton.setClickable(false);
                // Only this case makes the shared list visible. CHOOSE_CLUB relies on the list
                // still being visible from here, since it doesn't touch the list's visibility.
                optionList.setVisibility(View.VISIBLE);
                teamTypeLayout.setVisibility(View.GONE);
                captainLayout.setVisibility(View.GONE);
                messageView.animateText(mActivity.getDisplayList().get(7).getMessage());
                naviImage.setBackgroundResource(getResourceNavi(mActivity.getDisplayList().get(7).getNaviId()));
                optionsLayout.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);
                // The adapter is built once. When it is reused, changeBackground with
                // INVALID_POSITION is called on it before it goes back on the list.
                if(teamTypeAdapter == null){
                    teamTypeAdapter = new SpinnerAdapter(getActivity(), R.id.x__spinner_dropdown_item, teamTypes);
                }else{
                    teamTypeAdapter.changeBackground(ListView.INVALID_POSITION);
                }
                // The same ListView serves team types and clubs, so the adapter and item listener
                // are swapped on every entry to either state.
                optionList.setAdapter(teamTypeAdapter);
                optionList.setOnItemClickListener(new TutorialStep4TeamTypeClickListener(this));
                break;
            case CHOOSE_CLUB:
                teamTypeLayout.setVisibility(View.GONE);
                captainLayout.setVisibility(View.GONE);
                nextButton.setBackgroundResource(R.drawable.x__tutorial_button_disable);
                nextButton.setClickable(false);
                pendingSelection = false;
                messageView.animateText(mActivity.getDisplayList().get(8).getMessage());
                naviImage.setBackgroundResource(getResourceNavi(mActivity.getDisplayList().get(8).getNaviId()));
                optionsLayout.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);
                // Same once-built, reset-on-reuse pattern as the team type adapter, here with the
                // activity as context.
                if(clubsAdapter == null){
                    clubsAdapter = new ClubsAdapter(mActivity, R.id.x__spinner_dropdown_item, clubs);
                }else{
                    clubsAdapter.changeBackground(ListView.INVALID_POSITION);
                }
                optionList.setAdapter(clubsAdapter);
                optionList.setOnItemClickListener(new TutorialStep4ClubClickListener(this));
                break;
            case GET_CAPTAIN_DATA:
                // The list is made INVISIBLE rather than GONE, so it keeps its space in the layout
                // while the captain card is shown.
                optionList.setVisibility(View.INVISIBLE);
                teamTypeLayout.setVisibility(View.INVISIBLE);
                captainLayout.setVisibility(View.VISIBLE);
                messageView.animateText(mActivity.getDisplayList().get(10).getMessage());
                naviImage.setBackgroundResource(getResourceNavi(mActivity.getDisplayList().get(11).getNaviId()));
                optionsLayout.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.VISIBLE);
                // In this state and in TABLE the back button is shown; here its label becomes the
                // change text.
                backButton.setText(getActivity().getResources().getString(R.string.change));
                break;
            case TABLE:
                optionList.setVisibility(View.INVISIBLE);
                teamTypeLayout.setVisibility(View.VISIBLE);
                captainLayout.setVisibility(View.INVISIBLE);
                messageView.animateText(mActivity.getDisplayList().get(9).getMessage());
                naviImage.setBackgroundResource(getResourceNavi(mActivity.getDisplayList().get(9).getNaviId()));
                optionsLayout.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.VISIBLE);
                // Needs teamType from 1 to teamTypes.size() and clubIndex inside clubs; a 0 team
                // type gives index -1 and throws.
                teamTypeText.setText(teamTypes.get(teamType - 1));
                clubText.setText(clubs.get(clubIndex).getClubName());
                break;
            case REGISTER_USER:
                // The checkpoint from display entry 11 is sent first. Then the fragment's team
                // type and club id are copied to the activity, and the options and back button are
                // hidden.
                CheckPointClient checkPointClient = new CheckPointClient(mActivity);
                checkPointClient.runClient(0, mActivity.getDisplayList().get(11).getCheckPoint());
                mActivity.setTeamType(teamType);
                mActivity.setClubId(clubId);
                messageView.animateText(mActivity.getDisplayList().get(11).getMessage());
                naviImage.setBackgroundResource(getResourceNavi(mActivity.getDisplayList().get(10).getNaviId()));
                optionsLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets only the text views; the offence and defence numbers become decimal strings, e.g. 42
     * shows "42". The captain image is left to code that reaches it through getCaptainImage.
     */
    private void showCaptainCard(CaptainCard captain) {
        playerNameView.setText(captain.getAppData().getPlayerName());
        offenceView.setText(Integer.toString(captain.getAppData().getOffence()));
        defenceView.setText(Integer.toString(captain.getAppData().getDefence()));
        positionView.setText(captain.getAppData().getPositionName());
    }

    /**
     * Shows a loading dialog and requests the card with team type and club id as decimal strings,
     * e.g. 2 and 15 become "2" and "15". Only the listener gets the dialog, so closing it is left
     * to it.
     */
    private void fetchCaptainCard() {
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
        new GetCaptainCardClient(getActivity(), new TutorialStep4CaptainCardListener(this, loadingDialog)).runClient(Integer.toString(teamType), String.valueOf(clubId));
    }

    /**
     * Builds the request from two sources: the fragment's own team type and club id, and the
     * activity's nickname, team name, home town id and invite code. The loading dialog goes to the
     * listener.
     */
    private void registerUser() {
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
        RegisterUserClient registerUserClient = new RegisterUserClient(getActivity(), new TutorialStep4RegisterListener(this, loadingDialog));
        RegisterUserRequest registerUserRequest = new RegisterUserRequest();
        registerUserRequest.setNickName(((TutorialActivity) getActivity()).getNickName());
        registerUserRequest.setTeamName(((TutorialActivity) getActivity()).getTeamName());
        registerUserRequest.setTeamType(teamType);
        registerUserRequest.setHomeTownId(mActivity.getHomeTownId());
        registerUserRequest.setClubId(clubId);
        registerUserRequest.setInviteCode(mActivity.getInviteCode());
        registerUserClient.runClient(registerUserRequest);
    }

    /**
     * Sends status 10 as a Gson-made JSON string. No listener or loading dialog is attached, so
     * the result isn't observed here.
     */
    private void updateTutorialStatus(){
        TutorialStatusRequest statusRequest = new TutorialStatusRequest(10);
        Gson gson = new Gson();
        String requestString = gson.toJson(statusRequest);
        new UpdateTutorialStatusClient(getActivity()).runClient(requestString);
    }
}
