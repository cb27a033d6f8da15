/*
 * Shows another player's profile screen. onCreate requests the profile for the TargetUserId extra,
 * and initContent then reads userProfile to pick a user type, lay out either the practice or the
 * friend button panel, prepare the rental and match clients, and fill the view pager. Every tap
 * goes through onClick, which a static clickEnabled flag gates so one tap is handled at a time.
 * Listener classes built here reach private fields through the static accessors, which all take
 * the activity as their first argument. The trophy and history screens report back through
 * onActivityResult, which may request the profile again.
 */
package com.zallador.besteleven.friend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.DeleteFriendClient;
import com.zallador.besteleven.api.FriendOfferClient;
import com.zallador.besteleven.api.FriendlyMatchTargetClient;
import com.zallador.besteleven.api.SetClubMessageClient;
import com.zallador.besteleven.api.UserProfileClient;
import com.zallador.besteleven.api.UserRentalClient;
import com.zallador.besteleven.api.model.DeleteFriendRequest;
import com.zallador.besteleven.api.model.FriendsRequest.ViewType;
import com.zallador.besteleven.api.model.Log.SceneId;
import com.zallador.besteleven.api.model.Log.Tag;
import com.zallador.besteleven.api.model.UserProfile;
import com.zallador.besteleven.api.model.UserRentalGetRequest;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.debug.localapi.Model.DebugLocalAPIModel;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.TextInputDialog;
import com.zallador.besteleven.ranking.RankingTotalActivity;
import com.zallador.besteleven.reportLog.LogReporter;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.trophy.scene.TrophyActivity;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.view.FBTViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserDetailApplyListener;
import unnamed.UserDetailConfirmListener;
import unnamed.UserDetailDialogClickListener;
import unnamed.UserDetailPagerAdapter;
import unnamed.UserDetailRefreshClickListener;
import unnamed.UserDetailRequestConfirmListener;
import unnamed.UserDetailRequestDialogListener;
import unnamed.UserDetailShowDialogClickListener;
import unnamed.UserDetailShowRunnable;
import unnamed.UserDetailStatusListener;
import unnamed.UserDetailUpdateListener;
import unnamed.UserProfileLoadListener;
import unnamed.UserProfileRetryListener;
import unnamed.FriendlyMatchTargetListener;
import unnamed.UserRentalLoadListener;
import unnamed.FriendlyMatchRequestClickListener;
import unnamed.PracticeMatchClickListener;
import unnamed.ClubMessageSaveListener;
import unnamed.ClubMessageEditListener;

public class UserDetailActivity extends HeaderActivity implements OnClickForwardListener {


    public final static String INTENT_STRING_MESSAGE_KEY = "error_message";
    public final static int INTENT_REQUEST_CODE = 39339;
    /**
     * An ArrayList, so the same listener can be added twice and remove drops only one copy.
     */
    private List<UserDetailActivity$ClubMessageListener> clubMessageListeners = new ArrayList<UserDetailActivity$ClubMessageListener>();

    /**
     * Static, so it is shared by every UserDetailActivity instance in the process: a tap on one
     * screen blocks taps on another until it is set back to true through setClickEnabled.
     */
    private static boolean clickEnabled = true;

    /**
     * Codes compared against AppData.getFriendType() in initContent; USER_TYPE_NPC is also forced
     * when the profile is an NPC or the target id is not positive.
     */
    public static final int USER_TYPE_NPC = 0;
    public static final int USER_TYPE_FRIEND = 1;
    public static final int USER_TYPE_PENDING_REQUEST = 2;
    public static final int USER_TYPE_NOT_FRIEND = 3;
    public static final int USER_TYPE_MYSELF = 4;

    private FBTViewPager viewPager;

    /**
     * Overwritten in initContent before any button is set up.
     */
    private int userType = USER_TYPE_NOT_FRIEND;

    /**
     * Built only in setupPendingFriendButtons, so both stay null for every other user type.
     */
    private DeleteFriendRequest deleteFriendRequest;
    private DeleteFriendClient deleteFriendClient;

    /**
     * Each button field stays null until its setup method looks it up; hideAllButtons relies on
     * that and null-checks each one.
     */
    private Button primaryButton;
    private Button pendingButton;
    private Button actionButton;
    private Button spareButton;
    private Button secondaryButton;
    private Button matchButton;
    private Button offerButton;

    private AppAlertDialog deleteFriendDialog;

    private LinearLayout buttonPanel;
    private LinearLayout practiceButtonPanel;
    private UserProfile userProfile;

    /**
     * Public and created in the constructor, so it exists before onCreate and before any profile
     * has loaded.
     */
    public FriendlyMatchTargetClient friendlyMatchTargetClient;

    private UserRentalGetRequest userRentalRequest;
    private UserRentalClient userRentalClient;

    /**
     * Assigned by both the pending and the not-friend setup, each time with a different result
     * listener.
     */
    private AppAlertDialog friendOfferDialog;
    private FriendOfferClient friendOfferClient;

    /**
     * Zero until onCreate reads it; a value of zero or less makes initContent treat the target as
     * an NPC.
     */
    private long targetUserId;

    /**
     * onResume starts music only while this is false.
     */
    private boolean musicStarted = true;
    /**
     * Text placed in the club-message dialog; replaced by the profile's message whenever that is
     * non-null.
     */
    private String clubMessage = "";

    /**
     * A new dialog is built on every showClubMessageDialog call, while the client is created once
     * and reused.
     */
    private TextInputDialog clubMessageDialog;
    private SetClubMessageClient setClubMessageClient;

    public UserDetailActivity() {
        super();
        // Like every other client built in this class except UserProfileClient, it uses the
        // WITHOUT_TIPS loading mode.
        friendlyMatchTargetClient = new FriendlyMatchTargetClient(this, Client$Loading.WITHOUT_TIPS, new FriendlyMatchTargetListener(this));
    }

    // Static access to the activity's private state
    public static UserProfile getUserProfile(UserDetailActivity activity) {
        return activity.userProfile;
    }

    /**
     * Setters return the value just assigned, so a caller can store and use it in one expression.
     */
    public static UserProfile setUserProfile(UserDetailActivity activity, UserProfile userProfile) {
        activity.userProfile = userProfile;
        return userProfile;
    }

    public static String getCurrentClubMessage(UserDetailActivity activity) {
        return activity.clubMessage;
    }

    public static String setClubMessage(UserDetailActivity activity, String clubMessage) {
        activity.clubMessage = clubMessage;
        return clubMessage;
    }

    /**
     * Bridges to private methods so listener classes elsewhere can trigger a profile request or
     * rebuild the screen.
     */
    public static void requestUserProfile(UserDetailActivity activity, long id, boolean shouldLoad) {
        activity.requestUserProfile(id, shouldLoad);
    }

    public static void initContent(UserDetailActivity activity) {
        activity.initContent();
    }

    public static long getTargetUserId(UserDetailActivity activity) {
        return activity.targetUserId;
    }

    public static TextInputDialog getClubMessageDialog(UserDetailActivity activity) {
        return activity.clubMessageDialog;
    }

    public static SetClubMessageClient getSetClubMessageClient(UserDetailActivity activity) {
        return activity.setClubMessageClient;
    }

    /**
     * Reads the same field as getCurrentClubMessage.
     */
    public static String getClubMessage(UserDetailActivity activity) {
        return activity.clubMessage;
    }

    public static List<UserDetailActivity$ClubMessageListener> getClubMessageListeners(UserDetailActivity activity) {
        return activity.clubMessageListeners;
    }

    public static void showClubMessageDialog(UserDetailActivity activity) {
        activity.showClubMessageDialog();
    }

    public static UserRentalGetRequest getUserRentalRequest(UserDetailActivity activity) {
        return activity.userRentalRequest;
    }

    public static UserRentalClient getUserRentalClient(UserDetailActivity activity) {
        return activity.userRentalClient;
    }

    public static Button getPendingButton(UserDetailActivity activity) {
        return activity.pendingButton;
    }

    public static AppAlertDialog getFriendOfferDialog(UserDetailActivity activity) {
        return activity.friendOfferDialog;
    }

    public static DeleteFriendRequest getDeleteFriendRequest(UserDetailActivity activity) {
        return activity.deleteFriendRequest;
    }

    public static DeleteFriendClient getDeleteFriendClient(UserDetailActivity activity) {
        return activity.deleteFriendClient;
    }

    public static AppAlertDialog getDeleteFriendDialog(UserDetailActivity activity) {
        return activity.deleteFriendDialog;
    }

    public static FriendOfferClient getFriendOfferClient(UserDetailActivity activity) {
        return activity.friendOfferClient;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail, R.id.headerLayout);

        // Without extras, no profile is requested and targetUserId stays 0.
        if (getIntent().getExtras() != null) {
            // When the extra is missing, the target falls back to the user id stored in
            // preferences.
            targetUserId = getIntent().getLongExtra("TargetUserId", BestElevenApp.getPreferences().getUserId());
            LogCS.i("TARGET_USER_ID", String.valueOf(targetUserId));

            // shouldLoad is true on first entry; the request from onActivityResult passes false
            // instead.
            requestUserProfile(targetUserId, true);

            Boolean isTempUserId;
            // An unregistered player is logged with the NoUserId tag under the class name stored
            // in preferences.
            if (BestElevenApp.getPreferences().getIsRegistered() == false)
                isTempUserId = true;
            else
                isTempUserId = false;

            if (isTempUserId) {
                String className = BestElevenApp.getPreferences().getClassNameLog();
                LogReporter logReporter = new LogReporter();
                logReporter.saveLog(className, SceneId.Common, Tag.NoUserId);
            }
        }

    }

    @Override
    public void onClick(View v) {

        // Taps that arrive while the flag is false are dropped entirely, click sound included.
        if(clickEnabled) {

            clickEnabled = false;

            SoundManager.playSound(21, 1.0F);

            // An id not listed here still clears the flag and posts the delayed Runnable.
            switch (v.getId()) {

                case R.id.historyListButton: {

                    // The music extra this screen received is passed on so the next screen plays
                    // the same track, with the top BGM file as the fallback.
                    String extraMusic;
                    if(getIntent().hasExtra("ExtraMusic")) {
                        extraMusic = getIntent().getStringExtra("ExtraMusic");
                    }
                    else {
                        extraMusic = "sound/mp3/01_bgm_top.mp3";
                    }

                    // Started for a result so UserHistoryActivity can ask for a profile request
                    // through the should_reload extra.
                    startActivityForResult(new Intent(this, UserHistoryActivity.class).putExtra("TargetUserId", targetUserId).putExtra("extra_music_type", extraMusic), UserHistoryActivity.USER_HISTORY_ACTIVITY_REQUEST);
                    break;

                }

                case R.id.botsonRankingListButton: {

                     String extraMusic;
                    if(getIntent().hasExtra("ExtraMusic")) {
                        extraMusic = getIntent().getStringExtra("ExtraMusic");
                    }
                    else {
                        extraMusic = "sound/mp3/01_bgm_top.mp3";
                    }

                    // Started without a result, so returning from the ranking never requests the
                    // profile again.
                    startActivity(new Intent(this, RankingTotalActivity.class).putExtra("TargetUserId", targetUserId).putExtra("extra_music_type", extraMusic));
                    break;

                }

                case R.id.trophyListButton: {
                   
                    // 74565 is the request code onActivityResult accepts for the trophy screen; no
                    // music extra is passed here.
                    startActivityForResult(new Intent(this, TrophyActivity.class).putExtra("TargetUserId", targetUserId), 74565);
                    break;

                }

                case R.id.teamInfoLayout: {

                    // The layout is made non-clickable before the dialog opens so further taps
                    // cannot stack dialogs; this class never makes it clickable again.
                    findViewById(R.id.teamInfoLayout).setClickable(false);
                    showClubMessageDialog();
                    break;

                }

                case R.id.userDetailRightButton: {

                    if (viewPager != null) {
                        // Right moves one page forward, e.g. from page 1 to page 2, while Left
                        // always jumps back to page 0.
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                    break;

                }

                case R.id.userDetailLeftButton: {

                    if (viewPager != null) {
                        viewPager.setCurrentItem(0);
                    }
                    break;

                }

            }

            // Posted for every tap that got past the flag, to run 500 ms later.
            new Handler().postDelayed(new UserDetailShowRunnable(this), 500L);

        }

    }

    /**
     * A new client with fresh listeners is built for every call; the local-JSON flag follows
     * DebugLocalAPIModel.isLocalAPIEnabled().
     */
    private void requestUserProfile(long id, boolean shouldLoad) {
        UserProfileClient uploadClient = new UserProfileClient(this, new UserProfileLoadListener(this));
        uploadClient.setOnClientRetryListener(new UserProfileRetryListener(this));
        uploadClient.setIsLocalJSONDebug(DebugLocalAPIModel.isLocalAPIEnabled());
        uploadClient.runClient(String.valueOf(id), shouldLoad);
    }

    /**
     * Dereferences userProfile, so it must run only after a profile has been stored;
     * hideAllButtons and setupViewPager both cope with a second call.
     */
    private void initContent() {
        setHeaderTitle(userProfile.getAppData().getTeamName(), false);

        userType = userProfile.getAppData().getFriendType();
        // Example: a friend type of 1 with targetUserId 0 still becomes USER_TYPE_NPC.
        if (userProfile.getAppData().isNPC() || targetUserId <= 0) {
            userType = USER_TYPE_NPC;
        }

        // Practice-capable profiles other than the player's own use the practice panel and
        // practiceButton; all others use lowerLayout and matchButton. Only the else branch assigns
        // buttonPanel, which hideButtonPanelForSelf needs.
        if (userProfile.getAppData().isCanPracticeMatch() && userType != USER_TYPE_MYSELF) {
            practiceButtonPanel = (LinearLayout) findViewById(R.id.button_holder_practice);
            showPracticeButtons(userType);
            matchButton = (Button) findViewById(R.id.practiceButton);
        } else {
            buttonPanel = (LinearLayout) findViewById(R.id.lowerLayout);
            showFriendButtons(userType);
            matchButton = (Button) findViewById(R.id.matchButton);
        }

        // Prepared here and exposed through getUserRentalRequest and getUserRentalClient; this
        // class itself never runs them.
        userRentalRequest = new UserRentalGetRequest(targetUserId);
        userRentalClient = new UserRentalClient(this, Client$Loading.WITHOUT_TIPS, new UserRentalLoadListener(this));

        // Whichever panel was chosen, its match button gets the same friendly-match listener.
        matchButton.setOnClickListener(new FriendlyMatchRequestClickListener(this));

        setupViewPager();

    }

    /**
     * On the first call the pager is looked up and starts at page 0. On later calls the current
     * page is remembered, the adapter is replaced and the page is restored, so a rebuild keeps the
     * user on the same page.
     */
    private void setupViewPager() {
        int pageIndex = 0;
        if (viewPager == null) {
            viewPager = (FBTViewPager) findViewById(R.id.userDetailViewPager);
        } else {
            pageIndex = viewPager.getCurrentItem();
        }

        viewPager.setAdapter(new UserDetailPagerAdapter(this, getFragmentManager(), null));
        viewPager.setCurrentItem(pageIndex);
    }

    /**
     * hideAllButtons runs first so a rebuild after a friendship change does not leave the previous
     * type's button showing.
     */
    private void showFriendButtons(int userType) {

        hideAllButtons();

        switch (userType) {

            case USER_TYPE_FRIEND:
                setupPrimaryButton(R.id.primary_button);
                buttonPanel.setVisibility(View.VISIBLE);
                break;

            case USER_TYPE_NOT_FRIEND:
                setupNotFriendButtons(R.id.primary_button);
                buttonPanel.setVisibility(View.VISIBLE);
                break;

            case USER_TYPE_PENDING_REQUEST:
                setupPendingFriendButtons(R.id.primary_button);
                buttonPanel.setVisibility(View.VISIBLE);
                break;

            case USER_TYPE_NPC:
                // NPC and self profiles get no buttons; the NPC path tolerates a null panel, but
                // the self path does not.
                hideButtonPanelForNpc();
                break;

            case USER_TYPE_MYSELF:
                hideButtonPanelForSelf();
                break;

        }

    }

    /**
     * Follows the same per-type layout as showFriendButtons, but on the practice ids; the action
     * button is then shown for every type, NPCs included.
     */
    private void showPracticeButtons(int userType) {

        hideAllButtons();

        switch (userType) {

            case USER_TYPE_FRIEND:
                setupPrimaryButton(R.id.practice_primary_button);
                practiceButtonPanel.setVisibility(View.VISIBLE);
                break;

            case USER_TYPE_NOT_FRIEND:
                setupNotFriendButtons(R.id.practice_primary_button);
                practiceButtonPanel.setVisibility(View.VISIBLE);
                break;

            case USER_TYPE_PENDING_REQUEST:
                setupPendingFriendButtons(R.id.practice_primary_button);
                practiceButtonPanel.setVisibility(View.VISIBLE);
                break;

            case USER_TYPE_NPC:
                hideButtonPanelForNpc();
                break;

            case USER_TYPE_MYSELF:
                hideButtonPanelForSelf();
                break;

        }

        setupActionButton();

    }

    /**
     * INVISIBLE rather than GONE keeps each button's space in the layout.
     */
    private void hideAllButtons() {
        if (primaryButton != null) {
            primaryButton.setVisibility(View.INVISIBLE);
        }

        if (pendingButton != null) {
            pendingButton.setVisibility(View.INVISIBLE);
        }

        if (offerButton != null) {
            offerButton.setVisibility(View.INVISIBLE);
        }

        if (actionButton != null) {
            actionButton.setVisibility(View.INVISIBLE);
        }

        if (secondaryButton != null) {
            secondaryButton.setVisibility(View.INVISIBLE);
        }

        if (spareButton != null) {
            spareButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The button is labelled with the friend-history string, but its click goes to
     * PracticeMatchClickListener.
     */
    private void setupActionButton() {
        actionButton = (Button) findViewById(R.id.actionButton);
        actionButton.setText(getString(R.string.friend_history_button));
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setOnClickListener(new PracticeMatchClickListener(this));
    }

    private void showClubMessageDialog() {

        if (setClubMessageClient == null) {
            setClubMessageClient = new SetClubMessageClient(this, Client$Loading.WITHOUT_TIPS, new ClubMessageSaveListener(this));
        }

        clubMessageDialog = new TextInputDialog(this, getString(R.string.club_message_title), getString(R.string.club_message_hint));
        // Input is limited to 22 characters, the dialog stays open when editing is done, and emoji
        // checking is on.
        clubMessageDialog.setMaxLength(22);
        clubMessageDialog.setCloseOnEditDone(false);
        clubMessageDialog.setCheckForEmoji(true);

        // A null profile message leaves the current clubMessage in place, which starts as an empty
        // string.
        if (userProfile.getAppData().getClubMessage() != null) {
            clubMessage = userProfile.getAppData().getClubMessage();
        }

        clubMessageDialog.setEditTextValue(clubMessage);
        clubMessageDialog.setOnEditBoxListener(new ClubMessageEditListener(this));
        clubMessageDialog.show();

    }

    /**
     * Adds to the list rather than replacing, so registering the same listener twice stores it
     * twice.
     */
    public void setClubMessageListener(UserDetailActivity$ClubMessageListener clubMessageListener) {
        clubMessageListeners.add(clubMessageListener);
    }

    public void removeClubMessageListener(UserDetailActivity$ClubMessageListener clubMessageListener) {
        clubMessageListeners.remove(clubMessageListener);
    }

    /**
     * The resId passed in decides which panel's button gets the refresh label and listener.
     */
    private void setupPrimaryButton(int resId) {
        primaryButton = (Button) findViewById(R.id.primary_button);
        primaryButton = (Button) findViewById(resId);
        primaryButton.setText(getString(R.string.refresh_button));
        primaryButton.setVisibility(View.VISIBLE);

        primaryButton.setOnClickListener(new UserDetailRefreshClickListener(this));
    }

    private void hideButtonPanelForNpc() {
        if (buttonPanel != null) {
            buttonPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Dereferences buttonPanel without a check; initContent never sends USER_TYPE_MYSELF down the
     * practice path, where buttonPanel would be unassigned.
     */
    private void hideButtonPanelForSelf() {
        buttonPanel.setVisibility(View.GONE);
    }

    private void setupPendingFriendButtons(int resId) {

        // The result is set to CANCELED before any dialog is shown.
        setResult(Activity.RESULT_CANCELED);
        // The delete request targets this user with the Approached view type.
        deleteFriendRequest = new DeleteFriendRequest(targetUserId, ViewType.Approached);

        deleteFriendClient = new DeleteFriendClient(this, Client$Loading.WITHOUT_TIPS, new UserDetailUpdateListener(this));
        String remove_message = userProfile.getAppData().getNickName() + getString(R.string.delete_friend_dialog_remove_message);

        deleteFriendDialog = new AppAlertDialog(this, remove_message, "");
        deleteFriendDialog.setButtonsListener(new UserDetailConfirmListener(this));

        pendingButton = (Button) findViewById(resId);
        pendingButton.setText(getString(R.string.approve_friend));
        pendingButton.setVisibility(View.VISIBLE);

        pendingButton.setOnClickListener(new UserDetailShowDialogClickListener(this)); // approve: the friend-offer dialog

        // The delete and offer clients and dialogs are both prepared here; this offer reports to
        // UserDetailApplyListener, while the not-friend path uses UserDetailStatusListener.
        friendOfferClient = new FriendOfferClient(this, Client$Loading.WITHOUT_TIPS, new UserDetailApplyListener(this));
        String request_message = userProfile.getAppData().getNickName() + getString(R.string.friend_offer_dialog_message);

        friendOfferDialog = new AppAlertDialog(this, request_message, "");
        friendOfferDialog.setButtonsListener(new UserDetailRequestConfirmListener(this));
    }

    private void setupNotFriendButtons(int resId) {
        // The offer button takes the primary slot and switches its background to the yellow-orange
        // style.
        offerButton = (Button) findViewById(resId);
        offerButton.setText(getString(R.string.friend_offer_button));
        offerButton.setVisibility(View.VISIBLE);
        offerButton.setBackgroundResource(R.drawable.buttonstyle_yelloworange);

        offerButton.setOnClickListener(new UserDetailShowDialogClickListener(this));

        friendOfferClient = new FriendOfferClient(this, Client$Loading.WITHOUT_TIPS, new UserDetailStatusListener(this));

        String request_message = userProfile.getAppData().getNickName() + getString(R.string.friend_offer_dialog_message);
        friendOfferDialog = new AppAlertDialog(this, request_message, "");
        friendOfferDialog.setButtonsListener(new UserDetailRequestDialogListener(this));
    }

    @Override
    protected void onResume() {

        // The track comes from the ExtraMusic extra, with the top BGM file as the fallback, the
        // same rule onClick uses.
        String extraMusic;
        if(getIntent().hasExtra("ExtraMusic")) {
            extraMusic = getIntent().getStringExtra("ExtraMusic");
        }
        else {
            extraMusic = "sound/mp3/01_bgm_top.mp3";
        }
            
        if(!musicStarted) {
            MusicManager.start(this, extraMusic, true, true, true);
            musicStarted = false;
        }
        
        super.onResume();
            
    }
        

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK from the trophy screen (74565), or from the history screen when
        // data is present; history returns RESULT_OK only after a favourite trophy changed.
        if (resultCode == Activity.RESULT_OK 
            && (requestCode == 74565 || (requestCode == UserHistoryActivity.USER_HISTORY_ACTIVITY_REQUEST && data != null))) {
            boolean shouldReload = data.getBooleanExtra("should_reload", false);
            if(shouldReload) {
                // Passes false, unlike the true that onCreate uses for the first request.
                requestUserProfile(targetUserId, false);
            }
        }
    }

    /**
     * Static setter that returns the value it set; it changes the flag for every instance.
     */
    public static boolean setClickEnabled(boolean clickEnabled) {
        UserDetailActivity.clickEnabled = clickEnabled;
        return clickEnabled;
    }

}
