/*
 * Shows another user's profile summary from a UserProfile passed under "UserProfile": background
 * and trophy images, team stats with bonus markers, club message, captain card, win/lose/draw
 * record, nickname with level, hometown, league, supporter and friend counts. When it attaches to
 * a UserDetailActivity, it registers as that activity's club message listener so the message text
 * can be replaced later, and it unregisters in onDestroy. Every click routed to onClick is
 * forwarded unchanged to the registered OnClickForwardListeners. Captain and cup taps instead use
 * listener classes built with this fragment. The static helpers expose the profile and host
 * activity and start the league or tournament screens for code holding a fragment reference.
 * populateDetails reads detailActivity, so the host must be a UserDetailActivity.
 */
package com.zallador.besteleven.friend;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.model.ProfileCupTeamBattleInfo;
import com.zallador.besteleven.api.model.UserProfile;
import com.zallador.besteleven.cupteambattle.league.CupTeamBattleLeagueActivity;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentActivity;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserTrophyCaptainClickListener;
import unnamed.UserTrophyLeagueClickListener;
import unnamed.UserTrophyTournamentClickListener;

public class UserTrophyDetailFragment extends Fragment implements View.OnClickListener, UserDetailActivity$ClubMessageListener {

    private UserProfile userProfile;

    private TextView teamNameText;
    private TextView offenceText;
    private TextView defenceText;
    private TextView teamTypeText;
    private TextView formationNameText;
    private TextView clubMessageText;
    private Button clubButton;
    private TextView nicknameText;

    private TextView captainNameText;
    private TextView captainPositionText;
    private TextView captainLevelText;
    private TextView captainOffenceText;
    private TextView captainDefenceText;
    private TextView captainCostText;

    private TextView foundedDateText;
    private TextView hometownText;
    private TextView leagueNameText;
    private TextView supporterNumText;
    private TextView friendNumText;
    private TextView winNumText;
    private TextView loseNumText;
    private TextView drawNumText;


    private Button profileButton;
    private Button trophyButton;
    private Button cupButton;
    private Button friendsButton;
    private Button detailButton;

    private FrameLayout backgroundLayout;
    private View trophyLayout;
    private View captainLayout;

    List<OnClickForwardListener> forwardListeners;
    /**
     * Set only in onAttach when the host is a UserDetailActivity; otherwise it stays null and
     * populateDetails and onDestroy dereference it.
     */
    private UserDetailActivity detailActivity;

    public static UserProfile getUserProfile(UserTrophyDetailFragment fragment) {
        return fragment.userProfile;
    }

    /**
     * Lets code outside the class reach the private startLeagueActivity; it passes the arguments
     * through unchanged.
     */
    public static void openLeague(UserTrophyDetailFragment fragment, int cupTeamBattleEventStatus, CupType cupType, int groupCount) {
        fragment.startLeagueActivity(cupTeamBattleEventStatus, cupType, groupCount);
    }

    public static UserDetailActivity getDetailActivity(UserTrophyDetailFragment fragment) {
        return fragment.detailActivity;
    }

    public static void openTournament(UserTrophyDetailFragment fragment, int cupTeamBattleEventStatus, CupType cupType, int groupCount) {
        fragment.startTournamentActivity(cupTeamBattleEventStatus, cupType, groupCount);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(2130903296, container, false);
        Utils.scaleToFit(getActivity(), v);
        if(getArguments() != null){
            userProfile = (UserProfile) getArguments().getSerializable("UserProfile");
        }

        bindViews(v);

        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // onAttach runs before onCreateView in the fragment lifecycle, so detailActivity is set
        // before populateDetails uses it for the founded-date label.
        if (activity instanceof UserDetailActivity) {
            detailActivity = (UserDetailActivity) activity;
            detailActivity.setClubMessageListener(this);
        }
    }

    private void bindViews(View view){

        backgroundLayout = (FrameLayout) view.findViewById(2131559050);
        trophyLayout = view.findViewById(2131559051);

        offenceText = (TextView) view.findViewById(2131560541);
        defenceText = (TextView) view.findViewById(2131560542);
        teamTypeText = (TextView) view.findViewById(2131560522);
        formationNameText = (TextView) view.findViewById(2131559746);

        detailButton = (Button) view.findViewById(2131560543);

        clubButton = (Button) view.findViewById(2131560532);
        clubMessageText = (TextView) view.findViewById(2131560533);

        captainLayout = view.findViewById(2131560535);
        captainNameText = (TextView) view.findViewById(2131560534);
        captainOffenceText = (TextView) view.findViewById(2131560536);
        captainDefenceText = (TextView) view.findViewById(2131560537);
        captainLevelText = (TextView) view.findViewById(2131560538);
        captainPositionText = (TextView) view.findViewById(2131560539);
        captainCostText = (TextView) view.findViewById(2131560540);

        teamNameText = (TextView) view.findViewById(2131559052);
        foundedDateText = (TextView) view.findViewById(2131559053);

        profileButton = (Button) view.findViewById(2131560526);

        trophyButton = (Button) view.findViewById(2131560524);

        friendsButton = (Button) view.findViewById(2131560530);

        winNumText = (TextView) view.findViewById(2131560527);
        loseNumText = (TextView) view.findViewById(2131560528);
        drawNumText = (TextView) view.findViewById(2131560529);

        nicknameText = (TextView) view.findViewById(2131559055);
        hometownText = (TextView) view.findViewById(2131559056);
        leagueNameText = (TextView) view.findViewById(2131559057);
        supporterNumText = (TextView) view.findViewById(2131559058);
        friendNumText = (TextView) view.findViewById(2131559059);

        cupButton = (Button) view.findViewById(2131560525);

        populateDetails();
    }

    private void populateDetails() {
        // Display background image.
        Utils.displayBackground(userProfile.getAppData().getBackgroundImage(), backgroundLayout);

        // Display trophy image.
        Utils.displayBackground(userProfile.getAppData().getSelectedTrophyImage(), trophyLayout);

        // Check if defense is in bonus.
        if (userProfile.getAppData().isDuringDefenceTeamBonus()) {
            // Display bonus defense indicator.
            String defenseText = "";
            defenseText += "\u2191" + userProfile.getAppData().getTotalDefence();
            defenceText.setText(defenseText);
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

        // The team type gets a ": " prefix here, unlike the plain team type text in the team
        // detail fragment.
        teamTypeText.setText(": " + userProfile.getAppData().getTeamTypeName());
        formationNameText.setText(userProfile.getAppData().getFormationName());

        detailButton.setOnClickListener(this);

        clubMessageText.setText(userProfile.getAppData().getClubMessage());
        // Only friend type 4 gets a clickable club button. Other types make it INVISIBLE, which
        // keeps its layout space, unlike GONE.
        if (userProfile.getAppData().getFriendType() == 4) {
            clubButton.setOnClickListener(this);

        } else {
            clubButton.setVisibility(View.INVISIBLE);
        }

        // With no captain, the captain views keep their layout defaults and the captain area gets
        // no tap listener.
        if(userProfile.getAppData().getCaptain()!=null) {
            Utils.displayBackground(userProfile.getAppData().getCaptain().getCardImage(), captainLayout);
            captainNameText.setText(userProfile.getAppData().getCaptain().getPlayerName());
            captainOffenceText.setText(userProfile.getAppData().getCaptain().getOffence());
            captainDefenceText.setText(userProfile.getAppData().getCaptain().getDefence());
            captainLevelText.setText(String.valueOf(userProfile.getAppData().getCaptain().getLevel()));
            captainPositionText.setText(userProfile.getAppData().getCaptain().getPositionName());
            captainCostText.setText(userProfile.getAppData().getCaptain().getCostPoint());

            captainLayout.setOnClickListener(new UserTrophyCaptainClickListener(this));
        }

        teamNameText.setText(userProfile.getAppData().getTeamName());

        // The label is a string resource, two spaces and the date, looked up through
        // detailActivity rather than the fragment.
        foundedDateText.setText(detailActivity.getString(2131165428) + "  " + userProfile.getAppData().getFoundedDate());

        profileButton.setOnClickListener(this);
        // With no trophy, the button is GONE, so its space collapses and no listener is set.
        if (!userProfile.getAppData().isHasTrophy()) {
            trophyButton.setVisibility(View.GONE);
        } else {
            trophyButton.setOnClickListener(this);
        }
        friendsButton.setOnClickListener(this);

        winNumText.setText(String.valueOf(userProfile.getAppData().getTotalWinNum()));
        loseNumText.setText(String.valueOf(userProfile.getAppData().getTotalLoseNum()));
        drawNumText.setText(String.valueOf(userProfile.getAppData().getTotalDrawNum()));

        // For example, nickname "Ace" at level 25 shows "Ace (LV.25)".
        nicknameText.setText(userProfile.getAppData().getNickName() + " (LV." + userProfile.getAppData().getLevel() + ")");
        hometownText.setText(userProfile.getAppData().getHometown());
        leagueNameText.setText(userProfile.getAppData().getLeagueName());
        supporterNumText.setText(userProfile.getAppData().getSupporterNum() + " " + getString(2131165782));
        // Shows the count over the maximum plus a suffix, e.g. 12 friends of 50 gives "12/50 "
        // followed by the same suffix string used for supporters.
        friendNumText.setText(userProfile.getAppData().getFriendNum() + "/" + userProfile.getAppData().getMaxFriendNum() + " " + getString(2131165782));

        ProfileCupTeamBattleInfo cupTeamBattleInfo = userProfile.getAppData().getCupTeamBattleInfo();

        // The cup button is only made visible when the info exists, the event period is on, and
        // the entry status is league or tournament. Otherwise its visibility is left as the layout
        // sets it.
        if(cupTeamBattleInfo != null && cupTeamBattleInfo.isEventPeriod()) {

            if (cupTeamBattleInfo.getEntryStatus() == ProfileCupTeamBattleInfo.EntryStatus.LeagueEntry){
                cupButton.setVisibility(View.VISIBLE);
                cupButton.setOnClickListener(new UserTrophyLeagueClickListener(this, cupTeamBattleInfo));

            } else if(cupTeamBattleInfo.getEntryStatus() == ProfileCupTeamBattleInfo.EntryStatus.TournamentEntry) {
                cupButton.setVisibility(View.VISIBLE);
                cupButton.setOnClickListener(new UserTrophyTournamentClickListener(this, cupTeamBattleInfo));
            }
        }
    }

    public void setOnClickForwardListener(OnClickForwardListener listener) {
        if (forwardListeners == null) {
            forwardListeners = new ArrayList<>();
        }
        if (!forwardListeners.contains(listener)) {
            forwardListeners.add(listener);
        }
    }

    private void dispatchClick(View view) {
        if (forwardListeners != null) {
            for (OnClickForwardListener listener : forwardListeners) {
                listener.onClick(view);
            }
        }
    }

    /**
     * Every click handled here, including the detail, club, profile, trophy and friends buttons,
     * is forwarded as is, so listeners must tell buttons apart by view id.
     */
    @Override
    public void onClick(View v) {
        dispatchClick(v);
    }

    @Override
    public void onClubMessageSet(String message) {
        // Can run whenever the activity delivers a message after registration in onAttach,
        // replacing the text set from the profile.
        clubMessageText.setText(message);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown. This throws if the host was not a
        // UserDetailActivity, since detailActivity is then null.
        detailActivity.removeClubMessageListener(this);
        super.onDestroy();
    }

    private void startLeagueActivity(int cupTeamBattleEventStatus, CupType cupType, int groupCount){
        // The intent is built with detailActivity as its context but started through the
        // fragment's own startActivity.
        Intent intent = CupTeamBattleLeagueActivity.getIntent(detailActivity, cupTeamBattleEventStatus, cupType, groupCount);
        startActivity(intent);
    }

    private void startTournamentActivity(int cupTeamBattleEventStatus, CupType cupType, int groupCount){
        Intent intent = CupTeamBattleTournamentActivity.getIntent(detailActivity, cupTeamBattleEventStatus, cupType, groupCount);
        startActivity(intent);
    }

}
