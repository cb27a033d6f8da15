/*
 * Shows a user's trophies as swipeable pages of twelve in a ViewPager, with previous/next buttons
 * and a favorite toggle that appears only for the user's own trophies. onCreate reads the target
 * user id, trophy data and display type from the intent. Local data goes straight to setupPager;
 * otherwise loadTrophies fetches from the server behind a tips dialog. The static accessors let
 * the separate listener and runnable classes reach private state, such as the pager, the dialogs,
 * setupPager and the share message. Facebook and Twitter share callbacks toggle the loading dialog
 * and show result alerts, and a favorite change becomes a should_reload result when the user goes
 * back.
 */
package com.zallador.besteleven.trophy.scene;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.UserSnsMessageClient;
import com.zallador.besteleven.api.UserTrophyClient;
import com.zallador.besteleven.api.model.AppDataUserTrophy;
import com.zallador.besteleven.api.model.UserSnsMessage;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.friend.OnFavoriteTrophyChangeListener;
import com.zallador.besteleven.social.twitter.TwitterListener;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.trophy.view.ShareDialogTrophy;
import com.facebook.Session;
import com.facebook.UiLifecycleHelper;
import com.obrovex.bestelevenplus.facebook.FacebookListener;

import unnamed.DismissTrophyAlertListener;
import unnamed.TrophyFeedPublishSessionCallback;
import unnamed.NextTrophyPageClickListener;
import unnamed.PostFacebookDialogListener;
import unnamed.PreviousTrophyPageClickListener;
import unnamed.ShareTwitterRunnable;
import unnamed.TrophyInitRunnable;
import unnamed.TrophyLoadListener;
import unnamed.TrophyPageChangeListener;
import unnamed.TrophyPagerAdapter;
import unnamed.TrophyPostDialogRunnable;
import unnamed.TrophySnsLoadListener;
import unnamed.TrophyToggleClickListener;

public class TrophyActivity extends HeaderActivity implements
        OnFavoriteTrophyChangeListener, TwitterListener, FacebookListener {

    /**
     * Number of trophies per pager page; pageCount is the list size divided by this and rounded
     * up. TrophyFragment binds twelve slots using its own literal, so both must change together.
     */
    public final static int TROPHY_PER_PAGE = 12;
    public static final int TROPHY_ACTIVITY_REQUEST = 74565;
    public final static int DisplayTypeNormal = 0;
    /**
     * Marks an intent that already carries trophy data, so no server load happens;
     * getIntent(Context, AppDataUserTrophy) sets it.
     */
    public final static int DisplayTypeLocal = 1;
    private ViewPager viewPager;
    private TrophyPagerAdapter pagerAdapter;
    private Button previousButton;
    private Button nextButton;
    private Button favoriteButton;
    /**
     * Set by onFavoriteTrophyChanged and never cleared, so any single change makes the back action
     * request a reload.
     */
    private boolean favoriteChanged = false;
    /**
     * Stays zero until setupPager runs; an empty trophy list also gives zero.
     */
    private int pageCount;
    private AppAlertDialog alertDialog;
    private LoadingDialog loadingDialog;
    private Dialog tipsDialog;
    public int displayType;
    private AppDataUserTrophy userTrophy;
    /**
     * Falls back to the logged-in user's id when the intent has no TargetUserId extra.
     */
    private long targetUserId;
    private UserSnsMessage snsMessage;
    private UiLifecycleHelper facebookHelper;
    /**
     * Built at field initialization so it already exists when onCreate hands it to the
     * UiLifecycleHelper.
     */
    private Session.StatusCallback sessionCallback = new TrophyFeedPublishSessionCallback(
            this);

    // Accessors used by the listener classes
    public static ViewPager getViewPager(TrophyActivity activity) {
        return activity.viewPager;
    }

    public static Button getPreviousButton(TrophyActivity activity) {
        return activity.previousButton;
    }

    public static Button getNextButton(TrophyActivity activity) {
        return activity.nextButton;
    }

    public static int getPageCount(TrophyActivity activity) {
        return activity.pageCount;
    }

    public static AppAlertDialog getAlertDialog(TrophyActivity activity) {
        return activity.alertDialog;
    }

    public static void setAlertDialog(TrophyActivity activity, AppAlertDialog alertDialog) {
        activity.alertDialog = alertDialog;
    }

    public static AppDataUserTrophy getUserTrophy(TrophyActivity activity) {
        return activity.userTrophy;
    }

    public static void setUserTrophy(TrophyActivity activity, AppDataUserTrophy userTrophy) {
        activity.userTrophy = userTrophy;
    }

    public static long getTargetUserId(TrophyActivity activity) {
        return activity.targetUserId;
    }

    public static UserSnsMessage getSnsMessage(TrophyActivity activity) {
        return activity.snsMessage;
    }

    public static void setSnsMessage(TrophyActivity activity, UserSnsMessage snsMessage) {
        activity.snsMessage = snsMessage;
    }

    public static boolean isOwnTrophy(TrophyActivity activity) {
        return activity.isOwnTrophy();
    }

    public static void loadSnsMessage(TrophyActivity activity) {
        activity.loadSnsMessage();
    }

    public static void setupPager(TrophyActivity activity) {
        activity.setupPager();
    }

    public static void updatePageButtons(TrophyActivity activity, int index, ViewPager viewPager) {
        activity.updatePageButtons(index, viewPager);
    }

    public static void showShareDialog(TrophyActivity activity, UserSnsMessage value) {
        activity.showShareDialog(value);
    }

    public static void showLoadingDialog(TrophyActivity activity) {
        activity.showLoadingDialog();
    }

    public static void dismissLoadingDialog(TrophyActivity activity) {
        activity.dismissLoadingDialog();
    }

    public static void dismissTipsDialog(TrophyActivity activity) {
        activity.dismissTipsDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the Facebook helper so its session flows can complete;
        // the helper is created in onCreate.
        facebookHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a local-display intent with no TargetUserId, so the target falls back to the current
     * user, but isOwnTrophy is still false because the display type is local.
     */
    public static Intent getIntent(Context context, AppDataUserTrophy data) {
        Intent intent = new Intent(context, TrophyActivity.class);
        intent.putExtra("AppData", data);
        intent.putExtra("DisplayType", DisplayTypeLocal);
        return intent;
    }

    @Override
    protected void onResume() {
        // Starts the background track on each resume, before the header activity's own resume
        // handling.
        MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper must be created and given savedInstanceState before any session callback or
        // onActivityResult can reach it.
        facebookHelper = new UiLifecycleHelper(this, sessionCallback);
        facebookHelper.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trophy, R.id.trophy_content);

        setHeaderTitle(getString(R.string.header_home_trophy_list), false);

        Intent intent = getIntent();

        // Without extras, the views are never looked up and no trophies are loaded or shown.
        if (intent.getExtras() != null) {
            targetUserId = intent.getLongExtra(
                    "TargetUserId", BestElevenApp
                            .getPreferences().getUserId());
            userTrophy = (AppDataUserTrophy) intent
                    .getSerializableExtra("AppData");
            displayType = intent.getIntExtra("DisplayType",
                    DisplayTypeNormal);

            findViews();

            // Only the local type with data present skips the network; a normal display type
            // always loads, even if AppData was passed.
            if (userTrophy != null && displayType == DisplayTypeLocal) {
                setupPager();
            } else {
                loadTrophies();
            }
        }
    }

    private void loadTrophies() {
        showTipsDialog();
        // The tips dialog is shown before the request starts; dismissTipsDialog is exposed so the
        // load listener can close it.
        new UserTrophyClient(this, new TrophyLoadListener(this)).runClient(targetUserId);
    }

    private void loadSnsMessage() {
        // The SNS message result goes to TrophySnsLoadListener, and setSnsMessage and
        // showShareDialog are exposed for it.
        new UserSnsMessageClient(this, new TrophySnsLoadListener(this), false)
                .runClient(3);
    }

    private void findViews() {
        viewPager = (ViewPager) findViewById(R.id.pager);
        previousButton = (Button) findViewById(R.id.previous_button);
        // Both page buttons start hidden; updatePageButtons decides later which ones to show.
        previousButton.setVisibility(View.GONE);

        nextButton = (Button) findViewById(R.id.next_button);
        nextButton.setVisibility(View.GONE);

        favoriteButton = (Button) findViewById(R.id.trophy_favorite_button);
        // The toggle is wired only for own trophies. Otherwise it is INVISIBLE, so it keeps its
        // layout space.
        if (isOwnTrophy())
            favoriteButton
                    .setOnClickListener(new TrophyToggleClickListener(this));
        else
            favoriteButton.setVisibility(View.INVISIBLE);
    }

    private void setupPager() {
        // Creates the loading dialog ahead of time; showLoadingDialog reuses it until a dismiss
        // clears it.
        loadingDialog = new LoadingDialog(this);
        // The double cast keeps the fraction for ceil. For example, 25 trophies gives 25/12 =
        // 2.08, which rounds to 3 pages; integer division would give 2. A list of 24 gives 2, and
        // 0 gives 0.
        pageCount = (int) Math.ceil((double) userTrophy.getTargetTrophyList()
                .size() / TROPHY_PER_PAGE);

        pagerAdapter = new TrophyPagerAdapter(this, getFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page's fragment alive, so swiping back does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(pageCount);

        // With no trophies, both page buttons stay hidden.
        if (pageCount > 0) {
            updatePageButtons(0, viewPager);
        }

        nextButton.setOnClickListener(new NextTrophyPageClickListener(this));
        previousButton.setOnClickListener(new PreviousTrophyPageClickListener(
                this));
        viewPager.setOnPageChangeListener(new TrophyPageChangeListener(this));
    }

    /**
     * index is zero-based, and lastIndex comes from the adapter count. For example, with 2 pages
     * index 1 shows only previous, and with 3 pages index 2 shows only previous.
     */
    private void updatePageButtons(int index, ViewPager viewPager) {
        // Index 0 is tested first. With a single page, lastIndex is also 0, so that case lands in
        // the first branch, where pageCount 1 hides next.
        int lastIndex = viewPager.getAdapter().getCount() - 1;

        if (index == 0) {
            previousButton.setVisibility(View.GONE);
            if (pageCount == 1)
                nextButton.setVisibility(View.GONE);
            else
                nextButton.setVisibility(View.VISIBLE);
        } else if (index == lastIndex) {
            if (index % 2 == 0) {
                previousButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
            } else {
                previousButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
            }
        } else {
            // Middle pages, for example index 1 of 3, show both buttons.
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUpdateStatusBeginFacebook() {
        // Pairs with the dismiss in onSuccessFacebook and onFailureFacebook.
        showLoadingDialog();
    }

    @Override
    public void onSuccessFacebook() {
        dismissLoadingDialog();
        // Stored in the field so the alert listeners can reach it through getAlertDialog.
        alertDialog = new AppAlertDialog(this,
                getString(R.string.share_success_message), "",
                getString(R.string.yes_text), new PostFacebookDialogListener(
                        this));
        alertDialog.show();

    }

    @Override
    public void onFailureFacebook() {
        dismissLoadingDialog();
        alertDialog = new AppAlertDialog(this,
                getString(R.string.share_error_message), "",
                getString(R.string.yes_text),
                new DismissTrophyAlertListener(this));
        alertDialog.show();
    }

    @Override
    public void onTwitterStatusUpdateBeginTwitter() {
        // runOnUiThread runs the runnable immediately when already on the UI thread, and otherwise
        // posts it there, so dialog work from Twitter callbacks happens on the UI thread.
        runOnUiThread(new TrophyInitRunnable(this));
    }

    @Override
    public void onSuccessTwitter() {
        runOnUiThread(new TrophyPostDialogRunnable(this));
    }

    @Override
    public void onFailureTwitter(String errorMsg) {
        runOnUiThread(new ShareTwitterRunnable(this, errorMsg));
    }

    @Override
    public void onFavoriteTrophyChanged() {
        favoriteChanged = true;
    }

    @Override
    public void onPreviousScreenClick() {
        // The result is set only after a favorite change; otherwise the activity's default result
        // stands. It is set before the header's back handling runs.
        if (favoriteChanged) {
            Intent data = new Intent();
            data.putExtra("should_reload", true);
            setResult(Activity.RESULT_OK, data);
        }
        super.onPreviousScreenClick();
    }

    private boolean isOwnTrophy() {
        // Both conditions are required, so the local display type never counts as own, even for
        // the current user.
        return displayType == DisplayTypeNormal
                && targetUserId == BestElevenApp.getPreferences().getUserId();
    }

    private void showTipsDialog() {
        // Created lazily. dismissTipsDialog nulls it, so the next show builds a fresh dialog.
        if (tipsDialog == null) {
            tipsDialog = new LoadingDialogWithTips(this, 12);
        }
        tipsDialog.show();
    }

    private void dismissTipsDialog() {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog = null;
        }
    }

    private void showLoadingDialog() {
        // Reuses the dialog built in setupPager when it still exists, otherwise builds a new one.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        // Clearing the reference after dismiss makes a repeated dismiss a no-op.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void showShareDialog(UserSnsMessage value) {
        // A new dialog is built on each call, and the message is attached before show so the
        // button listeners can read it.
        ShareDialogTrophy dialog = new ShareDialogTrophy(this);
        dialog.setUserSnsMessage(value);
        dialog.show();
    }

}
