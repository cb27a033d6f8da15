/*
 * Runs the game's home screen: four tab layouts that rotate through a switch button or swipes, a
 * first-run tutorial overlay, and a chain of events shown after home data loads. onCreate either
 * loads home data at once for an imported account or starts the tutorial activity; onResume
 * reports the tutorial state to TutorialSettings listeners, and this activity's own
 * onTutorialSettings picks what runs next. Loaded data goes through applyHomeData, which stores
 * `home`, notifies HomeScreenActivityListener instances, updates images and builds a
 * HomeEventSequence that runs one event at a time. `currentTab` and `initialTutorial` are shared
 * by the tab, music and tutorial paths, and static accessors open private members to the separate
 * listener classes. Noah connect, commit and GUID callbacks retry through one shared counter and
 * decide whether a Noah banner may be shown.
 */
package com.zallador.besteleven.home.screen;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.api.CancelEncountClient;
import com.zallador.besteleven.api.HomeClient;
import com.zallador.besteleven.api.UpdateTutorialStatusClient;
import com.zallador.besteleven.api.model.AppDataCampaign;
import com.zallador.besteleven.api.model.AppDataHome;
import com.zallador.besteleven.api.model.CampaignMovie;
import com.zallador.besteleven.api.model.CancelEncountRequest;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.TutorialStatusRequest;
import com.zallador.besteleven.application.BaseFragmentActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.home.screen.event.CampaignEvent;
import com.zallador.besteleven.home.screen.event.CampaignEvent$Listener;
import com.zallador.besteleven.home.screen.event.CampaignMovieEvent;
import com.zallador.besteleven.home.screen.event.CampaignMovieEvent$Listener;
import com.zallador.besteleven.home.screen.event.CupBattleAnimationEvent;
import com.zallador.besteleven.home.screen.event.FromURLEvent;
import com.zallador.besteleven.home.screen.event.HomeEventSequence;
import com.zallador.besteleven.home.screen.event.HomeEventSequence$OnFinishListener;
import com.zallador.besteleven.home.screen.event.IndividualDialogEvent;
import com.zallador.besteleven.home.screen.event.LeagueAnimationEvent;
import com.zallador.besteleven.home.screen.event.LoginBonusEvent;
import com.zallador.besteleven.home.screen.event.ReviewEvent;
import com.zallador.besteleven.home.screen.event.TutorialEvent;
import com.zallador.besteleven.home.screen.event.UnreadMatchEvent;
import com.zallador.besteleven.option.SettingManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.tutorial.TutorialActivity;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Insights;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.NoahAdapter;
import com.zallador.besteleven.utils.NumberUtils;
import com.zallador.besteleven.utils.TutorialStateManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.AnimationClass;
import com.zallador.besteleven.view.AnimatedTextView;
import com.zallador.besteleven.view.SliderView;
import com.zallador.layouthelper.LayoutHelper;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.noahapps.sdk.Noah;

import unnamed.HomeScreenDisableClickListener;
import unnamed.HomeScreenRetryListener;
import unnamed.HomeScreenSwitchAnimListener;
import unnamed.HomeScreenAnimFinishListener;
import unnamed.HomeScreenAlertButtonsListener;
import unnamed.HomeScreenAnimateInClickListener;
import unnamed.HomeScreenButtonRevealAnimator;
import unnamed.HomeScreenHideViewAnimator;
import unnamed.HomeScreenFadeAnimator;
import unnamed.HomeScreenClickableResetRunnable;
import unnamed.HomeScreenShowPreviousListener;
import unnamed.HomeScreenSwipeListener;
import unnamed.HomeScreenFocusApiListener;
import unnamed.HomeScreenStartupRunnable;
import unnamed.HomeScreenSoundClickListener;
import unnamed.ClickListenerAction;
import unnamed.HomeScreenApiListener;

/**
 * Besides hosting the screen, the activity serves as its own tutorial-settings listener, campaign
 * listeners, event-sequence finish listener and Noah callback target, so many callbacks land on
 * this single instance.
 */
public class HomeScreenActivity extends BaseFragmentActivity implements
        BannerListAnimate, TutorialSettings,
        CampaignEvent$Listener, CampaignMovieEvent$Listener,
        HomeEventSequence$OnFinishListener,
        Noah.OnBannerListener,
        Noah.OnCommittedListener,
        Noah.OnConnectedListener,
        Noah.OnGUIDListener
{
    /**
     * Receives the loaded Home. getHome calls it at once when data is already cached, and
     * applyHome calls it again on every later load.
     */
    public interface HomeScreenActivityListener
    {

        public void onApiLoaded(Home home);

    }

    /**
     * When a result with this request code returns RESULT_OK, onActivityResult finishes this
     * activity and opens TitleActivity.
     */
    public static final int DATA_TRANSFER_REQUEST_CODE = 7777;

    /**
     * These TUTORIAL_* values are stored in initialTutorial. Only TUTORIAL_FINISH means no
     * tutorial is pending, and onResume passes initialTutorial != TUTORIAL_FINISH to every
     * TutorialSettings listener.
     */
    public static final int TUTORIAL_FROM_TUTORIAL = 9999;
    public static final int TUTORIAL_FOR_CHECK_LOGIN = 9998;
    public static final int TUTORIAL_FROM_IMPORTED = 9996;
    public static final int TUTORIAL_FINISH = 9997;

    /**
     * Set in onCreate from the shared layout helper; animations multiply every pixel offset by it,
     * for example -175 * scale for the top fragment.
     */
    private float scale;
    private LayoutHelper layoutHelper;

    /**
     * Filled in initViews as home, info, duty, ranking. The position in this list is the value of
     * currentTab and is also the index playTabMusic switches on.
     */
    private List<LinearLayout> tabLayouts;
    private ImageView switchIcon;
    private ImageButton switchButton;
    private SliderView sliderView;
    /**
     * Index into tabLayouts; switchTab and switchPrevious change it only through wrapTabIndex.
     */
    private int currentTab = 0;

    private int initialTutorial = TUTORIAL_FINISH;
    /**
     * Used once: the next applyHomeData sets the app data's progress-bar animation flag and then
     * sets this back to false.
     */
    private boolean animateProgressBar = false;

    private Home home;
    private boolean isFromNewBox;
    /**
     * Makes sure handleTutorialResult scrolls the duty list and schedules its startup runnable at
     * most once for this activity instance.
     */
    private boolean scrolledToTutorial = false;

    private View contentView;
    /**
     * Cached by applyHome so updateBackgroundForTab can redraw the home tab background without
     * reloading data.
     */
    private Image backgroundImage;
    private View blinkView;
    private View backgroundView;
    private View captainView;

    /**
     * Both drawables are dropped in onPause. defaultBackground is reloaded in onResume, while
     * rankingBackground comes back only when applyHome runs again.
     */
    private Drawable defaultBackground;
    private Drawable rankingBackground;

    private Insights insights;
    private List<HomeScreenActivityListener> homeListeners;
    private List<TutorialSettings> tutorialSettingsListeners;
    /**
     * Created up front, unlike the other listener collections, which are made lazily on first add.
     */
    private Set<OnSwitchHomeViewListener> switchViewListeners = new HashSet<OnSwitchHomeViewListener>();
    private Set<CampaignEvent$Listener> campaignEventListeners;
    /**
     * Non-null only while a sequence built from the latest data still has events; applyHomeData
     * clears it first and onFinish clears it when the sequence ends.
     */
    private HomeEventSequence eventSequence;
    private BannerListFragment bannerListFragment;

    public View.OnClickListener animateInClickListener = new HomeScreenAnimateInClickListener(this);

    // Accessors used by the listener classes
    public static float getScale(HomeScreenActivity activity) {
        return activity.scale;
    }

    public static LayoutHelper getLayoutHelper(HomeScreenActivity activity) {
        return activity.layoutHelper;
    }

    public static View getContentView(HomeScreenActivity activity) {
        return activity.contentView;
    }

    public static View getCaptainView(HomeScreenActivity activity) {
        return activity.captainView;
    }

    public static Set<OnSwitchHomeViewListener> getSwitchViewListeners(HomeScreenActivity activity) {
        return activity.switchViewListeners;
    }

    public static int getInitialTutorialOf(HomeScreenActivity activity) {
        return activity.initialTutorial;
    }

    /**
     * Runs the full apply path, including the event sequence, whereas callApplyHome below only
     * stores the data, notifies listeners and picks the ranking background.
     */
    public static void callApplyHomeData(HomeScreenActivity activity, Home home, Dialog dialog) {
        activity.applyHomeData(home, dialog);
    }

    public static void callApplyHome(HomeScreenActivity activity, Home home) {
        activity.applyHome(home);
    }

    public static void callSwitchTab(HomeScreenActivity activity, boolean fromTutorial) {
        activity.switchTab(fromTutorial);
    }

    /**
     * Equivalent to callSwitchTab(activity, false), so it also blocks touches for 700 ms.
     */
    public static void callSwitchNext(HomeScreenActivity activity) {
        activity.switchNext();
    }

    public static void callSwitchPrevious(HomeScreenActivity activity) {
        activity.switchPrevious();
    }

    public static void callStartTutorialSteps(HomeScreenActivity activity) {
        activity.startTutorialSteps();
    }

    public static void callShowTutorialStep(HomeScreenActivity activity, int step) {
        activity.showTutorialStep(step);
    }

    public static void callSendCrashReport(HomeScreenActivity activity) {
        activity.sendCrashReport();
    }

    public static void callUpdateForTab(HomeScreenActivity activity, View view) {
        activity.updateForTab(view);
    }

    public static void callPlayTabMusic(HomeScreenActivity activity, int tab) {
        activity.playTabMusic(tab);
    }

    public static void callUpdateTutorialStatus(HomeScreenActivity activity) {
        activity.updateTutorialStatus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Order matters here: the tutorial decision is made and initialTutorial is set before the
        // layout is inflated, so onResume sees the right tutorial state.
        super.onCreate(savedInstanceState);

        // Makes the hardware volume keys adjust the music stream that MusicManager plays tab music
        // on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        SettingManager.initialize(this);

        insights = BestElevenApp.getInstance().insights();

        LogCS.d("DeviceRegistrationId", BestElevenApp.getPreferences().getDeviceRegistrationId());
        // Registers the activity itself, so tutorialSettingsListeners is never null by the time
        // onResume loops over it.
        setTutorialSettingsListener(this);

        // show home
        if(BestElevenApp.getPreferences().getIsImported())
        {
            // An imported account skips the tutorial check entirely and starts loading with the
            // splash-style dialog; onResume then only clears the imported flag and does not load a
            // second time.
            initialTutorial = TUTORIAL_FINISH;
            getHomeData(true, null);
        }
        else
        {
            if (TutorialStateManager.sharedInstance().isNeedTutorial(0))
            {
                // Request code 17999 is the value onActivityResult matches to handle the
                // tutorial's return. When neither branch runs, home data is instead loaded from
                // onResume through onTutorialSettings(false).
                Intent intent = new Intent(this, TutorialActivity.class);
                startActivityForResult(intent, 17999);

                initialTutorial = TUTORIAL_FROM_TUTORIAL;
            }
        }

        setContentView(R.layout.act_home_screen);

        // scale comes from the shared helper, while layoutHelper is a separate portrait helper
        // sized to the IPHONE_5 resolution and scales the root view to fit the screen.
        scale = Utils.getLayoutHelper().getK(this);
        layoutHelper = LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5);
        layoutHelper.scaleToFit(findViewById(R.id.wr), this);

        initViews();

        // Overlay that blocks touches while disableThenEnableView is active
        View fvTouchHook = findViewById(R.id.fr_fragment_holder_dimmer);
        fvTouchHook.setOnClickListener(new HomeScreenDisableClickListener(this));
        // Starts non-clickable so touches pass through to the content until disableThenEnableView
        // turns it on.
        fvTouchHook.setClickable(false);
    }

    /**
     * Makes the dimmer overlay swallow touches, then posts HomeScreenClickableResetRunnable after
     * tDelay milliseconds on a Handler tied to the calling thread's looper. Each call posts its
     * own runnable.
     */
    public void disableThenEnableView(int tDelay)
    {
        findViewById(R.id.fr_fragment_holder_dimmer).setClickable(true);

        new Handler().postDelayed(new HomeScreenClickableResetRunnable(this), tDelay);
    }

    @Override
    public void onBackPressed()
    {
        // cannot pass from home screen on back
    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();

    }

    /**
     * The list is created lazily; contains() uses equals, so adding the same listener twice keeps
     * a single entry and it is notified once per load.
     */
    private void addHomeListener(HomeScreenActivityListener listener)
    {
        if (homeListeners == null)
        {
            homeListeners = new ArrayList<HomeScreenActivityListener>();
        }

        if (!homeListeners.contains(listener))
        {
            homeListeners.add(listener);
        }
    }

    /**
     * A HashSet, so duplicate registrations collapse and the notification order in
     * onCampaignLoaded is not defined.
     */
    public void addCampaignEventListener(CampaignEvent$Listener listener)
    {
        if (campaignEventListeners == null) {
            campaignEventListeners = new HashSet<CampaignEvent$Listener>();
        }
        campaignEventListeners.add(listener);
    }

    protected void setTutorialSettingsListener(TutorialSettings tutorialSettings)
    {
        if (tutorialSettingsListeners == null) {
            tutorialSettingsListeners = new ArrayList<TutorialSettings>();
        }

        if (!tutorialSettingsListeners.contains(tutorialSettings)) {
            tutorialSettingsListeners.add(tutorialSettings);
        }
    }

    /**
     * Wires the switch button and slider to the previous-tab and swipe listeners, collects the
     * four tab layouts, and positions the switch icon.
     */
    private void initViews()
    {
        switchButton = (ImageButton)findViewById(R.id.btnSwitchScreen);
        switchButton.setOnClickListener(new HomeScreenShowPreviousListener(this));

        sliderView = (SliderView)findViewById(R.id.slider);
        sliderView.setOnSwipeListener(new HomeScreenSwipeListener(this));

        captainView = findViewById(R.id.view_captain_container);

        // The add order fixes each tab's index: 0 home, 1 info, 2 duty, 3 ranking.
        tabLayouts = new ArrayList<LinearLayout>();

        tabLayouts.add((LinearLayout) findViewById(R.id.home_layout));
        tabLayouts.add((LinearLayout) findViewById(R.id.info_layout));
        tabLayouts.add((LinearLayout) findViewById(R.id.duty_layout));
        tabLayouts.add((LinearLayout) findViewById(R.id.ranking_layout));


        contentView = findViewById(R.id.sr_coverba);
        backgroundView = findViewById(R.id.view_bg_container);

        switchIcon = (ImageView) findViewById(R.id.swich_icon);

        // A square whose side is the limit_width dimension multiplied by scale.
        FrameLayout.LayoutParams layoutParamsmm = new FrameLayout.LayoutParams(
                (int)(( getResources().getDimension(R.dimen.limit_width) ) * scale),
                (int)(( getResources().getDimension(R.dimen.limit_width) ) * scale));

        // Left margin is a quarter of the IPHONE_5 Y value and top margin is the X value minus
        // half the Y value, both in that resolution's units and multiplied by scale.
        layoutParamsmm.setMargins(
                (int)( (Resolution.IPHONE_5.getValueY() / 4) * scale),
                (int)( (Resolution.IPHONE_5.getValueX() - (Resolution.IPHONE_5.getValueY() / 2)) * scale),
                0,
                0
        );
        switchIcon.setLayoutParams(layoutParamsmm);

        blinkView = findViewById(R.id.view_blink_container);

        addDebugLayer();
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Start Google Analytics tracking.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        //Stop Google Analytics.
        EasyTracker.getInstance(this).activityStop(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Resumes the analytics session on every return to the foreground.
        insights.resumeSession();

        // cancel encount
        if (BestElevenApp.getPreferences().getDutyIdForCancelMatch() != -1)
        {
            // -1 means no match is waiting to be cancelled; cancelEncounter resets both stored
            // ids, so a pending cancel is sent on one resume only.
            cancelEncounter(BestElevenApp.getPreferences().getDutyIdForCancelMatch(), BestElevenApp.getPreferences().getEventIdForCancelMatch());
        }

        // Each listener, including this activity, learns whether a tutorial is still running; this
        // call is what starts home loading or event resumption in onTutorialSettings.
        for (TutorialSettings listener : tutorialSettingsListeners)
        {
            listener.onTutorialSettings(initialTutorial != TUTORIAL_FINISH);
        }

        // Reloaded on every resume because onPause sets it to null.
        defaultBackground = getResources().getDrawable(R.drawable.bg_home);

        playTabMusic(currentTab);

        // Looked up again on every resume; the Noah callbacks below use this field to show or
        // dismiss the Noah banner.
        bannerListFragment = (BannerListFragment)getSupportFragmentManager().findFragmentById(R.id.sr_banner_fragment);
        if (NoahAdapter.INSTANCE.isEnabled())
        {
            // Passes this activity as the callback target, so results arrive in onConnect,
            // onCommit and onGUID.
            NoahAdapter.INSTANCE.connectAndCommit(this);
        } else
        {
            bannerListFragment.dismissNoahBanner();
        }
    }

    /**
     * Sends eventId and dutyId as a Gson JSON body, with HomeScreenFocusApiListener receiving the
     * response.
     */
    private void cancelEncounter(int dutyId, int eventId)
    {
        CancelEncountRequest cancelEncountRequest = new CancelEncountRequest(eventId, dutyId);
        String jsonPost = new Gson().toJson(cancelEncountRequest);

        CancelEncountClient cancelEncountClient = new CancelEncountClient(this, new HomeScreenFocusApiListener(this, dutyId, eventId));
        cancelEncountClient.runClient(jsonPost);

        // The stored ids are reset as soon as the request starts, without waiting for the
        // response, so a later resume does not send it again.
        BestElevenApp.getPreferences().setPraticeForCancelMatch(-1, -1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // 17999 is the tutorial request started in onCreate. Touches are blocked for 5 s while the
        // screen settles.
        if (requestCode == 17999)
        {
            disableThenEnableView(5000);
            // TUTORIAL_FROM_IMPORTED is set only from outside through setInitialTutorial; in that
            // case the tutorial steps are skipped, data loads with the splash dialog, tab
            // switching is turned back on and the tutorial is marked done.
            if (initialTutorial == TUTORIAL_FROM_IMPORTED)
            {
                getHomeData(true, null);
                setClickStateOfSwitchView(true);
                initialTutorial = TUTORIAL_FINISH;
            } else
            {
                handleTutorialResult(data);
            }
        }
        else if( ( requestCode == DATA_TRANSFER_REQUEST_CODE ) && ( resultCode == RESULT_OK ) )
        {
            finish();
            Intent intentTitleActivity = new Intent( this, TitleActivity.class );
            startActivity( intentTitleActivity );
        }

        // Called last so fragments still get their results after the branches above have run.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs only when the current tab is not index 1 and only the first time; it scrolls the duty
     * chapter list to the bottom and, one second later, runs HomeScreenStartupRunnable with the
     * returned intent, which may be null.
     */
    private void handleTutorialResult(Intent data)
    {
        if( currentTab != 1 )
        {
            if( !scrolledToTutorial )
            {
                getDutyFragment().scrollChapterListToBottomForTutorial();
                scrolledToTutorial = true;

                new Handler().postDelayed(new HomeScreenStartupRunnable(this, data), 1000);
            }
        }
    }

    private void startTutorialSteps()
    {
        showTutorialStep(0);
    }

    /**
     * Steps 0 to 2 each show a message whose click moves on to step + 1; step 3 removes the
     * overlay and ends the tutorial. Any other value does nothing.
     */
    private void showTutorialStep(int step)
    {
        switch (step)
        {
            case 0:
                showTutorialMessage(R.string.fragment_playtutorial_finish_first, step + 1);
                break;
            case 1:
                showTutorialMessage(R.string.fragment_playtutorial_finish_second, step + 1);
                break;
            case 2:
                showTutorialMessage(R.string.fragment_playtutorial_finish_third, step + 1);
                // Step 2 also highlights the last chapter in the duty list, which is the list
                // handleTutorialResult scrolled to earlier.
                getDutyFragment().highlightBottomChapterForTutorial();
                break;
            case 3:
                findViewById(R.id.rl_playtutorial_finish).setVisibility(View.GONE);
                findViewById(R.id.rl_cover_over_header).setVisibility(View.GONE);

                getDutyFragment().hideTutorialMask();
                setClickStateOfSwitchView(true);

                initialTutorial = TUTORIAL_FINISH;
                // Recorded before the getHomeData call below, which returns early without loading
                // while isNeedTutorial(0) is true.
                TutorialStateManager.sharedInstance().setTutorialIsFinished(0, true, 0);
                // This reads this.home, so home data is loaded first when it has not been applied.
                if (home != null)
                {
                    updateCaptainImage();
                }
                else
                {
                    getHomeData(false, null);
                }

                // Re-enables the home fragment's buttons, but only if the holder currently
                // contains a HomeFragment.
                Fragment fragment =  getSupportFragmentManager().findFragmentById( R.id.home_fragment_holder );
                if( fragment instanceof HomeFragment )
                {
                    ( ( HomeFragment ) fragment ).setButtonEnabled( true );
                }

                break;
        }

    }

    /**
     * The same HomeScreenSoundClickListener, carrying nextStep, is attached both to the message
     * text and, through ClickListenerAction, to the duty fragment, so tapping either one advances
     * the tutorial.
     */
    private void showTutorialMessage(int resId, int nextStep)
    {
        findViewById(R.id.rl_playtutorial_finish).setVisibility(View.VISIBLE);
        AnimatedTextView messageTextView = (AnimatedTextView)findViewById(R.id.tv_playtutorial_finish_message);
        messageTextView.animateText(getString(resId));
        HomeScreenSoundClickListener clickListener = new HomeScreenSoundClickListener(this, nextStep);
        messageTextView.setOnClickListener(clickListener);
        getDutyFragment().setOnClickListenerForTutorial(new ClickListenerAction(this, clickListener));
    }

    /**
     * The cast assumes the home_fragment_duty slot holds a DutyFragment.
     */
    private DutyFragment getDutyFragment()
    {
        return (DutyFragment)getSupportFragmentManager().findFragmentById(R.id.home_fragment_duty);
    }

    /**
     * A crash_report extra takes priority and shows the crash dialog instead of loading;
     * showCrashDialog removes the extra, so the next call loads normally.
     */
    public void getHomeData(boolean isInSplashStage, Dialog visibleDialog)
    {
        if( getIntent().getExtras() != null && getIntent().getExtras().getBoolean( "crash_report", false ) )
        {
            showCrashDialog();
        }
        else
        {
            LogCS.d("LOG", "GET HOME DATA");
            if( TutorialStateManager.sharedInstance().isNeedTutorial( 0 ) )
            {
                // Nothing loads while tutorial 0 is still needed, and no dialog is shown in that
                // case.
                return;
            }

            // A caller's dialog that is already visible is reused; otherwise the splash stage gets
            // the dialog with tips and later loads get a plain LoadingDialog.
            Dialog loadingDialog = visibleDialog;

            if( loadingDialog == null )
            {
                if( isInSplashStage )
                {
                    loadingDialog = new LoadingDialogWithTips(this, 11);
                    loadingDialog.show();
                }
                else
                {
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.show();
                }
            }

            // The same dialog goes to both the result listener and the retry listener, so they
            // share one on-screen indicator.
            HomeClient homeClient = new HomeClient(this, new HomeScreenApiListener(this, loadingDialog));
            homeClient.runClient();
            homeClient.setOnClientRetryListener(new HomeScreenRetryListener(this, loadingDialog));
        }
    }

    /**
     * Clearing eventSequence first keeps a sequence from older data from being resumed while this
     * one is set up.
     */
    private void applyHomeData(Home home, Dialog dialog)
    {
        eventSequence = null;

        if (home.getAppData().getHomeEventButtonImage() != null) {
            HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.home_fragment_holder);
            // A failure to set the event button image is logged and does not stop the rest of the
            // apply.
            try {
                fragment.setEventButtonImage(home.getAppData().getHomeEventButtonImage(), home.getAppData().isHomeEventButtonFlash());
            } catch (Exception e) {
                LogCS.e("besteleven", e.toString());
            }
        }

        BannerListFragment banner = (BannerListFragment) getSupportFragmentManager().findFragmentById(R.id.sr_banner_fragment);
        // Banner errors are swallowed so that a bad banner list does not block applying the rest
        // of the data.
        try {
            banner.setBannerList(home.getAppData().getBannerList(), home.getAppData().getCupBattle());

        } catch (Exception e) { }


        if (animateProgressBar)
        {
            home.getAppData().setAnimateActionProgressBar(true);
            animateProgressBar = false;
        }


        // Must run before updateCaptainImage, which reads the field this sets.
        applyHome(home);

        updateCaptainImage();

        //check if current tab is home, and update backgrounds
        if (currentTab == 0)
        {
            Utils.displayBackground(home.getAppData().getBackgroundImage(), backgroundView);
        }

        // The sequence is kept and started only when it has an event to show; with none,
        // eventSequence stays null and no onFinish follows.
        HomeEventSequence sequence = new HomeEventSequence(home.getAppData());
        addHomeEvents(sequence, dialog, home.getAppData());
        if (sequence.hasNextEvent())
        {
            eventSequence = sequence;
            startNextHomeEvent();
        }
    }

    private void updateCaptainImage()
    {
        Utils.displayBackground(home.getAppData().getCaptainImage(), captainView);
    }

    /**
     * Events are added in this order, each with its own loading dialog of the same kind as the one
     * used for the load. The campaign and campaign-movie events report to this activity, and so
     * does the sequence when it finishes.
     */
    private void addHomeEvents(HomeEventSequence sequence, Dialog dialog, AppDataHome appData)
    {
        sequence.addEvent(new LoginBonusEvent(this, createLoadingDialog(dialog), appData));
        sequence.addEvent(new UnreadMatchEvent(this, createLoadingDialog(dialog), appData));

        sequence.addEvent(new LeagueAnimationEvent(this, createLoadingDialog(dialog), appData));
        sequence.addEvent(new CupBattleAnimationEvent(this, createLoadingDialog(dialog), appData));

        sequence.addEvent(new IndividualDialogEvent(this, createLoadingDialog(dialog), appData));

        CampaignMovieEvent cme = new CampaignMovieEvent(this, createLoadingDialog(dialog), appData);
        cme.setListener(this);

        sequence.addEvent(cme);
        CampaignEvent ce = new CampaignEvent(this, createLoadingDialog(dialog), appData);
        ce.setListener(this);

        sequence.addEvent(ce);

        sequence.addEvent(new TutorialEvent(this, createLoadingDialog(dialog), appData));

        sequence.addEvent(new ReviewEvent(this, createLoadingDialog(dialog), appData));
        sequence.addEvent(new FromURLEvent(this, createLoadingDialog(dialog), appData));

        sequence.setOnFinishListener(this);
    }

    /**
     * A splash-style current dialog gives a new tips dialog; anything else, including null
     * (instanceof is false for null), gives a plain LoadingDialog.
     */
    private Dialog createLoadingDialog(Dialog current)
    {
        return current instanceof LoadingDialogWithTips ? new LoadingDialogWithTips(this, 11) : new LoadingDialog(this);
    }

    /**
     * Starts an event only when none is active, so two events never run at the same time.
     */
    private void startNextHomeEvent()
    {
        if (eventSequence != null && eventSequence.getActiveEvent() == null)
        {
            eventSequence.startNextEvent();
        }
    }

    @Override
    public void onFinish(HomeEventSequence sequence, boolean cancelAll) {
        eventSequence = null;
        if (!cancelAll) {
            reAnimateHomeBanner();
            getHomeData(false, null);
        }
    }

    @Override
    public void onCampaignLoaded(AppDataCampaign appDataCampaign)
    {
        if (campaignEventListeners != null)
        {
            for (CampaignEvent$Listener listener : campaignEventListeners)
            {
                listener.onCampaignLoaded(appDataCampaign);
            }
        }
    }

    @Override
    public void onCampaignMovieLoaded(CampaignMovie campaignMovie)
    {
    }

    /**
     * A null listener is ignored. Otherwise it is registered and, if data is already loaded,
     * called at once, so late subscribers still receive the current Home.
     */
    public void getHome(HomeScreenActivityListener listener)
    {
        if (listener != null)
        {
            addHomeListener(listener);
            if (home != null)
            {
                listener.onApiLoaded(home);
            }
        }
    }

    /**
     * Stores the data, notifies every registered home listener, caches the background image and
     * chooses the ranking background for the league.
     */
    private void applyHome(Home home)
    {
        this.home = home;

        for (HomeScreenActivityListener listener : homeListeners)
        {
            listener.onApiLoaded(home);
        }

        backgroundImage = home.getAppData().getBackgroundImage();

        // The drawable name is built from the league type; for example type 3 gives bg_ranking_3.
        // getIdentifier returns 0 when no such drawable exists, and rankingBackground then keeps
        // its previous value.
        String resourceName = "bg_ranking_" + home.getAppData().getLeague().getLeagueType();
        int resourceId = getResources().getIdentifier(resourceName, "drawable", getPackageName());
        if (resourceId != 0)
        {
            rankingBackground = getResources().getDrawable(resourceId);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        defaultBackground = null;
        rankingBackground = null;

        NoahAdapter.INSTANCE.pause();
    }

    /**
     * Passes the last valid index (3 for four tabs) and 0 as bounds to NumberUtils.loopValue.
     */
    private int wrapTabIndex(int index)
    {
        return NumberUtils.loopValue(index, tabLayouts.size() - 1, 0);
    }

    public void addOnSwitchHomeScreenViewListener(OnSwitchHomeViewListener listener)
    {
        switchViewListeners.add(listener);
    }


    /**
     * Moving forward rotates clockwise to index + 1 and moving back rotates counter-clockwise to
     * index - 1, over 1.2 times the display height in 350 ms. The listener receives both layouts
     * and both indices.
     */
    private void animateTabSwitch(int oldTabIndex, boolean next)
    {
        LinearLayout oldTabLayout = tabLayouts.get(oldTabIndex);

        LinearLayout nextTabLayout;

        if(next)
        {
            nextTabLayout = tabLayouts.get(wrapTabIndex(oldTabIndex + 1));
        }
        else
        {
            nextTabLayout = tabLayouts.get(wrapTabIndex(oldTabIndex - 1));
        }

        int newTabIndex;

        if(next)
        {
            newTabIndex = wrapTabIndex(oldTabIndex + 1);
        }
        else
        {
            newTabIndex = wrapTabIndex(oldTabIndex - 1);
        }

        HomeScreenSwitchAnimListener listener = new HomeScreenSwitchAnimListener(this, oldTabLayout, nextTabLayout, newTabIndex, oldTabIndex);
        if (next)
        {
            AnimUtils.homeTranslationClockwise(oldTabLayout, nextTabLayout, layoutHelper.getDisplayHeight(this) * 1.2f, layoutHelper.getScaledWidth(this), 350, listener);
        }
        else if (!next)
        {
            AnimUtils.homeTranslationCounterClockwise(oldTabLayout, nextTabLayout, layoutHelper.getDisplayHeight(this) * 1.2f, layoutHelper.getScaledWidth(this), 350, listener);
        }

        // Leaving the home tab also slides the captain view left by one scaled screen width, since
        // only the home tab shows it.
        if (oldTabIndex == 0)
        {
            AnimUtils.translationX(captainView, 0, -layoutHelper.getScaledWidth(this), 350, null);
        }
    }

    /**
     * Sends a fixed tutorial status to the server without attaching a result listener.
     */
    private void updateTutorialStatus()
    {
        String jsonPost = new Gson().toJson(new TutorialStatusRequest(110));

        UpdateTutorialStatusClient updateTutorialStatusClient = new UpdateTutorialStatusClient(this);
        updateTutorialStatusClient.runClient(jsonPost);
    }

    /**
     * Takes the view id of the tab being shown and updates its background, the switch button image
     * and the slider image.
     */
    private void updateForTab(View view)
    {
        int id = view.getId();

        updateBackgroundForTab(id);
        setSwitchIcon(id);
        setSliderImage(id);
    }

    public int getInitialTutorial()
    {
        return initialTutorial;
    }

    public void setInitialTutorial(int initialTutorial)
    {
        this.initialTutorial = initialTutorial;
    }

    /**
     * The index follows the tabLayouts order; each track starts through MusicManager, and an index
     * outside 0 to 3 leaves the music unchanged.
     */
    private void playTabMusic(int tab)
    {
        switch(tab)
        {
            case 0:
                MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
                break;
            case 1:
                MusicManager.start(this, "sound/mp3/02_bgm_inseption_01.mp3", true, true, true);
                break;
            case 2:
                MusicManager.start(this, "sound/mp3/18_bgm_information.mp3", true, true, true);
                break;
            case 3:
                MusicManager.start(this, "sound/mp3/17_bgm_after_game.mp3", true, true, true);
                break;
        }
    }

    /**
     * An id matching none of the four layouts leaves the current image in place.
     */
    private void setSwitchIcon(int id)
    {
        switch (id){
            case R.id.home_layout:
                switchButton.setImageResource(R.drawable.btn_home_on);
                break;
            case R.id.duty_layout:
                switchButton.setImageResource(R.drawable.btn_home_off);
                break;
            case R.id.ranking_layout:
                switchButton.setImageResource(R.drawable.btn_recruit_on);
                break;
            case R.id.info_layout:
                switchButton.setImageResource(R.drawable.btn_recruit_off);
        }
    }
    /**
     * The blink overlay is always hidden and stopped first, so it is visible only on the info tab.
     */
    private void updateBackgroundForTab(int id){
        blinkView.setVisibility(View.INVISIBLE);
        stopBlinkAnimation();

        switch (id){
            case R.id.home_layout:
                Utils.setBackgroundNull(backgroundView);
                Utils.displayBackground(backgroundImage, backgroundView);
                break;
            case R.id.duty_layout:
                Utils.setBackgroundNull(backgroundView);
                Utils.setBackgroundToView(backgroundView, defaultBackground);
                break;
            case R.id.ranking_layout:
                Utils.setBackgroundNull(backgroundView);
                Utils.setBackgroundToView(backgroundView, rankingBackground);
                break;
            case R.id.info_layout:
                Utils.setBackgroundNull(backgroundView);
                blinkView.setVisibility(View.VISIBLE);
                startBlinkAnimation();
                break;
        }
    }


    /**
     * Two layers pulse at once, one between alpha 1.0 and 0.5 and the other between 0.3 and 1.0,
     * each taking 1 s per direction and reversing forever, which makes a 2 s cycle.
     */
    private void startBlinkAnimation()
    {
        Animation blink = new AlphaAnimation(1.0f, 0.5f);
        blink.setRepeatCount(Animation.INFINITE);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setInterpolator(new LinearInterpolator());
        blink.setDuration(1000);

        Animation blink2 = new AlphaAnimation(0.3f, 1.0f);
        blink2.setRepeatCount(Animation.INFINITE);
        blink2.setRepeatMode(Animation.REVERSE);
        blink2.setInterpolator(new LinearInterpolator());
        blink2.setDuration(1000);

        View blink1View = blinkView.findViewById(R.id.iv_bg_blink1);
        View blink2View = blinkView.findViewById(R.id.iv_bg_blink2);
        blink1View.startAnimation(blink);
        blink2View.startAnimation(blink2);


    }

    private void stopBlinkAnimation()
    {
        blinkView.findViewById(R.id.iv_bg_blink1).clearAnimation();
        blinkView.findViewById(R.id.iv_bg_blink2).clearAnimation();
    }

    /**
     * Shows the slider indicator for the tab, from slide_on_1 for home to slide_on_4 for info.
     */
    private void setSliderImage(int id){
        switch (id){
            case R.id.home_layout:
                sliderView.setImageDrawable(getResources().getDrawable(R.drawable.slide_on_1));
                break;
            case R.id.duty_layout:
                sliderView.setImageDrawable(getResources().getDrawable(R.drawable.slide_on_2));
                break;
            case R.id.ranking_layout:
                sliderView.setImageDrawable(getResources().getDrawable(R.drawable.slide_on_3));
                break;
            case R.id.info_layout:
                sliderView.setImageDrawable(getResources().getDrawable(R.drawable.slide_on_4));
                break;
        }

    }

    /**
     * Turns both ways of switching tabs, the button and swipes, on or off together.
     */
    public void setClickStateOfSwitchView(boolean enabled)
    {
        switchButton.setClickable(enabled);
        sliderView.setSwipable(enabled);
    }

    private void switchNext()
    {
        switchTab(false);
    }

    /**
     * The animation reads currentTab before it is advanced, so the order of these steps matters. A
     * tutorial caller skips the 700 ms touch block.
     */
    private void switchTab(boolean fromTutorial)
    {
        slideOutContent();

        animateTabSwitch(currentTab, true);

        currentTab = wrapTabIndex(++currentTab);

        // Rotates the switch icon a quarter turn in the forward direction, over 700 ms.
        AnimUtils.relativeRotation(switchIcon, 90.0f, 700);

        if (!fromTutorial)
        {
            disableThenEnableView(700);
        }
    }

    /**
     * Mirrors switchTab: rotates counter-clockwise to the previous index and always blocks touches
     * for 700 ms.
     */
    private void switchPrevious()
    {
        slideOutContent();

        animateTabSwitch(currentTab, false);

        currentTab = wrapTabIndex(--currentTab);

        AnimUtils.relativeRotation(switchIcon, -90.0f, 700);

        disableThenEnableView(700);
    }

    /**
     * Slides the content off to the left by one display width; switching stays off until
     * setClickStateOfSwitchView(true) is called again.
     */
    private void slideOutContent()
    {
        AnimUtils.translationX(contentView, 0.0f, -layoutHelper.getDisplayWidth(this), 350, null);
        setClickStateOfSwitchView(false);
    }

    /**
     * Called from onResume. A running tutorial resumes its flow. Otherwise an imported account
     * only clears its flag, since onCreate already started loading; a pending event sequence
     * continues; and in all other cases home data is reloaded.
     */
    @Override
    public void onTutorialSettings(boolean tutorial)
    {
        LogCS.d("LOG", tutorial + " is tutorail");
        if (tutorial)
        {
            resumeTutorialFlow();
        } else
        {
            if (BestElevenApp.getPreferences().getIsImported())
            {
                clearImportedFlag();
            }
            else if (eventSequence != null)
            {
                startNextHomeEvent();
            }
            else
            {
                checkTutorialAndReload();
            }
        }
    }

    /**
     * Touches are blocked for 3 s in every case. TUTORIAL_FROM_TUTORIAL only locks tab switching;
     * TUTORIAL_FOR_CHECK_LOGIN ends the tutorial, hides its overlay and loads data with the splash
     * dialog.
     */
    private void resumeTutorialFlow()
    {
        disableThenEnableView(3000);

        LogCS.d("LOG", initialTutorial + " initial tutorail");
        if (initialTutorial == TUTORIAL_FROM_TUTORIAL)
        {
            setClickStateOfSwitchView(false);

        } else if (initialTutorial == TUTORIAL_FOR_CHECK_LOGIN)
        {
            setInitialTutorial(TUTORIAL_FINISH);

            final View galleryScreenView = findViewById(R.id.rl_playtutorial_finish);
            if (galleryScreenView.getVisibility() == View.VISIBLE)
            {
                galleryScreenView.setVisibility(View.GONE);
            }

            getHomeData(true, null);
        }
    }

    private void clearImportedFlag()
    {
        BestElevenApp.getPreferences().setImported(false);
    }

    /**
     * Re-runs the banner animation on the fragment in the home holder.
     */
    private void reAnimateHomeBanner()
    {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.home_fragment_holder);
        if (fragment instanceof BannerListAnimate)
        {
            ((HomeFragment) fragment).reAnimateBanner();
        }
    }

    /**
     * Reloads home data and re-enables tab switching. A pending new-box return uses the plain
     * dialog instead of the splash dialog, and that flag is used up on this one reload.
     */
    private void checkTutorialAndReload()
    {
        LogCS.i("LOG", "to check tutorial: " + BestElevenApp.getPreferences().getCheckForHomeTutorial());

        reAnimateHomeBanner();

        // setFirstDutyTutorialEnd is called only when isFirstDutyTutorialEnd reports true.
        if (BestElevenApp.getPreferences().isFirstDutyTutorialEnd())
        {
            BestElevenApp.getPreferences().setFirstDutyTutorialEnd();
        }

        getHomeData(!isFromNewBox, null);
        setClickStateOfSwitchView(true);

        if (isFromNewBox)
        {
            isFromNewBox = false;
        }
    }

    public void setIsFromNewBox(boolean isFromNewBox)
    {
        this.isFromNewBox = isFromNewBox;
    }

    /**
     * Fades the cover in over 200 ms and makes it clickable so it takes touches meant for the
     * header.
     */
    public void showCoverOverHeader()
    {
        final View coverOverHeaderView = findViewById( R.id.rl_cover_over_header );
        AnimationClass animationClass = new AnimationClass();
        animationClass.alphaAnimation(coverOverHeaderView, 0.0f, 1.0f, 200, new HomeScreenAnimFinishListener(this, coverOverHeaderView));
        coverOverHeaderView.setClickable(true);
    }

    private void showCrashDialog()
    {
        // Removed before the dialog appears, so later getHomeData calls load normally instead of
        // showing this dialog again.
        getIntent().removeExtra("crash_report");

        AppAlertDialog crashDialog = new AppAlertDialog( this, getString( R.string.system_error ), getString( R.string.system_error_message ), getString( R.string.system_error_confirm ), getString( R.string.system_error_cancel ) );
        crashDialog.show();
        crashDialog.setButtonsListener(new HomeScreenAlertButtonsListener(this));
    }

    /**
     * Opens a mail chooser whose body holds the time, the device model and OS release, and the
     * user identifier: the invite code when it is not empty, otherwise the numeric user id.
     */
    private void sendCrashReport()
    {
        Intent reportIntent = new Intent( Intent.ACTION_SENDTO, Uri.fromParts( "mailto", "help@mail.example", null ) );
        reportIntent.putExtra( Intent.EXTRA_SUBJECT, getString( R.string.report_error_email_subject ) );

        String inviteCode = BestElevenApp.getPreferences().getInviteCode().length() > 0 ? BestElevenApp.getPreferences().getInviteCode() : String.valueOf( BestElevenApp.getPreferences().getUserId() );

        Bundle extra = getIntent().getExtras();

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append( getString( R.string.report_error_email_time ) ).append( Calendar.getInstance().getTime().toString() ).append( "\n" )
                     .append( getString( R.string.report_error_device ) ).append( Build.MANUFACTURER ).append( " " ).append( Build.MODEL ).append( " v" ).append( Build.VERSION.RELEASE ).append( "\n" )
                     .append( getString( R.string.report_error_user_id ) ).append( inviteCode ).append( "\n\n" );

        // Crash message and stack trace are appended when present and then removed from the
        // extras, so they are not reported a second time.
        if( extra != null )
        {
            stringBuilder.append( extra.getString( "crash_report_message" ) ).append("\n").append(extra.getString( "crash_report_stack_trace" ) );

            extra.remove( "crash_report_message" );
            extra.remove( "crash_report_stack_trace" );
        }
        reportIntent.putExtra( Intent.EXTRA_TEXT, stringBuilder.toString() );
        startActivity( Intent.createChooser( reportIntent, getString( R.string.report_error_send_email ) ) );
    }


    /**
     * Reads home app data, so it needs a completed load. The Noah banner is shown only when the
     * adapter is enabled and onBanner has already set noahBannerReady.
     */
    @Override
    public void animateOut()
    {
        animateOutTopFragment();
        animateOutBottomView();
        animateOutLeftPanel();

        fadeOutTabs();

        final View bannerContainerChaseView = findViewById(R.id.sr_banner_container_chase);
        bannerContainerChaseView.setVisibility(View.VISIBLE);

        final BannerListFragment banner = (BannerListFragment)getSupportFragmentManager().findFragmentById(R.id.sr_banner_fragment);
        banner.setBannerList(home.getAppData().getBannerList(),  home.getAppData().getCupBattle());
        if (NoahAdapter.INSTANCE.isEnabled() && noahBannerReady)
        {
            banner.showNoahBanner();
        }

        banner.animateOut();
    }

    private void animateOutTopFragment()
    {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.login_fragment_holder);
        View fragmentContainer = fragment.getView();

        // Slides the top fragment up by 175 * scale over 500 ms and blocks touches for 1 s while
        // it moves.
        AnimUtils.translationY(fragmentContainer, 0, -175 * scale, 500, new HomeScreenButtonRevealAnimator(this));
        disableThenEnableView(1000);
    }

    private void animateOutBottomView()
    {
        View bottomContainer = findViewById( R.id.login_bottom_container );
        AnimUtils.translationY(bottomContainer, 0.0f, 120*scale, 500, null);
    }

    private void animateOutLeftPanel()
    {
        View leftPanelTrigger = findViewById(R.id.view_captain_container);
        // Moves the captain container 640 * scale to the left over 500 ms; animateInLeftPanel
        // reverses the same offset.
        AnimUtils.translationX(leftPanelTrigger, 0.0f, -640*scale, 500, null);
    }

    private void fadeOutTabs()
    {
        AnimUtils.fadeSingleAnim(findViewById(R.id.view_bg_container), 1, 0, 500);
        // The header background fades in just 10 ms, while the other two fades take 500 ms.
        AnimUtils.fadeSingleAnim(findViewById(R.id.view_bg_header_bg), 1, 0, 10);
        AnimUtils.fadeSingleAnim(findViewById(R.id.swich_icon), 1, 0, 500);
    }

    /**
     * Reverses animateOut with the same offsets and durations, and also animates in the home
     * fragment and the banner fragment.
     */
    @Override
    public void animateIn()
    {
        animateInTopFragment();
        animateInBottomView();
        animateInLeftPanel();

        fadeInTabs();

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.home_fragment_holder);
        if (fragment instanceof BannerListAnimate)
        {
            ((HomeFragment) fragment).animateIn();
        }

        BannerListFragment fragment1 = (BannerListFragment)getSupportFragmentManager().findFragmentById(R.id.sr_banner_fragment);
        fragment1.animateIn();
    }

    private void animateInTopFragment()
    {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.login_fragment_holder);

        View topFrag = fragment.getView();
        AnimUtils.translationY(topFrag, -175 * scale, 0, 500, null);

        Button btnResetTutorial = (Button)findViewById(R.id.play_tutorial);
        // The tutorial reset button rises from 100 * scale below its place at the same time as the
        // top fragment.
        AnimUtils.translationY(btnResetTutorial, 100*scale, 0, 500, null);
    }

    private void animateInBottomView()
    {
        View bottomContainer = findViewById( R.id.login_bottom_container );
        AnimUtils.translationY(bottomContainer, 120 * scale, 0, 500, new HomeScreenHideViewAnimator(this));
    }

    private void animateInLeftPanel()
    {
        View leftPanelTrigger = findViewById(R.id.view_captain_container);
        AnimUtils.translationX(leftPanelTrigger, -640 * scale, 0, 500, null);
    }

    private void fadeInTabs()
    {
        AnimUtils.fadeSingleAnim(findViewById(R.id.view_bg_container), 0, 1, 500);
        AnimUtils.fadeSingleAnim(findViewById(R.id.swich_icon), 0, 1, 500, new HomeScreenFadeAnimator(this));
    }


    /**
     * A single counter is shared by onConnect, onCommit and onGUID; check maps each result code to
     * RETRY, SUCCESS, ABORT or UNCONNECTED.
     */
    private final NoahAdapter.RetryCounter retryCounter = new NoahAdapter.RetryCounter();

    @Override
    public void onConnect(int result) {
        final NoahAdapter adapter = NoahAdapter.INSTANCE;
        // RETRY connects again, SUCCESS sets the GUID and shows the Noah banner, and ABORT
        // dismisses it.
        switch (retryCounter.check(result)) {
            case RETRY:
                adapter.connectAndCommit(this);
                break;
            case SUCCESS:
                adapter.setGUID();
                bannerListFragment.showNoahBanner();
                break;
            case ABORT:
                bannerListFragment.dismissNoahBanner();
        }
    }

    @Override
    public void onCommit(int result, String reward) {
        final NoahAdapter adapter = NoahAdapter.INSTANCE;
        // Only RETRY does anything here, by committing again; the reward string is not used.
        switch (retryCounter.check(result)) {
            case RETRY:
                adapter.commit();
                break;
            case SUCCESS:
                break;
            case ABORT:
                break;
        }
    }
    /**
     * Only onBanner sets this to true, and nothing in this class sets it back; animateOut reads
     * it.
     */
    private boolean noahBannerReady = false;

    @Override
    public void onBanner(int result) {
        // Only result code 903 marks the banner as ready; every other code is ignored.
        switch (result) {
            case 903:
                noahBannerReady = true;
                break;
        }
    }

    @Override
    public void onGUID(int result) {
        final NoahAdapter adapter = NoahAdapter.INSTANCE;
        // The only callback that handles UNCONNECTED; RETRY just sets the GUID again.
        switch (retryCounter.check(result)) {
            case RETRY:
                adapter.setGUID();
                break;
            case SUCCESS:
                break;
            case ABORT:
                break;
            case UNCONNECTED:
                // 再接続
                adapter.connectAndCommit(this);
                break;
        }
    }
}
