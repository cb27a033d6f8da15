/*
 * Drives the home options panel of nine buttons and a campaign icon. onCreateView inflates the
 * layout and caches the views in fields. It then registers this fragment with a HomeScreenActivity
 * host for both home data and campaign events. onActivityCreated attaches a click listener, built
 * around this fragment, to each button. onApiLoaded hides the campaign icon, and onCampaignLoaded
 * shows it with the campaign image, but only for an active beginner campaign. The static
 * launchFriendFlow lets code outside the class start the friend screen, which goes through the
 * tutorial check first.
 */
package com.zallador.besteleven.home.screen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataCampaign;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.friend.FriendActivity;
import com.zallador.besteleven.home.screen.event.CampaignEvent$Listener;
import com.zallador.besteleven.tutorial.TutorialModelDecorator;
import com.zallador.besteleven.tutorial.TutorialSlideShowActivity;
import com.zallador.besteleven.utils.TutorialStateManager;
import com.zallador.besteleven.utils.Utils;

import unnamed.OptionChallengerClickListener;
import unnamed.OptionInviteClickListener;
import unnamed.OptionShopClickListener;
import unnamed.OptionActionClickListener;
import unnamed.OptionSponsorsClickListener;
import unnamed.OptionSettingsClickListener;
import unnamed.OptionHelpClickListener;
import unnamed.OptionDataTransferClickListener;
import unnamed.OptionStaffClickListener;

public class OptionFragment extends Fragment implements HomeScreenActivity.HomeScreenActivityListener, CampaignEvent$Listener {

    private Button optionButton1;
    private Button optionButton2;
    private Button optionButton3;
    private Button optionButton4;
    private Button optionButton5;
    private Button optionButton6;
    private Button optionButton7;
    private Button optionButton8;
    private Button optionButton9;

    /**
     * Hidden when home data arrives; only onCampaignLoaded makes it visible.
     */
    private ImageView campaignIcon;

    /**
     * Static entry point that lets code outside the class reach the private tutorial check. The
     * fragment must be attached, because the launch builds intents from getActivity.
     */
    public static void launchFriendFlow(OptionFragment fragment){
        fragment.checkTutorialAndLaunch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_option, container, false);

        // Fields are bound before the host registrations below, so they are set before any
        // registered callback touches campaignIcon.
        bindViews(rootView);

        FragmentActivity activity = getActivity();
        // Under any other host neither home data nor campaign events are delivered, so the icon
        // keeps the visibility set in the layout.
        if (activity instanceof HomeScreenActivity) {
            HomeScreenActivity homeScreenActivity = (HomeScreenActivity) activity;
            homeScreenActivity.getHome(this);
            homeScreenActivity.addCampaignEventListener(this);
        }

        return rootView;
    }

    private void bindViews(View rootView) {
        optionButton1 = (Button) rootView.findViewById(R.id.button_option_1);
        optionButton2 = (Button) rootView.findViewById(R.id.button_option_2);
        optionButton3 = (Button) rootView.findViewById(R.id.button_option_3);
        optionButton4 = (Button) rootView.findViewById(R.id.button_option_4);
        optionButton5 = (Button) rootView.findViewById(R.id.button_option_5);
        optionButton6 = (Button) rootView.findViewById(R.id.button_option_6);
        optionButton7 = (Button) rootView.findViewById(R.id.button_option_7);
        optionButton8 = (Button) rootView.findViewById(R.id.button_option_8);
        campaignIcon = (ImageView) rootView.findViewById(R.id.view_campaign_icon);
        optionButton9 = (Button) rootView.findViewById(R.id.button_option_9);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each listener receives this fragment. Buttons 8 and 9 get the challenger and staff
        // listeners, so the mapping does not follow the button numbers in order.
        optionButton8.setOnClickListener(new OptionChallengerClickListener(this));
        optionButton1.setOnClickListener(new OptionInviteClickListener(this));
        optionButton2.setOnClickListener(new OptionShopClickListener(this));
        optionButton3.setOnClickListener(new OptionActionClickListener(this));
        optionButton4.setOnClickListener(new OptionSponsorsClickListener(this));
        optionButton5.setOnClickListener(new OptionSettingsClickListener(this));
        optionButton6.setOnClickListener(new OptionHelpClickListener(this));
        optionButton7.setOnClickListener(new OptionDataTransferClickListener(this));
        optionButton9.setOnClickListener(new OptionStaffClickListener(this));
    }

    @Override
    public void onApiLoaded(Home home) {
        // Every home-data delivery hides the icon; a later onCampaignLoaded can show it again.
        campaignIcon.setVisibility(View.GONE);
    }

    @Override
    public void onCampaignLoaded(AppDataCampaign appDataCampaign) {
        // Both flags must be true; otherwise the icon keeps whatever visibility it already has.
        if (appDataCampaign.isCampaign() && appDataCampaign.isBeginner()) {
            campaignIcon.setVisibility(View.VISIBLE);
            Utils.displayImage(appDataCampaign.getIconImage(), campaignIcon);
        }
    }

    private void checkTutorialAndLaunch(){
        // Asks the shared tutorial state about the tutorial with the fixed key 3.
        boolean isTutorialNeeded = TutorialStateManager.sharedInstance().isNeedTutorial(3);
        launchFriendOrTutorial(isTutorialNeeded);
    }

    private void launchFriendOrTutorial(boolean isTutorialNeeded){

        // When the tutorial is needed, the slide show opens with the friend tutorial model under
        // the tutorial_extra key. Otherwise the friend screen opens directly.
        if (isTutorialNeeded) {
            Intent intent = new Intent(getActivity(), TutorialSlideShowActivity.class);
            intent.putExtra("tutorial_extra", TutorialModelDecorator.getFriendModel(getActivity()));
            startActivity(intent);

        } else {

            Intent intent = new Intent(getActivity(), FriendActivity.class);
            startActivity(intent);
        }
    }

}
