/*
 * Runs the duty screen: it loads a duty's action list from the server, downloads the stage and
 * player images, then lets the player press an execute button again and again, each press spending
 * action points, sliding player artwork in and out and moving the progress bar along the preloaded
 * action list. When the count of presses reaches the commit action number, or the player leaves
 * part-way, the count is sent to the server. The events that come back (level up, stage clear,
 * drops, encounter, scout) are replayed as sprite panels before input is enabled again. Network
 * replies, animation ends and download results go to separate listener classes, which reach back
 * into this activity through the static call/get/set helpers. That is why most state lives in
 * fields shared by those callbacks; mIsLoadingFinished gates the execute button, and mActionIndex
 * counts the presses made since the last commit.
 */
package com.zallador.besteleven.inspection;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.animationsprite.PanelForSprite;
import com.zallador.besteleven.api.CommitActionClient;
import com.zallador.besteleven.api.DutyActionListClient;
import com.zallador.besteleven.api.DutyListItemClient;
import com.zallador.besteleven.api.UpdateTutorialStatusClient;
import com.zallador.besteleven.api.model.AppDataDutyAction;
import com.zallador.besteleven.api.model.CommitAction;
import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.api.model.DutyAction;
import com.zallador.besteleven.api.model.DutyActionHolder;
import com.zallador.besteleven.api.model.DutyClear;
import com.zallador.besteleven.api.model.DutyPlayerImage;
import com.zallador.besteleven.api.model.DutyStage;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Item;
import com.zallador.besteleven.api.model.LevelUp;
import com.zallador.besteleven.api.model.StatusInfo;
import com.zallador.besteleven.api.model.TutorialStatusRequest;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.beginner.CampaignDialog;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceDownloader;
import com.zallador.besteleven.resource.manager.ResourceForDownload;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.shop.UserShop;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.ClockTicker;
import com.zallador.besteleven.utils.DateUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.NotNullListBuilder;
import com.zallador.besteleven.utils.Preferences;
import com.zallador.besteleven.utils.StorageSizeUtils;
import com.zallador.besteleven.utils.Utils;
import com.obrovex.bestelevenplus.ActionPointReceiver;
import com.obrovex.bestelevenplus.R;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.joda.time.DateTime;

import unnamed.ActivityClickHandler;
import unnamed.ApiResultHandler;
import unnamed.CommitActionRetryListener;
import unnamed.ResourceFinishHandler;
import unnamed.ImageLoadResultHandler;
import unnamed.SpritePanelUiFinish;
import unnamed.ShowPanelTask;
import unnamed.LevelUpPanelFinish;
import unnamed.ShowSecondPanelTask;
import unnamed.DutyClearAnimationListener;
import unnamed.BattleStartPanelFinish;
import unnamed.CrashReportHandler;
import unnamed.LayDownDutyListener;
import unnamed.RetryNoCloseListener;
import unnamed.StorageWarningDismissListener;
import unnamed.PlayerImageFinishHandler;
import unnamed.DownloadFinishHandler;
import unnamed.ResetAnimationListener;
import unnamed.InspectionStepRunner;
import unnamed.PlayerAnimationListener;
import unnamed.DutyActionLoadListener;
import unnamed.DutyActionListRetryListener;
import unnamed.HomeScreenDismissListener;
import unnamed.ClockTickListener;
import unnamed.ImageLoadTask;

public class InspectionMainActivity extends HeaderActivity {

    /**
     * These four runnables are only removed from mHandler in onDestroy; no code in this class
     * assigns them.
     */
    private Runnable retryRunnable;
    private Runnable dismissRunnable;
    private Runnable hideRunnable;
    private Runnable showRunnable;
    /**
     * Holds the process default handler that was in place before onCreate, so onDestroy can put it
     * back.
     */
    private Thread.UncaughtExceptionHandler previousCrashHandler;
    private ImageView playerImage;
    private ImageView playerInfoImage;
    private ImageView clearImage;
    private ImageView levelUpImage;
    private TextView progressText;
    private Button executeButton;
    private ProgressBar progressBar;
    private DutyActionHolder dutyActionHolder;
    private StatusInfo statusInfo;
    /**
     * Action number after which the run must be committed, taken from findCommitActionNo; 0 when
     * the action list is null or no action needs a commit.
     */
    private int totalActionCount;
    /**
     * actionPoint is the local running balance, lowered by needActionPoint on each press.
     * maxGamePoint and experience mirror the status info and are pushed to the header bar.
     */
    private long actionPoint, maxGamePoint, experience;
    /**
     * currentProgress is the bar value out of 100. needActionPoint is the cost of one press, and
     * actionExp is the experience added for the press being applied.
     */
    private int currentProgress, needActionPoint, actionExp;
    /**
     * -5 marks "never set" and -1 marks "item list fetched because points were short";
     * bindDutyData reads both sentinels to decide when to take the server value.
     */
    private long mLastActionPoint = -5;
    private ScoutAnimation mFlipAnimation;
    private Handler mHandler = new Handler();
    /**
     * When false, onExecClick2 ignores presses; it is cleared at the start of each list load or
     * commit and set again once data is bound.
     */
    private boolean mIsLoadingFinished = true;
    private RelativeLayout mLevelUpInfoLayout;
    /**
     * Number of presses applied since the last commit; any value other than zero means the run is
     * in progress and the back or home buttons will commit first.
     */
    private int mActionIndex = 0;
    private FillStatusBox mStatusBox;
    /**
     * Set once the stage-clear or reset path has finished, so the next press knows the clear panel
     * must be torn down and its texture recycled.
     */
    private boolean mIsTransitionReady = false;
    private List<Bitmap> mPlayerBitmaps = new ArrayList<>();
    private List<Bitmap> mPlayerInfoBitmaps = new ArrayList<>();
    /**
     * Pattern used for the last slide-in. The next slide-out reuses it so the image leaves toward
     * the side it came from; -1 gives a zero offset.
     */
    private int mLastAnimationPattern = -1;
    private Bitmap mFreaTextureBitmap;
    private RelativeLayout mFreaLayout;
    private RelativeLayout mClearLayout;
    private Bitmap mClearTextureBitmap;
    private DutyClear mDutyClear;
    private RelativeLayout mLevelUpLayout;
    /**
     * True while the level-up info panel is on screen; the next press hides it and frees its
     * bitmap.
     */
    private boolean mIsLevelUpShown = false;
    private DutyParams.ActionList mActionListParams;
    /**
     * Set by refreshData; tells bindDutyData to update only exp and game points and to animate the
     * action point bar once.
     */
    private boolean mIsRefreshing = false;
    private boolean mIsSmallHeap;

    private Bitmap mLevelUpBitmap;

    /**
     * Index of the player bitmap now shown, kept so the random pick can avoid showing the same
     * player twice in a row.
     */
    private int lastImageIndex = -1;
    /**
     * Last commit reply. While it is non-null, bindDutyData replays its action types instead of
     * enabling the button straight away.
     */
    private CommitAction commitAction;
    private CampaignDialog campaignDialog;
    /**
     * Set when a commit reply marks the campaign as ended; from then on a press shows the campaign
     * dialog instead of running an action.
     */
    private boolean isCampaignEnd = false;

    //item refill
    private Item layDownItem;

    private View loadingView;
    /**
     * Set by a listener; onResume then reloads the item list once and clears the flag.
     */
    private boolean needsItemReload = false;
    /**
     * Set by a listener; onResume then calls refreshData(false) once and clears the flag.
     */
    private boolean isRefreshDataOnResume = false;
    /**
     * Tracks whether the bonus header and footer were shown, so they are hidden when a later bind
     * reports the bonus session is over.
     */
    private boolean isBonusShown = false;
    private RelativeLayout bonusFooterLayout;
    private View bonusHeaderView;
    /**
     * Counts down the bonus end time; stopped in onDestroy and when it reaches zero.
     */
    private ClockTicker clockTicker;

    // accessors used by the listener classes
    public static void callBindDutyData(InspectionMainActivity activity) {
        activity.bindDutyData();
    }

    public static Bitmap callLoadImageBitmap(InspectionMainActivity activity, Image image, boolean size) {
        return activity.loadImageBitmap(image, size);
    }

    public static CommitAction setCommitAction(InspectionMainActivity activity, CommitAction commitAction) {
        activity.commitAction = commitAction;
        return commitAction;
    }

    public static DutyActionHolder getDutyActionHolder(InspectionMainActivity activity) {
        return activity.dutyActionHolder;
    }

    public static DutyActionHolder setDutyActionHolder(InspectionMainActivity activity, DutyActionHolder holder) {
        activity.dutyActionHolder = holder;
        return holder;
    }

    public static DutyClear setDutyClear(InspectionMainActivity activity, DutyClear dutyClear) {
        activity.mDutyClear = dutyClear;
        return dutyClear;
    }

    public static Item setLayDownItem(InspectionMainActivity activity, Item item) {
        activity.layDownItem = item;
        return item;
    }

    public static ScoutAnimation setFlipAnimation(InspectionMainActivity activity, ScoutAnimation animation) {
        activity.mFlipAnimation = animation;
        return animation;
    }

    public static List<Bitmap> setPlayerBitmaps(InspectionMainActivity activity, List<Bitmap> bitmaps) {
        activity.mPlayerBitmaps = bitmaps;
        return bitmaps;
    }

    public static void callShowFreaAnimation(InspectionMainActivity activity, int type) {
        activity.showFreaAnimation(type);
    }

    public static void callCommitAction(InspectionMainActivity activity, int n, int type) {
        activity.commitAction(n, type);
    }

    public static void callLoadDutyActionList(InspectionMainActivity activity, Dialog dialog) {
        activity.loadDutyActionList(dialog);
    }

    public static void callPrepareDownloads(InspectionMainActivity activity, DutyActionHolder holder, Dialog dialog) {
        activity.prepareDownloads(holder, dialog);
    }

    public static void callShowLevelUpDialog(InspectionMainActivity activity, LevelUp levelUp) {
        activity.showLevelUpDialog(levelUp);
    }

    public static void callUpdateCountdownText(InspectionMainActivity activity, ClockTicker.Time time,
                                               TextView countTextView) {
        activity.updateCountdownText(time, countTextView);
    }

    public static void callDownloadPlayerImages(InspectionMainActivity activity, List<DutyPlayerImage> playerImages,
                                                Dialog dialog) {
        activity.downloadPlayerImages(playerImages, dialog);
    }

    public static boolean setNeedsItemReload(InspectionMainActivity activity, boolean needsItemReload) {
        activity.needsItemReload = needsItemReload;
        return needsItemReload;
    }

    public static List<Bitmap> setPlayerInfoBitmaps(InspectionMainActivity activity, List<Bitmap> bitmaps) {
        activity.mPlayerInfoBitmaps = bitmaps;
        return bitmaps;
    }

    public static void callOnExecClick(InspectionMainActivity activity) {
        activity.onExecClick2();
    }

    public static void callShowCannotExecuteDialog(InspectionMainActivity activity, DutyActionHolder holder) {
        activity.showCannotExecuteDialog(holder);
    }

    public static void callApplyLevelUp(InspectionMainActivity activity, LevelUp levelUp) {
        activity.applyLevelUp(levelUp);
    }

    public static void callDeleteCachedImages(InspectionMainActivity activity, List<Image> images, Dialog dialog) {
        activity.deleteCachedImages(images, dialog);
    }

    public static boolean setLoadingFinished(InspectionMainActivity activity, boolean loadingFinished) {
        activity.mIsLoadingFinished = loadingFinished;
        return loadingFinished;
    }

    public static Button getExecuteButton(InspectionMainActivity activity) {
        return activity.executeButton;
    }

    public static boolean setLevelUpShown(InspectionMainActivity activity, boolean levelUpShown) {
        activity.mIsLevelUpShown = levelUpShown;
        return levelUpShown;
    }

    public static int getActionIndex(InspectionMainActivity activity) {
        return activity.mActionIndex;
    }

    public static boolean setRefreshDataOnResume(InspectionMainActivity activity, boolean refreshDataOnResume) {
        activity.isRefreshDataOnResume = refreshDataOnResume;
        return refreshDataOnResume;
    }

    public static void callSwapPlayerImage(InspectionMainActivity activity) {
        activity.swapPlayerImage();
    }

    public static Handler getHandler(InspectionMainActivity activity) {
        return activity.mHandler;
    }

    public static void callOnActionCompleted(InspectionMainActivity activity) {
        activity.onActionCompleted();
    }

    public static void callPlayMainBgm(InspectionMainActivity activity) {
        activity.playMainBgm();
    }

    public static void callOpenNextScreen(InspectionMainActivity activity) {
        activity.openNextScreen();
    }

    public static CommitAction getCommitAction(InspectionMainActivity activity) {
        return activity.commitAction;
    }

    public static void callResetStageView(InspectionMainActivity activity) {
        activity.resetStageView();
    }

    public static ImageView getClearImage(InspectionMainActivity activity) {
        return activity.clearImage;
    }

    public static ImageView getLevelUpImage(InspectionMainActivity activity) {
        return activity.levelUpImage;
    }

    public static RelativeLayout getLevelUpInfoLayout(InspectionMainActivity activity) {
        return activity.mLevelUpInfoLayout;
    }

    public static RelativeLayout getLevelUpLayout(InspectionMainActivity activity) {
        return activity.mLevelUpLayout;
    }

    public static Bitmap getLevelUpBitmap(InspectionMainActivity activity) {
        return activity.mLevelUpBitmap;
    }

    public static void callShowClearAnimation(InspectionMainActivity activity) {
        activity.showClearAnimation();
    }

    public static RelativeLayout getFreaLayout(InspectionMainActivity activity) {
        return activity.mFreaLayout;
    }

    public static View getLoadingView(InspectionMainActivity activity) {
        return activity.loadingView;
    }

    public static DutyParams.ActionList getActionListParams(InspectionMainActivity activity) {
        return activity.mActionListParams;
    }

    public static ScoutAnimation getFlipAnimation(InspectionMainActivity activity) {
        return activity.mFlipAnimation;
    }

    public static StatusInfo getStatusInfo(InspectionMainActivity activity) {
        return activity.statusInfo;
    }

    public static int getCurrentProgress(InspectionMainActivity activity) {
        return activity.currentProgress;
    }

    public static Item getLayDownItem(InspectionMainActivity activity) {
        return activity.layDownItem;
    }

    public static List<Bitmap> getPlayerBitmaps(InspectionMainActivity activity) {
        return activity.mPlayerBitmaps;
    }

    public static List<Bitmap> getPlayerInfoBitmaps(InspectionMainActivity activity) {
        return activity.mPlayerInfoBitmaps;
    }

    /**
     * If some presses have not been committed yet, they are sent first with this type code and the
     * result handler takes over the navigation; only with nothing pending does the normal header
     * behaviour run.
     */
    @Override
    public void onHomeScreenClick() {
        if (isActionInProgress()) {
            commitAction(mActionIndex, 118);
        } else {
            super.onHomeScreenClick();
        }
    }

    @Override
    public void onPreviousScreenClick() {
        if (isActionInProgress()) {
            commitAction(mActionIndex, 119);
        } else {
            super.onPreviousScreenClick();
        }
    }

    /**
     * The layout must be set before bindViews looks up the views. The action list params come from
     * the intent extras written by getIntent, so launching without them fails on getExtras. The
     * first list load then starts with a tips-style loading dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIsSmallHeap = Utils.isSmallHeap();
        mIsSmallHeap = false;
        setContentView(R.layout.activity_inspection_main, 2131559003, 2131558746);
        setupUncaughtHandler();

        setHeaderTitle(getString(R.string.duty_list_title), false);
        bindViews();
        findViewById(R.id.progressTopLayoutInTransition).setVisibility(View.VISIBLE);


        mActionListParams = (DutyParams.ActionList) getIntent().getExtras().getSerializable("EXTRA_ACTION_LIST_PARAMS");

        executeButton.setOnClickListener(new ActivityClickHandler(this));

        loadDutyActionList(new LoadingDialogWithTips(this, 7));
    }

    /**
     * The handler is process-wide. onDestroy puts the previous default handler back.
     */
    private void setupUncaughtHandler() {
        // The current default is saved before it is replaced, otherwise onDestroy would have
        // nothing to put back.
        previousCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this));
    }

    private void bindViews() {
        playerImage = (ImageView) findViewById(R.id.activity_inspection_main_player_imageview);
        playerInfoImage = (ImageView) findViewById(R.id.activity_inspection_main_player_info_imageview);
        executeButton = (Button) findViewById(R.id.activity_inspection_main_exec);
        loadingView = findViewById(R.id.inspeciotn_main_loadingLayout);
        progressBar = (ProgressBar) findViewById(R.id.inspection_main_progress_bar);
        progressText = (TextView) findViewById(R.id.inspection_main_progress_text);
    }

    /**
     * Called after a panel sequence ends. With commit app data present, the execute button fades
     * out over 200 ms and ResetAnimationListener continues. Otherwise, if the balance is below the
     * press cost, the clear panel is freed and the item list is fetched for lay-down; if not, the
     * button simply becomes clickable again.
     */
    private void resetStageView() {
        mClearLayout.removeAllViews();
        if (commitAction != null && commitAction.getAppData() != null) {
            mIsTransitionReady = true;
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(200);
            executeButton.startAnimation(animation);
            animation.setAnimationListener(new ResetAnimationListener(this));
        } else {
            if (actionPoint < needActionPoint) {
                mClearLayout.removeAllViews();
                if (mClearTextureBitmap != null) {
                    mClearTextureBitmap.recycle();
                }
                clearImage.setVisibility(View.INVISIBLE);
                fetchItemList(true);
            } else {
                mIsTransitionReady = true;
                executeButton.setClickable(true);
            }
        }
    }

    /**
     * When every stage is cleared the club map opens, otherwise the stage list opens with the NEW
     * animation. CLEAR_TOP drops activities above an existing instance of the target, this one
     * included.
     */
    private void openNextScreen() {
        Intent listIntent = null;
        if (mDutyClear.isClearedAllDutyStage()) {
            listIntent = DutyClubMapActivity.getIntent(this, mActionListParams);
        } else {
            listIntent = DutyStageListActivity.getIntent(this, mActionListParams, DutyStageListActivity.StageListAnimationType.NEW);
        }
        listIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(listIntent);
    }

    /**
     * Press handler reached through callOnExecClick. It drops presses while a load or commit is
     * running, marks the first duty in preferences, and then either shows the ended-campaign
     * dialog or clears any level-up or clear panel left over before animating the next player.
     */
    private void onExecClick2() {
        LogCS.d("#164", "onExecClick()");
        if (!mIsLoadingFinished) {
            LogCS.d("#164", "mIsLoadingFinished == false");
            return;
        }

        if (BestElevenApp.getPreferences().isFirstTimeDuty()) {
            BestElevenApp.getPreferences().startFirstTimeDuty();
        }

        SoundManager.playSound(10, 1.0f);

        if (isCampaignEnd && campaignDialog != null) {
            campaignDialog.show();
        } else {
            if (mIsLevelUpShown) {
                mLevelUpInfoLayout.setVisibility(View.INVISIBLE);
                mIsLevelUpShown = false;
                mLevelUpLayout.removeAllViews();
                levelUpImage.setVisibility(View.INVISIBLE);
                if (mLevelUpBitmap != null) {
                    mLevelUpBitmap.recycle();
                }
            }

            if (mIsTransitionReady) {
                mClearLayout.removeAllViews();
                if (mClearTextureBitmap != null) {
                    mClearTextureBitmap.recycle();
                }
                clearImage.setVisibility(View.INVISIBLE);
            }

            // With no player bitmaps loaded, no animation starts and the button stays clickable;
            // onActionCompleted runs only from the animation chain.
            if (hasPlayerBitmaps()) {
                executeButton.setClickable(false);
                animatePlayerBitmap2();
            }
        }
    }

    /**
     * If an image is already shown, it slides out first and InspectionStepRunner continues the
     * step; on the first press there is nothing to remove, so a new image slides straight in.
     */
    private void animatePlayerBitmap2() {
        LogCS.d("#164", "animatePlayerBitmap()");
        if (hasPlayerImage()) {
            startPlayerAnimation();
        } else {
            swapPlayerImage();
        }
    }

    /**
     * Only up and left are picked at random for the player image; right is kept for the info
     * panel.
     */
    private static final int[] animationTypes = {InspectionMainActivity.INSPECTION_ANIMATION_TYPE_FALL_UP,
            InspectionMainActivity.INSPECTION_ANIMATION_TYPE_FALL_LEFT};

    /**
     * Picks 0 or 1 from randomInt(0, 2), so up and left are equally likely.
     */
    private int pickRandomAnimationType() {
        int animationNo = randomInt(0, animationTypes.length);
        return animationTypes[animationNo];
    }

    private boolean hasPlayerImage() {
        return playerImage.getDrawable() != null;
    }

    /**
     * The player image leaves along the pattern it entered with, while the info image always
     * leaves to the right. setFillAfter keeps both off screen at their end offset until the next
     * slide-in replaces the animation.
     */
    private void startPlayerAnimation() {
        TranslateAnimation upTranslateAnimation = createOutAnimation(mLastAnimationPattern);
        upTranslateAnimation.setAnimationListener(new InspectionStepRunner(this));

        TranslateAnimation rightTranslateAnimation = createOutAnimation(INSPECTION_ANIMATION_TYPE_FALL_RIGHT);

        upTranslateAnimation.setFillAfter(true);
        rightTranslateAnimation.setFillAfter(true);

        playerImage.startAnimation(upTranslateAnimation);
        playerInfoImage.startAnimation(rightTranslateAnimation);
    }

    /**
     * Choosing the pattern before the bitmap lets the same value be saved in mLastAnimationPattern
     * for the matching exit. The player and info bitmaps are taken at one shared index, so the two
     * lists are paired by position.
     */
    private void swapPlayerImage() {
        int animationPattern = pickRandomAnimationType();
        TranslateAnimation animationUp = createInAnimation(animationPattern);
        animationUp.setAnimationListener(createAnimationListener());
        TranslateAnimation animationRight = createInAnimation(INSPECTION_ANIMATION_TYPE_FALL_RIGHT);
        mLastAnimationPattern = animationPattern;

        int playerImageIndex = pickRandomPlayerIndex();
        playerImage.setImageBitmap(mPlayerBitmaps.get(playerImageIndex));
        playerInfoImage.setImageBitmap(mPlayerInfoBitmaps.get(playerImageIndex));
        lastImageIndex = playerImageIndex;

        playerImage.startAnimation(animationUp);
        playerInfoImage.startAnimation(animationRight);
    }

    private Animation.AnimationListener createAnimationListener() {
        return new PlayerAnimationListener(this);
    }

    private boolean hasPlayerBitmaps() {
        return mPlayerBitmaps != null && mPlayerBitmaps.size() > 0;
    }

    /**
     * Returns -1 when there are no bitmaps and 0 when there is one. With two or more it draws
     * again until the index differs from lastImageIndex; for example, with 3 images after index 2,
     * only 0 or 1 can come back.
     */
    private int pickRandomPlayerIndex() {
        int result = 0;
        if (!hasPlayerBitmaps()) {
            result = -1;
        } else {
            int imageListSize = mPlayerBitmaps.size();

            if (imageListSize > 1) {
                int index = 0;
                do {
                    index = randomInt(0, imageListSize);
                } while (index == lastImageIndex);
                result = index;
            }
        }
        return result;
    }

    /**
     * Applies one finished press locally. Example: balance 25, cost 10, index 0 gives index 1 and
     * balance 15. Then updateActionFromList loads element 0's progress and exp, the exp is added,
     * and the header is refreshed. The run is committed when the index reaches totalActionCount;
     * if the balance is too low, the item list is fetched and the button stays disabled.
     */
    private void onActionCompleted() {
        if (actionPoint >= needActionPoint) {
            mActionIndex++;
            LogCS.d("LOG", mActionIndex + " / " + totalActionCount);
            actionPoint -= needActionPoint;
            updateActionFromList();
            experience += actionExp;
            mStatusBox.updateTopProgress(statusInfo, experience, actionPoint, maxGamePoint);
            mStatusBox.updateActionPointHealTime(statusInfo.getActionPointHealTime(),
                    statusInfo.getActionPointHealPace(), actionPoint, statusInfo.getMaxActionPoint());

            if (mActionIndex == totalActionCount) {
                commitAction(totalActionCount, 117);
            } else {
                executeButton.setClickable(true);
            }
        } else {
            fetchItemList(true);
            executeButton.setClickable(false);
        }

    }

    /**
     * Press number N, from 1 to 6, reads element N-1 of the action list, so the progress and exp
     * belong to the press just made; any other index leaves both values unchanged.
     */
    private void updateActionFromList() {
        switch (mActionIndex) {
            case 1:
                currentProgress = dutyActionHolder.getAppData().getDutyActionList().get(0).getProgress();
                actionExp = dutyActionHolder.getAppData().getDutyActionList().get(0).getGetExp();
                updateProgressBar(currentProgress, 100);
                break;
            case 2:
                currentProgress = dutyActionHolder.getAppData().getDutyActionList().get(1).getProgress();
                actionExp = dutyActionHolder.getAppData().getDutyActionList().get(1).getGetExp();
                updateProgressBar(currentProgress, 100);
                break;
            case 3:
                currentProgress = dutyActionHolder.getAppData().getDutyActionList().get(2).getProgress();
                actionExp = dutyActionHolder.getAppData().getDutyActionList().get(2).getGetExp();
                updateProgressBar(currentProgress, 100);
                break;
            case 4:
                currentProgress = dutyActionHolder.getAppData().getDutyActionList().get(3).getProgress();
                actionExp = dutyActionHolder.getAppData().getDutyActionList().get(3).getGetExp();
                updateProgressBar(currentProgress, 100);
                break;
            case 5:
                currentProgress = dutyActionHolder.getAppData().getDutyActionList().get(4).getProgress();
                actionExp = dutyActionHolder.getAppData().getDutyActionList().get(4).getGetExp();
                updateProgressBar(currentProgress, 100);
                break;
            case 6:
                currentProgress = dutyActionHolder.getAppData().getDutyActionList().get(5).getProgress();
                actionExp = dutyActionHolder.getAppData().getDutyActionList().get(5).getGetExp();
                updateProgressBar(currentProgress, 100);
                break;
            default:
                break;
        }
    }

    /**
     * The bar max is always 100 here, and the text shows the raw progress value.
     */
    private void updateProgressBar(int mProgress, int total) {
        progressBar.setProgress(mProgress);
        progressBar.setMax(total);
        progressText.setText(mProgress + "");
    }

    /**
     * Clears mIsLoadingFinished so presses are ignored until bindDutyData runs. A null dialog is
     * replaced by a plain loading dialog, and the same dialog goes to both the result and retry
     * listeners so either can dismiss it.
     */
    private void loadDutyActionList(Dialog dialog) {
        LogCS.d("LOG", "getdutyactionList");
        mIsLoadingFinished = false;
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show();
        DutyActionListClient dutyActionClient = new DutyActionListClient(this, new DutyActionLoadListener(this, dialog));
        dutyActionClient.setOnClientRetryListener(new DutyActionListRetryListener(this, dialog));
        dutyActionClient.runClient(mActionListParams.getDutyId(), mActionListParams.getEventId());

    }

    /**
     * The dialog's dismiss listener sends the user to the home screen, so the duty cannot be used
     * from here.
     */
    private void showCannotExecuteDialog(final DutyActionHolder holder) {
        String title = holder.getAppData().getCannotExecuteTitle();
        String message = holder.getAppData().getCannotExecuteMessage();
        String automobile = holder.getAppData().getRequireMessage();
        DutyCannotExecuteDialog cannotExecuteDialog = new DutyCannotExecuteDialog(this, title, message, automobile);
        cannotExecuteDialog.setOnDismissListener(new HomeScreenDismissListener(this));
        cannotExecuteDialog.show();
    }

    /**
     * The button skin is replaced only when both the normal and the pressed image are present.
     */
    private void setBackgroundImages(AppDataDutyAction appData) {
        Utils.displayBackground(appData.getDutyBackgroundImage(), findViewById(R.id.mianbg));
        if (appData.getDutyButtonImage() != null && appData.getDutyButtonPressImage() != null)
            Utils.displayButtonBackground(this.getResources(), appData.getDutyButtonImage(), appData.getDutyButtonPressImage(), executeButton);
    }

    /**
     * Binds the latest list reply. With a commit reply pending, its events are replayed first; an
     * ended campaign stops here. The stage's progress, press cost, exp and status then go into
     * fields and the header bar, the first commit action number is found, the bonus views are
     * shown or hidden, and the button is enabled or items are fetched depending on the tracked
     * action points.
     */
    private void bindDutyData() {
        AppDataDutyAction appData = dutyActionHolder.getAppData();
        setBackgroundImages(appData);

        if (commitAction != null) {

            // An ended campaign still replays the commit events, but the rest of the bind is
            // skipped; the dialog is shown later from onExecClick2, onContinueExec or onResume.
            if (dutyActionHolder.getAppData().isEnd()) {
                isCampaignEnd = true;
                campaignDialog = new CampaignDialog(this, null, dutyActionHolder.getAppData(), null);

                processActionType();

                return;
            }

            processActionType();

        } else {
            if (dutyActionHolder.getAppData().isEnd()) {
                campaignDialog = new CampaignDialog(this, null, dutyActionHolder.getAppData(), null);
                campaignDialog.show();
                return;
            }
        }

        if (dutyActionHolder == null) {
            showAlert(getString(R.string.contraciotns_not_get_data));
        } else {

            currentProgress = dutyActionHolder.getAppData().getDutyStage().getProgress();
            needActionPoint = dutyActionHolder.getAppData().getDutyStage().getNeedActionPoint();
            // The exp of the first listed action is preferred; the stage exp is used only when the
            // list is null or empty.
            if (dutyActionHolder.getAppData().getDutyActionList() != null &&
                    dutyActionHolder.getAppData().getDutyActionList().size() > 0)
                actionExp = dutyActionHolder.getAppData().getDutyActionList().get(0).getGetExp();
            else
                actionExp = dutyActionHolder.getAppData().getDutyStage().getGetExp();

            statusInfo = dutyActionHolder.getAppData().getStatusInfo();
            actionPoint = dutyActionHolder.getAppData().getStatusInfo().getActionPoint();

            // Example: with the first value at -5 and a server value of 30, 30 is stored; a later
            // 20 replaces it because it is lower. After -1 (points were short), only a value above
            // 40 replaces it, so a refill must be large before presses are allowed again.
            if (mLastActionPoint > actionPoint) {
                mLastActionPoint = actionPoint;
            } else if (mLastActionPoint == -1 && actionPoint > 40) {
                mLastActionPoint = actionPoint;
            } else if (mLastActionPoint == -5) {
                mLastActionPoint = actionPoint;
            }

            maxGamePoint = dutyActionHolder.getAppData().getStatusInfo().getGamePoint();
            experience = dutyActionHolder.getAppData().getStatusInfo().getExp();

            if (mStatusBox == null) {
                mStatusBox = new FillStatusBox(InspectionMainActivity.this);
                mStatusBox.setTopProgressBar(statusInfo);
            } else {
                // During a plain reload the full bar is updated only while the header progress
                // view is hidden. During a refresh after an action, only exp and game points
                // change, so the animated action point bar further down is not overwritten.
                if (!mIsRefreshing) {
                    if (findViewById(R.id.headerprogress).getVisibility() != View.VISIBLE) {
                        mStatusBox.updateTopProgress(statusInfo, experience, actionPoint, maxGamePoint);
                    }
                } else {
                    mStatusBox.updateTopProgressExpAndGame(statusInfo, experience, maxGamePoint);
                }
            }
            updateProgressBar(currentProgress, 100);
            totalActionCount = dutyActionHolder.getAppData().getDutyActionList() == null ? 0
                    : findCommitActionNo(dutyActionHolder.getAppData().getDutyActionList());
            DutyStage dutyStage = appData.getDutyStage();
            // A failure while reading the stage name falls back to the generic list title.
            try{
                setHeaderTitle(dutyActionHolder.getAppData().getDutyStage().getDutyName(), false);
            }catch (Exception e){
                setHeaderTitle(getString(R.string.duty_list_title), false);
            }

            // The two checks run in order, so a stage still in bonus keeps the views shown, and a
            // stage whose bonus ended after an earlier bind has them hidden.
            if (dutyStage.isInSessionBonus()) {
                isBonusShown = true;
                showBonusViews();
            }

            if (isBonusShown && !dutyStage.isInSessionBonus()) {
                isBonusShown = false;
                hideBonusViews();
            }

            if (commitAction == null) {
                if (mIsRefreshing) {
                    mStatusBox.animateActionPointProgressBar(statusInfo);
                    mIsRefreshing = false;
                }
            }
        }

        playMainBgm();

        // Uses the tracked value, not the raw balance. If it is below the press cost with no
        // commit reply, items are fetched and the value becomes -1; loading then stays unfinished
        // until that flow ends.
        if (!(mLastActionPoint < needActionPoint)) {
            mIsLoadingFinished = true;
        } else {
            if (commitAction == null) {
                fetchItemList(false);
                mLastActionPoint = -1;
            } else {
                mIsLoadingFinished = true;
            }
        }

        if (commitAction == null) {
            onContinueExec();
        }

    }

    /**
     * The views are looked up lazily and hidden only if now visible, so calling this when the
     * bonus was never shown does nothing visible.
     */
    private void hideBonusViews() {
        if (bonusFooterLayout == null) {
            bonusFooterLayout = (RelativeLayout) findViewById(R.id.activity_inspection_bonus_bottom_layout);
        }
        if (bonusFooterLayout.getVisibility() == View.VISIBLE) {
            bonusFooterLayout.setVisibility(View.INVISIBLE);
        }

        if (bonusHeaderView == null) {
            bonusHeaderView = findViewById(R.id.activity_inspection_main_bonus_top_layout);
        }
        if (bonusHeaderView.getVisibility() == View.VISIBLE) {
            bonusHeaderView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each view is set up only while its field is still null, so the countdown and the background
     * images are started once per activity, on the first bonus bind.
     */
    private void showBonusViews() {
        if (bonusFooterLayout == null) {
            bonusFooterLayout = (RelativeLayout) findViewById(R.id.activity_inspection_bonus_bottom_layout);
            bonusFooterLayout.setVisibility(View.VISIBLE);

            TextView countTextView = (TextView) findViewById(R.id.activity_inspection_main_bonus_count_textView);
            String endData = dutyActionHolder.getAppData().getDutyStage().getBonusEndTime();
            startBonusCountdown(countTextView, endData);

            Utils.displayBackground(dutyActionHolder.getAppData().getDutyStage().getBonusFooterImage(), bonusFooterLayout);
        }
        if (bonusHeaderView == null) {
            bonusHeaderView = findViewById(R.id.activity_inspection_main_bonus_top_layout);
            bonusHeaderView.setVisibility(View.VISIBLE);
            Utils.displayBackground(dutyActionHolder.getAppData().getDutyStage().getBonusHeaderImage(), bonusHeaderView);
        }
    }

    /**
     * The remaining time is end minus now in milliseconds; an end ten minutes ahead gives 600000.
     * A string that cannot be parsed starts no clock.
     */
    private void startBonusCountdown(TextView countTextView, String endDateTimeForBonus) {
        DateTime dateTime = DateUtils.getDateTimeFromString(endDateTimeForBonus);
        if (dateTime != null) {
            Date endDate = dateTime.toDate();
            Date now = new Date();

            long remainingTime = endDate.getTime() - now.getTime();

            startClock(remainingTime, countTextView);
        }
    }

    /**
     * Each tick is passed to ClockTickListener, which writes the time into countTextView through
     * updateCountdownText.
     */
    private void startClock(long remainingTime, final TextView countTextView) {
        clockTicker = new ClockTicker();
        clockTicker.setOnCountListener(new ClockTickListener(this, countTextView));
        clockTicker.start(remainingTime);
    }

    private void updateCountdownText(ClockTicker.Time time, TextView countTextView) {
        // Reaching zero shows the expired text and stops the ticker. Otherwise the text is mm:ss.
        if (time.isEmpty()) {
            countTextView.setText(getResources().getString(R.string.expired_bonus));
            clockTicker.onInactiveView();
        } else {
            countTextView.setText(time.getMinutesTwoCharacter() + ":" +
                    time.getSecondsTwoCharacter());
        }
    }

    /**
     * An empty title is passed, so only the message is shown.
     */
    private void showAlert(String message) {
        AppAlertDialog alertDialog = new AppAlertDialog(this, "", message);
        alertDialog.show();
    }

    /**
     * mActionIndex is reset before the request, so from now on isActionInProgress is false and a
     * second back or home press takes the normal path. n is the number of presses to record. The
     * type code goes to ApiResultHandler, which stores the reply and decides what follows.
     */
    private void commitAction(int n, final int type) {
        mIsLoadingFinished = false;
        mActionIndex = 0;
        Dialog mDialog = new LoadingDialog(this);
        mDialog.show();
        LogCS.d("LOG", "commit action");
        CommitActionClient commitClient = new CommitActionClient(this,
                new ApiResultHandler(this, type, mDialog));

        commitClient.setOnClientRetryListener(new CommitActionRetryListener(this, mDialog));
        commitClient.runClient(new CommitActionJson(mActionListParams.getDutyId(),
                mActionListParams.getEventId(), n).getJsonData());
    }

    /**
     * Only the first entry of the reply's action type list is acted on. Events are replayed when
     * the balance still covers a press or the reply carries a level up or clear; otherwise the
     * item list is fetched. Each drop type loads its image only when the matching payload exists
     * and otherwise just re-enables input, so a missing payload never stalls the screen.
     */
    private void processActionType() {
        if (commitAction.getAppData() != null && commitAction.getAppData().getActionTypeList() != null) {
            if (!(actionPoint < needActionPoint)
                    || commitAction.getAppData().getLevelUp() != null
                    || commitAction.getAppData().getDutyClear() != null) {
                int[] actionTypes = commitAction.getAppData().getActionTypeList();

                if (actionTypes.length == 0) {
                    onContinueExec();
                    return;
                }

                int actionType = actionTypes[0];
                switch (actionType) {
                    case 2:
                        showLevelUpAnimation();
                        break;
                    case 3:
                        mDutyClear = commitAction.getAppData().getDutyClear();
                        showClearAnimation();
                        break;
                    case 4:  // team style
                        if (commitAction.getAppData().getDropTeamStyle() != null) {
                            loadActionImages(4);
                        } else {
                            onContinueExec();
                        }
                        break;
                    case 5:
                        if (commitAction.getAppData().getDropFormation() != null) {
                            loadActionImages(5);
                        } else {
                            onContinueExec();
                        }
                        break;
                    case 6:
                        if (commitAction.getAppData().getEncount() != null) {
                            loadActionImages(6);
                        } else {
                            onContinueExec();
                        }
                        break;
                    case 7:
                        if (commitAction.getAppData().getScout() != null) {
                            loadActionImages(7);
                        } else {
                            onContinueExec();
                        }
                        break;
                    case 8:
                        if (commitAction.getAppData().getCompCard() != null) {
                            loadActionImages(8);
                        } else {
                            onContinueExec();
                        }
                        break;
                    case 9:
                        onContinueExec();
                        break;
                    // Type 1 disables the button before fetching items for lay-down, so no press
                    // can slip in while that flow runs.
                    case 1:
                        executeButton.setClickable(false);
                        fetchItemList(true);
                        break;
                    default:
                        onContinueExec();
                        break;
                }
            } else {
                fetchItemList(true);
            }

        } else {
            onContinueExec();
        }
    }

    /**
     * Picks the target view and main image for the event type; an encounter also gathers the
     * frame, icon and per-deck images. When there is no main image, the dialog is dismissed and
     * extras are downloaded or the battle panel starts at once. Otherwise the image is displayed,
     * and ImageLoadResultHandler takes over the dialog and extras. A type not listed leaves the
     * image null.
     */
    private void loadActionImages(int type) {
        ImageView imageView = null;
        List<Image> extraResources = new ArrayList<>();
        Image imageInfo = null;

        final Dialog dialog = new LoadingDialog(InspectionMainActivity.this);
        dialog.show();

        switch (type) {

            case 6:
                imageView = (ImageView) findViewById(R.id.inspection_battle_info_opponent);

                imageInfo = commitAction.getAppData().getEncount().getTargetCaptainImage();
                if (commitAction.getAppData().getEncount().getRivalFrameImage() != null) {
                    extraResources.add(commitAction.getAppData().getEncount().getRivalFrameImage());
                }
                if (commitAction.getAppData().getEncount().getNotWinIconImage() != null) {
                    extraResources.add(commitAction.getAppData().getEncount().getNotWinIconImage());
                }
                for (Deck deck : commitAction.getAppData().getEncount().getDeckList()) {
                    if (deck.getCannotSelectImage() != null) {
                        extraResources.add(deck.getCannotSelectImage());
                    }
                }

                break;
            case 8:
                imageView = (ImageView) findViewById(R.id.inpection_comp_card_image);
                imageInfo = commitAction.getAppData().getCompCard().getCardImage();
                break;
            case 5:
                imageView = (ImageView) findViewById(R.id.inpection_comp_card_image);
                imageInfo = commitAction.getAppData().getDropFormation().getDropFormationImage();
                break;
            case 4:
                imageView = (ImageView) findViewById(R.id.inpection_comp_card_image);
                imageInfo = commitAction.getAppData().getDropTeamStyle().getDropTeamStyleImage();
                break;
            case 7:
                imageView = (ImageView) findViewById(R.id.action_ok_player);
                imageInfo = commitAction.getAppData().getScout().getCardImage();
                break;
        }


        if (imageInfo == null) {
            dialog.dismiss();

            if (extraResources.size() == 0) {
                showFreaAnimation(type);
            } else {
                ResourceManager.downloadWithView(
                        extraResources,
                        this,
                        new ResourceFinishHandler(this, type)
                );
            }
        } else {
            Utils.displayImage(imageInfo, imageView, new ImageLoadResultHandler(this, type, dialog, extraResources));
        }
    }

    /**
     * Returns the action number of the first action flagged as needing a commit, in list order, or
     * 0 when none is flagged; later flagged actions are ignored.
     */
    private int findCommitActionNo(List<DutyAction> actionList) {
        int no;

        for (DutyAction action : actionList) {
            if (action.isNeedsCommit()) {
                no = action.getActionNo();
                return no;
            }
        }

        return 0;
    }

    /**
     * Sends tutorial status value 100 as JSON; the reply is not handled here.
     */
    private void sendTutorialStatus() {
        Gson gson = new Gson();
        TutorialStatusRequest tutorialStatusRequest = new TutorialStatusRequest(100);
        String json = gson.toJson(tutorialStatusRequest);
        new UpdateTutorialStatusClient(this).runClient(json);
    }


    // =-=-=-=-=-=-=-=-=-= anim =-=-=-=-=-=-=-=-=-=-=-=-=
    private void showClearAnimation() {
        // The tutorial update is sent only on the first stage clear ever, because the preference
        // flag is set before sending.
        Preferences pref = new Preferences(this);
        if (!pref.isFirstClearDuty()) {
            pref.setFirstClearDuty();
            sendTutorialStatus();
        }

        int scaleSize = 300;

        if (mIsSmallHeap) {
            scaleSize = 200;
        }

        mClearTextureBitmap = Utils.scaleBitmapFromResourceManagerWithInputStream(
                ResourceManager.getFullPath("anime_duty/duty_clearTexture_Half@2x.png"),
                scaleSize, this, false);

        SoundManager.playSound(16, 1.0f);

        mClearLayout = (RelativeLayout) findViewById(R.id.inspection_panel_clear);
        int meetingMode = 10;
        double k = Utils.getLayoutHelper().getK(this);
        int delayTime = 100;

        // The sprite frame is 640x1136 design pixels scaled by the layout factor k; at k = 0.5 it
        // becomes 320x568. SpritePanelUiFinish handles the end of the sprite. If the texture did
        // not load, the stage is reset at once and the follow-up task runs with no delay.
        if (mClearTextureBitmap != null) {
            PanelForSprite panelForSprite = createPanelSprite(mClearTextureBitmap, 0, 0, 640, 1136, 1, meetingMode, 5, 2,
                    (int) (640 * k), (int) (1136 * k));
            panelForSprite.setListener(new SpritePanelUiFinish(this));
            mClearLayout.addView(panelForSprite);
        } else {
            // the panel is not added, so we just reset the view
            delayTime = 0;
            resetStageView();
        }
        clearImage = ((ImageView) findViewById(R.id.inpecion_anim_clear));

        // ShowPanelTask runs after the delay whether or not the sprite was added.
        Handler handler = new Handler();
        handler.postDelayed(new ShowPanelTask(this), delayTime);
    }


    private void showLevelUpAnimation() {
        int scaleSize = 500;
        if (mIsSmallHeap) {
            scaleSize = 300;
        }
        mLevelUpBitmap = Utils.scaleBitmapFromResourceManagerWithInputStream(
                ResourceManager.getFullPath("anime_duty/duty_LVUP_Half@2x.png"),
                scaleSize, this, false);

        SoundManager.playSound(13, 1.0f);

        mLevelUpLayout = (RelativeLayout) findViewById(R.id.inspection_panel_level_up);
        int meetingMode = 15;
        double k = Utils.getLayoutHelper().getK(this);
        int delayTime = 200;

        // Frames are 640x600 scaled by k. Without the texture, the info panel and the new stats
        // are applied at once and the follow-up task runs without delay, so the level-up is never
        // skipped.
        if (mLevelUpBitmap != null) {
            PanelForSprite panelForSprite = createPanelSprite(mLevelUpBitmap, 0, 0, 640, 600, 1, meetingMode, 5, 3,
                    (int) (640 * k), (int) (600 * k));
            panelForSprite.setListener(new LevelUpPanelFinish(this));
            mLevelUpLayout.addView(panelForSprite);
        } else {
            showLevelUpDialog(commitAction.getAppData().getLevelUp());
            applyLevelUp(commitAction.getAppData().getLevelUp());
            mIsLevelUpShown = true;
            delayTime = 0;
        }

        levelUpImage = ((ImageView) findViewById(R.id.inpecion_anim_lvUp));
        Handler handler = new Handler();
        handler.postDelayed(new ShowSecondPanelTask(this), delayTime);
    }

    /**
     * A level-up refills the balance to the new maximum action points, and the header is redrawn
     * from the stored status info.
     */
    private void applyLevelUp(LevelUp levelUp) {
        actionPoint = levelUp.getMaxActionPoint();
        maxGamePoint = levelUp.getMaxGamePoint();
        statusInfo = dutyActionHolder.getAppData().getStatusInfo();

        mStatusBox.updateTopProgress(statusInfo, experience, actionPoint, maxGamePoint);
    }

    /**
     * Each stat line reads "before→after"; a level going from 9 to 10 shows as 9→10. The panel
     * fades in over 200 ms, and DutyClearAnimationListener continues when the fade ends.
     */
    private void showLevelUpDialog(LevelUp levelUp) {
        mLevelUpInfoLayout = (RelativeLayout) findViewById(R.id.inspection_level_up_info_layout);

        mLevelUpLayout.removeAllViews();
        TextView textView = (TextView) findViewById(R.id.level_up_player_level_num);
        textView.setText(levelUp.getBeforeLevel() + "" + "\u2192" + levelUp.getLevel());
        textView = (TextView) findViewById(R.id.level_up_player_ap_num);
        textView.setText(levelUp.getBeforeMaxActionPoint() + "" + "\u2192" + levelUp.getMaxActionPoint());
        textView = (TextView) findViewById(R.id.level_up_player_dp_num);
        textView.setText(levelUp.getBeforeMaxGamePoint() + "" + "\u2192" + levelUp.getMaxGamePoint());
        textView = (TextView) findViewById(R.id.level_up_player_fuandfriend);
        textView.setText(levelUp.getBeforeMaxFriendNum() + "" + "\u2192" + levelUp.getMaxFriendNum());

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(200);
        mLevelUpInfoLayout.startAnimation(animation);
        animation.setAnimationListener(new DutyClearAnimationListener(this));
    }

    /**
     * The texture is decoded only once and kept for later battles until onDestroy recycles it. The
     * sprite is built only with commit app data at hand; otherwise input is simply enabled again.
     * BattleStartPanelFinish receives the type so it knows which event to open.
     */
    private void showFreaAnimation(int type) {

        int scaleSize = 400;
        if (mIsSmallHeap) {
            scaleSize = 100;
        }

        if (mFreaTextureBitmap == null) {
            mFreaTextureBitmap = Utils.scaleBitmapFromResourceManagerWithInputStream(
                    ResourceManager.getFullPath("anime_duty/duty_freaTexture_Half@2x.png"),
                    scaleSize, this, false);

        }
        mFreaLayout = (RelativeLayout) findViewById(R.id.inspection_panel_frea);
        int meetingMode = 20;
        double k = Utils.getLayoutHelper().getK(this);
        if (commitAction != null && commitAction.getAppData() != null) {
            PanelForSprite panelForSprite = createPanelSpriteWithDelay(mFreaTextureBitmap, 0, 0, 640, 600, 1, 9, 3, 3,
                    (int) (640 * k), (int) (600 * k), meetingMode);
            panelForSprite.setListener(new BattleStartPanelFinish(this, type));
            mFreaLayout.addView(panelForSprite);
        } else {
            onContinueExec();
        }
    }

    /**
     * The result lies in [from, to): randomInt(0, 3) gives 0, 1 or 2. to must be greater than
     * from, or nextInt throws.
     */
    private int randomInt(int from, int to) {
        Random rand = new Random();
        return rand.nextInt(to - from) + from;
    }


    // =-=-=-=-=-=-=-=-=-=-=-=

    public void onContinueExec() {
        LogCS.d("LOG", "oncontinue");

        if (campaignDialog != null) {
            campaignDialog.show();
        } else {
            disableHomeAndBack(false);
            loadingView.setVisibility(View.INVISIBLE);
            executeButton.setClickable(true);
        }
    }


    /**
     * Direction codes read by getAnimationOffsets; the values only have to be distinct.
     */
    private static final int INSPECTION_ANIMATION_TYPE_FALL_UP = 96;
    private static final int INSPECTION_ANIMATION_TYPE_FALL_DOWN = 97;
    private static final int INSPECTION_ANIMATION_TYPE_FALL_RIGHT = 98;
    private static final int INSPECTION_ANIMATION_TYPE_FALL_LEFT = 99;

    private PanelForSprite createPanelSprite(Bitmap bitmap, int ax, int ay, int width, int height, int line, int times,
                                             int cols, int delay, int justScaleWidthForResize, int justScaleHeightForResize) {
        return new PanelForSprite(this, bitmap, ax, ay, width, height, line, times, cols, delay, justScaleWidthForResize,
                justScaleHeightForResize);
    }

    private PanelForSprite createPanelSpriteWithDelay(Bitmap bitmap, int ax, int ay, int width, int height, int line, int times,
                                                      int cols, int delay, int justScaleWidthForResize, int justScaleHeightForResize, int leftDelay) {
        return new PanelForSprite(this, bitmap, ax, ay, width, height, line, times, cols, delay, justScaleWidthForResize,
                justScaleHeightForResize, leftDelay);
    }

    /**
     * Offsets are fractions of the view's own size. A zero start offset is not set, and the
     * interpolator is cast only when present.
     */
    private TranslateAnimation createTranslateAnimation(float fromX, float toX, float fromY, float toY,
                                                        int duration, int startOffset, Object interpolator) {

        TranslateAnimation translateAnimation =
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
                        Animation.RELATIVE_TO_SELF, toX,
                        Animation.RELATIVE_TO_SELF, fromY,
                        Animation.RELATIVE_TO_SELF, toY);

        translateAnimation.setDuration(duration);
        if (startOffset != 0) {
            translateAnimation.setStartOffset(startOffset);
        }

        if (interpolator != null) {
            Interpolator interpolatorLocal = (Interpolator) interpolator;
            translateAnimation.setInterpolator(interpolatorLocal);
        }

        return translateAnimation;
    }

    // returns {x offset, y offset} relative to the view's own size
    private float[] getAnimationOffsets(int type) {
        float xValue = 0f;
        float yValue = -1f;

        switch (type) {
            case INSPECTION_ANIMATION_TYPE_FALL_UP:
                yValue = 1f;
                break;

            case INSPECTION_ANIMATION_TYPE_FALL_DOWN:
                break;

            case INSPECTION_ANIMATION_TYPE_FALL_RIGHT:
                yValue = 0f;
                xValue = 1f;
                break;

            case INSPECTION_ANIMATION_TYPE_FALL_LEFT:
                xValue = -1f;
                yValue = 0f;
                break;

            default:
                yValue = 0f;
                break;
        }

        return new float[]{xValue, yValue};
    }

    /**
     * Slides from the offset back to the resting place in 100 ms; left starts one width to the
     * left and ends in place.
     */
    private TranslateAnimation createInAnimation(int type) {
        float[] offsets = getAnimationOffsets(type);
        return createTranslateAnimation(offsets[0], 0f, offsets[1], 0f, 100, 0,
                new AccelerateDecelerateInterpolator());
    }

    /**
     * The reverse of createInAnimation: it starts in place and ends at the offset.
     */
    private TranslateAnimation createOutAnimation(int type) {
        float[] offsets = getAnimationOffsets(type);
        return createTranslateAnimation(0f, offsets[0], 0f, offsets[1], 100, 0,
                new AccelerateDecelerateInterpolator());
    }

    // dutyaction(list) data refresh
    public void refreshData(boolean isAction) {
        // Hides the header progress and the stage widgets, then enables input. If presses are
        // pending they are committed; otherwise the old commit reply is dropped so the fresh bind
        // does not replay its events, and the list is reloaded.
        findViewById(R.id.headerprogress).setVisibility(View.INVISIBLE);
        findViewById(R.id.inspection_main_need_item_title_layout).setVisibility(View.INVISIBLE);
        findViewById(R.id.inspection_main_progress_bar_count_layout).setVisibility(View.INVISIBLE);
        findViewById(R.id.inspection_main_progress_bar_layout).setVisibility(View.INVISIBLE);
        findViewById(R.id.progressTopLayoutInTransition).setVisibility(View.INVISIBLE);

        mIsRefreshing = isAction;

        onContinueExec();

        if (isActionInProgress()) {
            commitAction(mActionIndex, 117);
        } else {
            commitAction = null;
            loadDutyActionList((Dialog) null);
        }
    }

    /**
     * needsLayDown is passed on to LayDownDutyListener. The retry listener gets the same dialog so
     * a retry does not close it.
     */
    private void fetchItemList(boolean needsLayDown) {
        LogCS.d("LOG", "GET ITEM, laydown: " + needsLayDown);
        final Dialog dialog = new LoadingDialog(InspectionMainActivity.this);
        dialog.show();
        DutyListItemClient itemClient = new DutyListItemClient(InspectionMainActivity.this,
                new LayDownDutyListener(this, dialog, needsLayDown));
        itemClient.setOnClientRetryListener(new RetryNoCloseListener(this, dialog));
        itemClient.runClient(Integer.toString(mActionListParams.getEventId()));
    }

    /**
     * Free space in MiB as a float; below 5 counts as low, so 4.5 MiB is low and 5.0 is not.
     */
    private boolean isStorageLow() {
        float size = StorageSizeUtils.getFreeStorage(Utils.getApplicationFolder()) / 1024f / 1024f;

        return size < 5;
    }

    /**
     * The message is filled with the 5 MiB threshold and the free space in whole MiB; integer
     * division turns 4.9 MiB into 4.
     */
    private void showStorageWarning() {
        String mDialogErrorMessage = getString(R.string.storage_warning_message);
        long mFreeStorage = StorageSizeUtils.getFreeStorage(Utils.getApplicationFolder()) / 1024 / 1024;
        AppAlertDialog alertDialog = new AppAlertDialog(this, getString(R.string.storage_warning_title), String.format(mDialogErrorMessage, 5, mFreeStorage));
        alertDialog.show();
        alertDialog.setOnDismissListener(new StorageWarningDismissListener(this));
    }

    /**
     * When storage is low, the warning is shown and the passed dialog is never shown. Otherwise
     * the stage background, button, common background and bonus images are downloaded, and
     * PlayerImageFinishHandler continues with the app data.
     */
    private void prepareDownloads(DutyActionHolder holder, Dialog dialog) {
        if (isStorageLow()) {
            showStorageWarning();
            return;
        }

        dialog.show();
        AppDataDutyAction appData = holder.getAppData();

        NotNullListBuilder<Image> builder = new NotNullListBuilder<>();
        builder.add(appData.getDutyBackgroundImage());
        builder.add(appData.getDutyButtonImage());
        builder.add(appData.getDutyButtonPressImage());
        builder.add(appData.getCommonBackgroundImage());
        DutyStage dutyStage = appData.getDutyStage();
        builder.add(dutyStage.getBonusHeaderImage());
        builder.add(dutyStage.getBonusFooterImage());

        ResourceManager.downloadWithView(
                builder.build(),
                this,
                new PlayerImageFinishHandler(this, appData, dialog));
    }

    /**
     * Player images are listed before info images. Only files missing on disk are queued; each
     * local name embeds "T" plus the parsed timestamp in milliseconds, while the download URL
     * carries only the path and revision. If nothing is missing, the bitmaps are decoded straight
     * from the cache by ImageLoadTask.
     */
    private void downloadPlayerImages(List<DutyPlayerImage> playerImages, Dialog dialog) {
        dialog.show();

        ArrayList<ResourceForDownload> arrayList = new ArrayList<>();
        List<Image> images = new ArrayList<>();
        List<Image> playerImageList = new ArrayList<>();
        List<Image> playerInfoImageList = new ArrayList<>();
        for (DutyPlayerImage dutyPlayerImage : playerImages) {
            if (dutyPlayerImage.getPlayerImage() != null) {
                playerImageList.add(dutyPlayerImage.getPlayerImage());
            }

            if (dutyPlayerImage.getPlayerInfoImage() != null) {
                playerInfoImageList.add(dutyPlayerImage.getPlayerInfoImage());
            }
        }

        images.addAll(playerImageList);
        images.addAll(playerInfoImageList);

        for (Image image : images) {
            String localPath = getLocalImagePath(image);

            if (!Utils.checkIfFileExists(localPath)) {
                String timestamp = "T" + parseTimestamp(image.getTimestamp()).getTime();
                String result = "http://media.cdn.example/" + image.getImagePath() + timestamp + "?rev=" + image.getRevision();
                String finalFileName = Utils.getFileNameFromPatchUrl(result);
                String folder = Utils.getFileFolderFromPatchUrl(result);

                folder = Utils.getApplicationFolder() + folder;

                String url = "http://media.cdn.example/" + image.getImagePath() + "?rev=" + image.getRevision();
                ResourceForDownload resourceForDownload = new ResourceForDownload(url, finalFileName, folder,
                        image.getTimestamp(), null);
                arrayList.add(resourceForDownload);
            }
        }

        if (arrayList.size() > 0) {
            ResourceDownloader resourceDownloader = new ResourceDownloader();
            resourceDownloader.setListener(new DownloadFinishHandler(this, playerImageList, playerInfoImageList, dialog));
            resourceDownloader.downLoadArrayOffFiles(arrayList);
        } else {
            new ImageLoadTask(this, playerImageList, playerInfoImageList, dialog).execute();
        }

    }

    /**
     * size true decodes a scaled bitmap from the full cache path (400, or 100 on a small heap).
     * false asks ResourceManager for the bitmap by cache name.
     */
    private Bitmap loadImageBitmap(Image image, boolean size) {
        int scaleSize = 400;
        if (mIsSmallHeap) {
            scaleSize = 100;
        }

        String imgPath = getImageCacheName(image);

        Bitmap result = size
                ? Utils.scaleBitmapFromResourceManagerWithInputStream(
                ResourceManager.getFullPath(imgPath), scaleSize, this, true)
                : ResourceManager.getBitmapFromResource(imgPath);
        return result;
    }

    /**
     * The application folder joined to the cache name; downloadPlayerImages and deleteCachedImages
     * both use it to find a cached file.
     */
    private String getLocalImagePath(Image image) {

        return Utils.getApplicationFolder() + getImageCacheName(image);
    }

    /**
     * The folder comes from the URL without the timestamp, and the file name from the URL with "T"
     * plus milliseconds, so a new server timestamp gives a new file name.
     */
    private String getImageCacheName(Image image) {
        String timestamp = "T" + parseTimestamp(image.getTimestamp()).getTime();
        String result = "http://media.cdn.example/" + image.getImagePath() + "?rev=" + image.getRevision();
        String folder = Utils.getFileFolderFromPatchUrl(result);

        String fileName = Utils.getFileNameFromPatchUrl("http://media.cdn.example/" +
                image.getImagePath() + timestamp + "?rev=" +
                image.getRevision());

        return folder + "/" + fileName;
    }

    /**
     * Only the first 19 characters are parsed; a shorter string makes substring throw.
     */
    private Date parseTimestamp(String timestamp) {
        return DateUtils.getDateTimeFromString(timestamp.substring(0, 19)).toDate();
    }

    private boolean isActionInProgress() {
        return mActionIndex != 0;
    }

    /**
     * Each cached file is deleted and the result ignored, so a file that was never there is no
     * problem. The whole stage download is then run again with the current holder.
     */
    private void deleteCachedImages(List<Image> images, Dialog progressDialog) {
        for (Image image : images) {
            String filePath = getLocalImagePath(image);
            File file = new File(filePath);

            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }

        prepareDownloads(dutyActionHolder, progressDialog);
    }

    @Override
    protected void onDestroy() {
        // The callbacks are removed before the bitmaps are recycled, so a queued task cannot run
        // against freed state.
        mHandler.removeCallbacks(retryRunnable);
        mHandler.removeCallbacks(dismissRunnable);
        mHandler.removeCallbacks(hideRunnable);
        mHandler.removeCallbacks(showRunnable);

        recycleBitmaps();
        Thread.setDefaultUncaughtExceptionHandler(previousCrashHandler);
        if (clockTicker != null) {
            clockTicker.onInactiveView();
            clockTicker = null;
        }
        super.onDestroy();
    }

    /**
     * Missing points times heal pace times 1000 gives the delay in milliseconds. Example: max 50,
     * balance 44, pace 180 gives 6 × 180 × 1000 = 1080000 ms, 18 minutes. The fixed request code
     * with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each pause replaces the earlier alarm.
     */
    private void scheduleActionPointAlarm() {
        Calendar cal = Calendar.getInstance();
        Intent intent = new Intent(this, ActionPointReceiver.class);
        PendingIntent pIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        int numOfPoint = (int) (statusInfo.getMaxActionPoint() - actionPoint);
        int limitSecond = numOfPoint * statusInfo.getActionPointHealPace() * 1000;

        cal.setTimeInMillis(cal.getTimeInMillis() + limitSecond);

        AlarmManager alarm = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        alarm.set(AlarmManager.RTC, cal.getTimeInMillis(), pIntent);
    }

    public Item getItemForLayDown() {
        return layDownItem;
    }


    /**
     * Works only when no load or commit is running. If every overlay is hidden and a campaign
     * dialog exists, the dialog is shown and nothing else runs. Otherwise, in order: a visible
     * scout view refills coins, a pending refresh reloads the data, or a pending item reload
     * fetches items. Music restarts in every case.
     */
    @Override
    protected void onResume() {
        super.onResume();


        if (mIsLoadingFinished) {
            if (findViewById(R.id.inpection_team_loading_house_layut).getVisibility() != View.VISIBLE &&
                    findViewById(R.id.scout_layout).getVisibility() != View.VISIBLE &&
                    findViewById(R.id.mapbase).getVisibility() != View.VISIBLE &&
                    findViewById(R.id.team_edit_layout).getVisibility() != View.VISIBLE &&
                    findViewById(R.id.mainframe).getVisibility() != View.VISIBLE &&
                    findViewById(R.id.duty_useitem_layout).getVisibility() != View.VISIBLE &&
                    findViewById(R.id.duty_shop_layout).getVisibility() != View.VISIBLE &&
                    findViewById(R.id.inspection_main_transition_layout).getVisibility() != View.VISIBLE &&
                    campaignDialog != null) {

                campaignDialog.show();
                return;
            }

            if (findViewById(R.id.scout_layout).getVisibility() == View.VISIBLE) {
                refillCoin();
            } else if (isRefreshDataOnResume) {
                isRefreshDataOnResume = false;
                LogCS.d("#164", "mIsRequiredRefreshDataOnResume == true");
                refreshData(false);

            } else if (needsItemReload) {
                fetchItemList(false);
                needsItemReload = false;
            }
        }

        playMainBgm();
    }

    /**
     * A non-zero balance is passed as is with false; zero is passed with true.
     */
    private void refillCoin() {
        int userCoins = UserShop.getInstance().getCoin();
        if (userCoins != 0) {
            mFlipAnimation.refillCoin(UserShop.getInstance().getCoin(), false);
        } else {
            mFlipAnimation.refillCoin(0, true);
        }
    }

    /**
     * An alarm is scheduled only when status info exists and the local balance is below the
     * maximum.
     */
    @Override
    public void onPause() {
        MusicManager.checkFinish(this);

        if (statusInfo != null && actionPoint < statusInfo.getMaxActionPoint()) {
            scheduleActionPointAlarm();
        }

        super.onPause();
    }

    private void playMainBgm() {
        MusicManager.start(this, "sound/mp3/03_bgm_inseption_02.mp3", true, true, true);
    }

    /**
     * Inverted on purpose: true disables the header buttons.
     */
    public void disableHomeAndBack(boolean isDisabled) {
        enableHeaderButtons(!isDisabled);
    }

    /**
     * Frees every player bitmap and each sprite texture that was loaded; null entries are skipped.
     */
    private void recycleBitmaps() {
        for (Bitmap b : mPlayerBitmaps) {
            if (b != null) {
                b.recycle();
            }
        }

        for (Bitmap b : mPlayerInfoBitmaps) {
            if (b != null) {
                b.recycle();
            }
        }

        if (mFreaTextureBitmap != null) {
            mFreaTextureBitmap.recycle();
        }

        if (mClearTextureBitmap != null) {
            mClearTextureBitmap.recycle();
        }

        if (mLevelUpBitmap != null) {
            mLevelUpBitmap.recycle();
        }
    }

    public void gotoTeamManagement() {
        Intent intent = new Intent(InspectionMainActivity.this, TeamManagementActivity.class);
        startActivity(intent);
    }

    /**
     * Writes the params under the same key that onCreate reads back.
     */
    public static Intent getIntent(Context context, DutyParams.ActionList actionListParams) {
        Intent intent = new Intent(context, InspectionMainActivity.class);
        intent.putExtra("EXTRA_ACTION_LIST_PARAMS", actionListParams);
        return intent;
    }


}
