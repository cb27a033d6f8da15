/*
 * Shows the tutorial step that confirms the nickname, team name and home town, backed by a list of
 * home towns loaded from a string array. onCreateView binds the views and disables next.
 * onActivityCreated hides the loading layout and back button, animates display entry 4 with the
 * team name put in, sets up the list adapter, and wires the confirm, retry and item listeners.
 * checkInputData sends the nickname and team name to be checked. showRegisterError reports a
 * failure, clears the entered data and sends the tutorial back to step 1. The flags and the
 * selected index live here but change only through the static accessors the listeners use.
 */
package com.zallador.besteleven.tutorial;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.adapter.SpinnerAdapter;
import com.zallador.besteleven.api.CheckInputDataClientClient;
import com.zallador.besteleven.api.model.CheckInputData;
import com.zallador.besteleven.api.model.TutorialDisplay;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.view.AnimatedTextView;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

import unnamed.TutorialStep;
import unnamed.TutorialStep3ConfirmListener;
import unnamed.TutorialStep3RetryListener;
import unnamed.TutorialStep3ItemClickListener;
import unnamed.TutorialStep3CheckInputListener;

public class TutorialStep3Fragment extends TutorialFragment{

    private Button nextButton;
    private Button backButton;
    private AnimatedTextView messageView;
    private RelativeLayout loadingLayout;

    private TextView nicknameView;
    private TextView teamNameView;
    private TextView hometownView;
    private TextView nicknameLabel;
    private TextView teamNameLabel;
    private TextView hometownLabel;
    private ImageView naviImage;

    private ListView hometownList;
    private SpinnerAdapter hometownAdapter;
    private List<String> hometowns;
    /**
     * Written and read only through the static accessors.
     */
    private int selectedHomeTown;

    private AppAlertDialog alertDialog;
    /**
     * No instance method here reads any of these three flags; the static accessors are their only
     * way in and out.
     */
    private boolean isChecking = false;
    private boolean isRepeatRegistration = false;
    private boolean isDialogShown = false;

    // Accessors used by the listener classes
    public static int setSelectedHomeTown(TutorialStep3Fragment fragment, int selectedHomeTown) {
        fragment.selectedHomeTown = selectedHomeTown;
        return selectedHomeTown;
    }

    /**
     * Lets listener code trigger the private error flow, which also clears input and navigates to
     * step 1.
     */
    public static void showRegisterError(TutorialStep3Fragment fragment, String title, String message) {
        fragment.showRegisterError(title, message);
    }

    public static boolean isChecking(TutorialStep3Fragment fragment) {
        return fragment.isChecking;
    }

    public static boolean setDialogShown(TutorialStep3Fragment fragment, boolean isDialogShown) {
        fragment.isDialogShown = isDialogShown;
        return isDialogShown;
    }

    public static int getSelectedHomeTown(TutorialStep3Fragment fragment) {
        return fragment.selectedHomeTown;
    }

    public static boolean setChecking(TutorialStep3Fragment fragment, boolean isChecking) {
        fragment.isChecking = isChecking;
        return isChecking;
    }

    public static List<String> getHometowns(TutorialStep3Fragment fragment) {
        return fragment.hometowns;
    }

    public static boolean setRepeatRegistration(TutorialStep3Fragment fragment, boolean isRepeatRegistration) {
        fragment.isRepeatRegistration = isRepeatRegistration;
        return isRepeatRegistration;
    }

    public static AnimatedTextView getMessageView(TutorialStep3Fragment fragment) {
        return fragment.messageView;
    }

    public static ImageView getNaviImage(TutorialStep3Fragment fragment) {
        return fragment.naviImage;
    }

    public static RelativeLayout getLoadingLayout(TutorialStep3Fragment fragment) {
        return fragment.loadingLayout;
    }

    public static ListView getHometownList(TutorialStep3Fragment fragment) {
        return fragment.hometownList;
    }

    public static void refreshProfileViews(TutorialStep3Fragment fragment) {
        fragment.refreshProfileViews();
    }

    public static Button getBackButton(TutorialStep3Fragment fragment) {
        return fragment.backButton;
    }

    public static void checkInputData(TutorialStep3Fragment fragment) {
        fragment.checkInputData();
    }

    public static boolean isDialogShown(TutorialStep3Fragment fragment) {
        return fragment.isDialogShown;
    }

    public static void resetInput(TutorialStep3Fragment fragment) {
        fragment.resetInput();
    }

    public static boolean isRepeatRegistration(TutorialStep3Fragment fragment) {
        return fragment.isRepeatRegistration;
    }

    public static Button getNextButton(TutorialStep3Fragment fragment) {
        return fragment.nextButton;
    }

    public static SpinnerAdapter getHometownAdapter(TutorialStep3Fragment fragment) {
        return fragment.hometownAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mStep = TutorialStep.STEP3;

        View rootView = inflater.inflate(R.layout.x__tutorial_step3, container, false);
        scaleToFit(rootView.findViewById(R.id.x__tutorial_layout_root));

        nextButton = (Button)rootView.findViewById(R.id.tutorial_next);
        backButton = (Button)rootView.findViewById(R.id.tutorial_back);
        nextButton.setBackgroundResource(R.drawable.x__tutorial_button_disable);
        nextButton.setEnabled(false);
        messageView = (AnimatedTextView)rootView.findViewById(R.id.tutorial_content_text_view);
        loadingLayout = (RelativeLayout) rootView.findViewById(R.id.x__tutorial_tableType);

        nicknameLabel = (TextView) rootView.findViewById(R.id.x__tutorial_nickname_label);
        nicknameLabel.setText(getString(R.string.info_nick_name_label));

        teamNameLabel = (TextView) rootView.findViewById(R.id.x__tutorial_teamname_label);
        teamNameLabel.setText(getString(R.string.setting_team_name));

        hometownLabel = (TextView) rootView.findViewById(R.id.x__tutorial_hometown_label);
        hometownLabel.setText(getString(R.string.info_home_town_label));

        nicknameView = (TextView) rootView.findViewById(R.id.x__tutorial_nickname_text);
        teamNameView = (TextView) rootView.findViewById(R.id.x__tutorial_teamname_text);
        hometownView = (TextView) rootView.findViewById(R.id.x__tutorial_hometown_text);

        // Arrays.asList gives a fixed-size list over the resource array. refreshProfileViews
        // indexes it with the 1-based home town id.
        hometowns = Arrays.asList(getResources().getStringArray(R.array.info_home_town_items));

        naviImage = (ImageView) rootView.findViewById(R.id.x__tutorial_info_image);
        hometownList = (ListView)rootView.findViewById(R.id.x__tutorial_hometown_list);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loading layout and back button start hidden each time the activity is created.
        loadingLayout.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        String message = mActivity.getDisplayList().get(4).getMessage();
        // Needs at least five display entries, or get(4) throws. The first "%@" becomes the team
        // name plus a space, and quoteReplacement keeps "$" and "\" literal.
        message = message.replaceFirst("%@", Matcher.quoteReplacement(mActivity.getTeamName() + " "));
        messageView.animateText(message);
        naviImage.setBackgroundResource(getResourceNavi(mActivity.getDisplayList().get(4).getNaviId()));
        nextButton.setOnClickListener(new TutorialStep3ConfirmListener(this));
        backButton.setOnClickListener(new TutorialStep3RetryListener(this));
        // The adapter is created once per fragment instance. On later calls the existing adapter
        // is only told to refresh; it is not set on the list again.
        if(hometownAdapter == null){
            hometownAdapter = new SpinnerAdapter(getActivity(), R.id.x__spinner_dropdown_item, hometowns);
            hometownList.setAdapter(hometownAdapter);
        }else{
            hometownAdapter.notifyDataSetChanged();
        }
        // The item listener is set again on every call, replacing any earlier one.
        hometownList.setOnItemClickListener(new TutorialStep3ItemClickListener(this));
    }

    /**
     * Shows a loading dialog, then sends the nickname and team name, in that order, to be checked.
     * The dialog is handed only to the listener, so this method never closes it.
     */
    private void checkInputData(){
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
        new CheckInputDataClientClient(getActivity(), new TutorialStep3CheckInputListener(this, loadingDialog))
                .runClient(new CheckInputData(new String[]{
                        ((TutorialActivity) getActivity()).getNickName(),
                        ((TutorialActivity) getActivity()).getTeamName()
                }));
    }

    private void showRegisterError(String title, String message){
        // TextUtils.isEmpty counts null as empty. The generic client-error text is used only when
        // both title and message are empty. If just one is empty, the given pair is shown as is,
        // for example an empty title over a non-empty message.
        if(TextUtils.isEmpty(title) && TextUtils.isEmpty(message)){
            alertDialog = new AppAlertDialog(getActivity(),
                    getString(R.string.alert_client_error_title),
                    getString(R.string.alert_client_error_message),
                    getActivity().getResources().getString(R.string.alert_button_text));
            alertDialog.show();
        }else {
            alertDialog = new AppAlertDialog(getActivity(),
                    title, message,
                    getActivity().getResources().getString(R.string.alert_button_text));
            alertDialog.show();
        }
        // Input is cleared and the step 1 static flag is set before goTo, so both are already in
        // place when step 1 is reached.
        resetInput();
        TutorialStep1Fragment.gRepeatRegistration = true;
        stepListener.goTo(TutorialStep.STEP1);
    }

    private void refreshProfileViews(){
        nicknameView.setText(((TutorialActivity) getActivity()).getNickName());
        teamNameView.setText(((TutorialActivity) getActivity()).getTeamName());
        // Home town ids are 1-based, so id 3 shows hometowns.get(2). Id 0, as left by resetInput,
        // gives index -1 and throws. This must run only after a home town id from 1 to the list
        // size has been stored.
        hometownView.setText(hometowns.get(((TutorialActivity) getActivity()).getHomeTownId() - 1));
    }

    /**
     * Empty strings and id 0 mark that nothing has been entered; 0 lies outside the range
     * refreshProfileViews accepts.
     */
    private void resetInput(){
        ((TutorialActivity) getActivity()).setNickName("");
        ((TutorialActivity) getActivity()).setTeamName("");
        ((TutorialActivity) getActivity()).setHomeTownId(0);
    }

}
