/*
 * Runs a three-panel screen whose panels are three ViewFlippers tagged "cup", "challenge_match"
 * and "player_bet". One panel sits at the front and the other two sit back-left and back-right,
 * with placement handed to CupBattleAnimationHelper. When no data is loaded, onResume calls
 * loadCupData, which shows a loading dialog and runs CupTopClient. The listener objects built here
 * receive the results and reach back into the activity through the public static accessors.
 * frontTag is the shared state that picks the front flipper, its background and its music.
 * cupBattleTop must be set, and downloadImages must have built backgroundImages, before
 * initAnimations runs, because both are read there without a null check.
 */
package com.zallador.besteleven.cupbattle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.CheckPointClient;
import com.zallador.besteleven.api.CupTopClient;
import com.zallador.besteleven.api.GameResultPreviewClient;
import com.zallador.besteleven.api.model.CupBattleTop;
import com.zallador.besteleven.api.model.Game;
import com.zallador.besteleven.api.model.GameForPlayerBet;
import com.zallador.besteleven.api.model.GameResultPreview;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.cupbattle.animation.CupBattleAnimationHelper;
import com.zallador.besteleven.cupbattle.animation.HexagonItemInflater;
import com.zallador.besteleven.cupbattle.callbacks.OnAnimationEnd;
import com.zallador.besteleven.cupbattle.callbacks.OnAnimationStart;
import com.zallador.besteleven.cupbattle.callbacks.OnTutorialStep;
import com.zallador.besteleven.cupbattle.dialog.TutorialCupBattleDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.dialog.StartV2GameFromHomeDialog;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.game.preparation.GamePreparationActivity;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SwipeGestureDetector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CupBattleOpenListener;
import unnamed.CupBattleTopListener;
import unnamed.GameResultPreviewRetryListener;
import unnamed.GameStartListener;
import unnamed.DismissAfterFinishListener;
import unnamed.RewardPointClickListener;
import unnamed.BackgroundAnimListener;
import unnamed.TabClickListener;
import unnamed.TutorialStepListener;
import unnamed.AnimationStartListener;
import unnamed.FlipperReorderEndListener;
import unnamed.SwipeNavigationListener;
import unnamed.CupBattleLoadListener;
import unnamed.CupTopLoadingRetryListener;

/**
 * Keeps all screen state in private fields. The listener objects are given the activity instance
 * and change that state only through the static forwarding methods below.
 */
public class CupBattleActivity extends HeaderActivity {

    /**
     * Maps a panel tag to its background image. It is null until downloadImages runs and holds
     * only the tags whose section and background image were non-null.
     */
    private Map<String, Image> backgroundImages;
    /**
     * Intent extra key for the event id. onCreate reads it only when the intent carries extras,
     * and falls back to 0 when the key is absent.
     */
    public static final String EXTRA_EVENT_ID = "eventId";

    private CupBattleAnimationHelper animationHelper;

    /**
     * Must be one of the three flipper tags. Because it starts as "cup", the first initAnimations
     * picks initLeftAnimation. Any other value is logged as unrecognized in onResume and
     * initAnimations, and is silently ignored by bringFrontFlipperToFront and reorderFlippers.
     */
    private String frontTag = "cup";
    /**
     * Stays null until a listener calls setPreviousTag. animateTabIcons always calls equals on it,
     * and animateTranslation does so whenever the new tag is not "cup", so both need it set first.
     */
    private String previousTag = null;
    /**
     * Defaults to 0 when the activity was opened through start(Context). It is passed on to the
     * data client, the hexagon filler and every screen this activity opens.
     */
    private int eventId = 0;

    private ViewFlipper cupFlipper;
    private ViewFlipper challengeMatchFlipper;
    private ViewFlipper playerBetFlipper;

    private View mainBackgroundView;
    private View secondaryBackgroundView;

    private View cupRotatingView;
    private View challengeMatchRotatingView;
    private View playerBetRotatingView;
    private RelativeLayout rewardPointLayout;

    /**
     * While this is false, every onResume reloads the data. It becomes true inside initAnimations
     * only when the tutorial is shown; otherwise only setDataLoaded changes it.
     */
    private boolean dataLoaded = false;

    /**
     * Opens the screen for a given event. The id travels under EXTRA_EVENT_ID and is read back in
     * onCreate.
     */
    public static void start(Context context, int eventId) {
        Intent intent = new Intent(context, CupBattleActivity.class);
        intent.putExtra(CupBattleActivity.EXTRA_EVENT_ID, eventId);
        context.startActivity(intent);
    }

    /**
     * Adds no extras, so getExtras() is null in onCreate and eventId stays 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CupBattleActivity.class);
        context.startActivity(intent);
    }

    /**
     * Built in onCreate with a CupBattleOpenListener. It fills each panel's content and switches
     * the music when the screen resumes with data already loaded.
     */
    private CupBattleFillHexagons hexagonFiller;
    private CupBattleTop cupBattleTop;

    // accessors used by the listener classes
    public static CupBattleTop getCupBattleTop(CupBattleActivity a) { return a.cupBattleTop; }
    /**
     * Listeners store the loaded response here. It must be set before downloadImages,
     * initAnimations or any fill or open method runs, since all of them dereference it.
     */
    public static void setCupBattleTop(CupBattleActivity a, CupBattleTop top) { a.cupBattleTop = top; }
    public static CupBattleAnimationHelper getAnimationHelper(CupBattleActivity a) { return a.animationHelper; }
    public static Map<String, Image> getBackgroundImages(CupBattleActivity a) { return a.backgroundImages; }
    public static String getFrontTag(CupBattleActivity a) { return a.frontTag; }
    public static void setFrontTag(CupBattleActivity a, String tag) { a.frontTag = tag; }
    public static void setPreviousTag(CupBattleActivity a, String tag) { a.previousTag = tag; }
    public static View getMainBackgroundView(CupBattleActivity a) { return a.mainBackgroundView; }
    public static RelativeLayout getRewardPointLayout(CupBattleActivity a) { return a.rewardPointLayout; }
    public static void setDataLoaded(CupBattleActivity a, boolean loaded) { a.dataLoaded = loaded; }
    /**
     * The calls from here down simply forward to private methods, so the listener classes can
     * drive loading, animation and navigation.
     */
    public static void initAnimations(CupBattleActivity a) { a.initAnimations(); }
    public static void animateBackground(CupBattleActivity a, String tag) { a.animateBackground(tag); }
    public static void animateTabIcons(CupBattleActivity a, String tag) { a.animateTabIcons(tag); }
    public static void animateTranslation(CupBattleActivity a, String tag) { a.animateTranslation(tag); }
    public static void openCheckPoint(CupBattleActivity a) { a.openCheckPoint(); }
    public static void bringFrontFlipperToFront(CupBattleActivity a) { a.bringFrontFlipperToFront(); }
    public static void reorderFlippers(CupBattleActivity a) { a.reorderFlippers(); }
    public static void loadCupData(CupBattleActivity a) { a.loadCupData(); }
    public static void loadGameResultPreview(CupBattleActivity a, CupBattleTop top, Dialog dialog) { a.loadGameResultPreview(top, dialog); }
    public static void showStartGameDialog(CupBattleActivity a, GameResultPreview preview, Dialog dialog, long matchStatus) { a.showStartGameDialog(preview, dialog, matchStatus); }
    public static void downloadImages(CupBattleActivity a, Dialog dialog) { a.downloadImages(dialog); }
    public static void fillRankingView(CupBattleActivity a, View rootView, boolean fillLeagueInfo) { a.fillRankingView(rootView, fillLeagueInfo); }
    public static void fillChallengeMatchView(CupBattleActivity a, View rootView) { a.fillChallengeMatchView(rootView); }
    public static void fillPlayersBetView(CupBattleActivity a, View rootView) { a.fillPlayersBetView(rootView); }
    public static void openGroupRanking(CupBattleActivity a) { a.openGroupRanking(); }
    public static void openGameSchedule(CupBattleActivity a) { a.openGameSchedule(); }
    public static void openPlayersBet(CupBattleActivity a) { a.openPlayersBet(); }
    public static void openGamePreparation(CupBattleActivity a, int scheduleId, int scheduleDetailId, int gameType) { a.openGamePreparation(scheduleId, scheduleDetailId, gameType); }
    public static void openWebView(CupBattleActivity a, String url) { a.openWebView(url); }
    public static void openTournament(CupBattleActivity a) { a.openTournament(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses HeaderActivity's two-argument overload, passing both the layout and its root view
        // id.
        setContentView(R.layout.activity_cup_battle, R.id.cup_battle_root);

        // Reads the extra only when extras exist. getIntExtra still returns 0 if the key itself is
        // missing.
        if (getIntent().getExtras() != null)
            eventId = getIntent().getIntExtra(EXTRA_EVENT_ID, 0);

        // The filler must exist before onResume, because the already-loaded branch calls
        // changeMusic on it.
        hexagonFiller = new CupBattleFillHexagons(new CupBattleOpenListener(this));

        // Only looks up views and attaches click listeners here. Flipper placement and content
        // wait for data in initAnimations.
        initViewComponents();
    }

    @Override protected void onResume() {

        // Loads on the first resume, and again on any resume while dataLoaded is false. Otherwise
        // it finds the flipper matching frontTag and asks the filler to change music, passing 1
        // for "cup" and 0 for the other two.
        if (!dataLoaded) loadCupData();

        else if (frontTag.equals("cup")) hexagonFiller.changeMusic(findViewById(R.id.cup_holder_flipper), 1);
        else if (frontTag.equals("challenge_match")) hexagonFiller.changeMusic(findViewById(R.id.challenge_match_holder_flipper), 0);
        else if (frontTag.equals("player_bet")) hexagonFiller.changeMusic(findViewById(R.id.players_bet_holder_flipper), 0);

        else LogCS.wtf(CupBattleActivity.class.getSimpleName(), "Tag provided with mFrontTag is not recognized!");

        // The superclass onResume runs after the load or music branch, not before it.
        super.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        // Hides the reward badge on every pause. The already-loaded path in onResume does not show
        // it again; only initAnimations sets it visible.
        rewardPointLayout.setVisibility(View.GONE);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Tears down the inflater's static state when the activity is destroyed.
        HexagonItemInflater.destruct();
    }

    /**
     * The tags set here are the same strings frontTag takes. All three flippers share one click
     * listener, which is already non-null because field initializers run before onCreate.
     */
    private void initViewComponents() {

        cupFlipper = (ViewFlipper) findViewById(R.id.cup_holder_flipper);
        cupFlipper.setTag("cup");

        challengeMatchFlipper = (ViewFlipper) findViewById(R.id.challenge_match_holder_flipper);
        challengeMatchFlipper.setTag("challenge_match");

        playerBetFlipper = (ViewFlipper) findViewById(R.id.players_bet_holder_flipper);
        playerBetFlipper.setTag("player_bet");

        mainBackgroundView = findViewById(R.id.main_background_layout);
        secondaryBackgroundView = findViewById(R.id.second_background_layout);

        cupRotatingView = findViewById(R.id.cup_rotate_view);
        challengeMatchRotatingView = findViewById(R.id.challenge_match_rotate_view);
        playerBetRotatingView = findViewById(R.id.players_bet_rotate_view);

        cupFlipper.setOnClickListener(flipperClickListener);
        challengeMatchFlipper.setOnClickListener(flipperClickListener);
        playerBetFlipper.setOnClickListener(flipperClickListener);

        rewardPointLayout = (RelativeLayout) findViewById(R.id.reward_point_layout);
    }

    /**
     * Creates the animation helper and arranges the three panels around frontTag. It then starts
     * the rotating tab views, sets up the reward badge, shows the tutorial if needed, fills the
     * header texts and finally restacks the flippers.
     */
    private void initAnimations() {

        animationHelper = new CupBattleAnimationHelper(this);
        animationHelper.setOnAnimationStartListener(animationStartListener);
        animationHelper.setOnAnimationFinishListener(animationEndListener);

        // Picks the arrangement for the current front panel: "cup" uses initLeftAnimation,
        // "challenge_match" uses initFrontAnimation and "player_bet" uses initRightAnimation.
        if (frontTag.equals("cup")) initLeftAnimation();
        else if (frontTag.equals("challenge_match")) initFrontAnimation();
        else if (frontTag.equals("player_bet")) initRightAnimation();

        else LogCS.wtf(CupBattleActivity.class.getSimpleName(), "Tag provided with mFrontTag is not recognized!");

        // All three rotating tab views are started with identical arguments. Their visibility is
        // changed later through alpha fades in animateTabIcons.
        AnimUtils.rotationInfinite(cupRotatingView, true, 30000);
        AnimUtils.rotationInfinite(challengeMatchRotatingView, true, 30000);
        AnimUtils.rotationInfinite(playerBetRotatingView, true, 30000);

        // Shows the bouncing badge only when the next remaining reward point text is neither null
        // nor empty. For example, "" or null hides it.
        if (cupBattleTop.getAppData().getNextRemainRewardPoint() != null && !cupBattleTop.getAppData().getNextRemainRewardPoint().equals("")) {
            rewardPointLayout.setVisibility(View.VISIBLE);
            // The bounce arguments are scaled by the layout helper's factor for this context.
            AnimUtils.bouncingYAxisAnim(rewardPointLayout, 0, 20, 1000, Utils.getLayoutHelper().getK(this));
        } else {
            rewardPointLayout.setVisibility(View.GONE);
        }

        // Shows the tutorial only until the preference marks it finished. Setting dataLoaded in
        // this branch stops the next onResume from reloading while the dialog is open.
        if (!BestElevenApp.getPreferences().isCupBattleTutorialFinished()) {
            TutorialCupBattleDialog dialog = new TutorialCupBattleDialog(this);
            dialog.setOnTutorialStepListener(tutorialStepListener);
            dialog.show();
            dataLoaded = true;
        }

        ((TextView) findViewById(R.id.has_reward_point_text)).setText(cupBattleTop.getAppData().getHasRewardPoint());
        ((TextView) findViewById(R.id.remain_reward_point_text)).setText(cupBattleTop.getAppData().getNextRemainRewardPoint());
        setHeaderTitle(cupBattleTop.getAppData().getTitle(), false);

        // Runs last, so the z-order is set after positionViews has placed the flippers.
        reorderFlippers();
    }

    /**
     * Puts cup at the front, challenge_match at back-left and player_bet at back-right. Each
     * flipper gets the abbreviated and detail images of its own section. Across the three init
     * methods, back-left is always the next tag in the cycle cup, challenge_match, player_bet, and
     * back-right is the previous one.
     */
    private void initLeftAnimation() {

        animationHelper.setFrontView(
                cupFlipper,
                cupBattleTop.getAppData().getGameInfo().getAbbreviatedImageView(),
                cupBattleTop.getAppData().getGameInfo().getDetailMessageImage()
        );

        animationHelper.setBackLeftView(
                challengeMatchFlipper,
                cupBattleTop.getAppData().getChallengeMatchInfo().getAbbreviatedImageView(),
                cupBattleTop.getAppData().getChallengeMatchInfo().getDetailMessageImage()
        );

        animationHelper.setBackRightView(
                playerBetFlipper,
                cupBattleTop.getAppData().getPlayerBetInfo().getAbbreviatedImageView(),
                cupBattleTop.getAppData().getPlayerBetInfo().getDetailMessageImage()
        );

        animationHelper.positionViews();
        animationHelper.setSwipeListener(swipeListener);

        frontTag = "cup";

        // The background goes on the main layer. The secondary layer is cleared to transparent so
        // that animateBackground can later fade it in over the main one.
        Utils.displayBackground(backgroundImages.get("cup"), mainBackgroundView);
        secondaryBackgroundView.setAlpha(0.0f);

        // Only this arrangement passes true, so the league texts and the reward button listener
        // are filled only when cup is the front panel at init.
        fillRankingView(cupFlipper, true);
    }

    /**
     * Puts challenge_match at the front, player_bet at back-left and cup at back-right.
     */
    private void initFrontAnimation() {

        animationHelper.setBackRightView(
                cupFlipper,
                cupBattleTop.getAppData().getGameInfo().getAbbreviatedImageView(),
                cupBattleTop.getAppData().getGameInfo().getDetailMessageImage()
        );

        animationHelper.setFrontView(
                challengeMatchFlipper,
                cupBattleTop.getAppData().getChallengeMatchInfo().getAbbreviatedImageView(),
                cupBattleTop.getAppData().getChallengeMatchInfo().getDetailMessageImage()
        );

        animationHelper.setBackLeftView(
                playerBetFlipper,
                cupBattleTop.getAppData().getPlayerBetInfo().getAbbreviatedImageView(),
                cupBattleTop.getAppData().getPlayerBetInfo().getDetailMessageImage()
        );

        animationHelper.positionViews();
        animationHelper.setSwipeListener(swipeListener);

        frontTag = "challenge_match";

        Utils.displayBackground(backgroundImages.get("challenge_match"), mainBackgroundView);
        secondaryBackgroundView.setAlpha(0.0f);

        fillChallengeMatchView(challengeMatchFlipper);
    }

    /**
     * Puts player_bet at the front, cup at back-left and challenge_match at back-right.
     */
    private void initRightAnimation() {

        animationHelper.setBackLeftView(
                cupFlipper,
                cupBattleTop.getAppData().getGameInfo().getAbbreviatedImageView(),
                cupBattleTop.getAppData().getGameInfo().getDetailMessageImage()
        );

        animationHelper.setBackRightView(
                challengeMatchFlipper,
                cupBattleTop.getAppData().getChallengeMatchInfo().getAbbreviatedImageView(),
                cupBattleTop.getAppData().getChallengeMatchInfo().getDetailMessageImage()
        );

        animationHelper.setFrontView(
                playerBetFlipper,
                cupBattleTop.getAppData().getPlayerBetInfo().getAbbreviatedImageView(),
                cupBattleTop.getAppData().getPlayerBetInfo().getDetailMessageImage()
        );

        animationHelper.positionViews();
        animationHelper.setSwipeListener(swipeListener);

        frontTag = "player_bet";

        Utils.displayBackground(backgroundImages.get("player_bet"), mainBackgroundView);
        secondaryBackgroundView.setAlpha(0.0f);

        fillPlayersBetView(playerBetFlipper);
    }

    /**
     * Loads the new tag's background into the secondary layer, then crossfades over 500 with main
     * going from 1 to 0 and secondary from 0 to 1. BackgroundAnimListener receives the end of the
     * secondary fade.
     */
    private void animateBackground(String tag) {

        Utils.displayBackground(backgroundImages.get(tag), secondaryBackgroundView);

        AnimUtils.fadeSingleAnim(mainBackgroundView, 1.0f, 0.0f, 500);
        AnimUtils.fadeSingleAnim(secondaryBackgroundView, 0.0f, 1.0f, 500, new BackgroundAnimListener(this));
    }

    /**
     * Fades in the rotating view of the new tag and fades out the one of previousTag. When both
     * tags are equal, both fades target the same view.
     */
    private void animateTabIcons(String tag) {

        if (tag.equals("cup")) AnimUtils.fadeSingleAnim(cupRotatingView, 0.0f, 1.0f, 500);
        else if (tag.equals("challenge_match")) AnimUtils.fadeSingleAnim(challengeMatchRotatingView, 0.0f, 1.0f, 500);
        else if (tag.equals("player_bet")) AnimUtils.fadeSingleAnim(playerBetRotatingView, 0.0f, 1.0f, 500);

        if (previousTag.equals("cup")) AnimUtils.fadeSingleAnim(cupRotatingView, 1.0f, 0.0f, 500);
        else if (previousTag.equals("challenge_match")) AnimUtils.fadeSingleAnim(challengeMatchRotatingView, 1.0f, 0.0f, 500);
        else if (previousTag.equals("player_bet")) AnimUtils.fadeSingleAnim(playerBetRotatingView, 1.0f, 0.0f, 500);
    }

    /**
     * Entering "cup" slides tab_right_icon from 154 times the layout factor back to 0 and fades in
     * tab_let_icon. Leaving "cup" does the reverse. For example, with a factor of 2 the offset is
     * 308. Moving between the other two tags changes nothing here.
     */
    private void animateTranslation(String tag) {
        if (tag.equals("cup")) {
            AnimUtils.translationX(findViewById(R.id.tab_right_icon), Utils.getLayoutHelper().getK(this) * 154.0f, 0, 500, null);
            AnimUtils.fadeSingleAnim(findViewById(R.id.tab_let_icon), 0.0f, 1.0f, 500);
        } else if (previousTag.equals("cup")) {
            AnimUtils.translationX(findViewById(R.id.tab_right_icon), 0, Utils.getLayoutHelper().getK(this) * 154.0f, 500, null);
            AnimUtils.fadeSingleAnim(findViewById(R.id.tab_let_icon), 1.0f, 0.0f, 500);
        }
    }

    /**
     * Runs the check-point client with fixed arguments.
     */
    private void openCheckPoint() {
        new CheckPointClient(this).runClient(9, 901);
    }

    /**
     * bringToFront moves the child to the end of its parent's drawing order, so the chosen flipper
     * is drawn above its siblings.
     */
    private void bringFrontFlipperToFront() {
        if (frontTag.equals("cup")) cupFlipper.bringToFront();
        else if (frontTag.equals("challenge_match")) challengeMatchFlipper .bringToFront();
        else if (frontTag.equals("player_bet")) playerBetFlipper.bringToFront();
    }

    /**
     * Raises the two back flippers in a fixed order. As a result, the flipper raised last is drawn
     * on top. For example, with frontTag "player_bet" the stacking ends with challenge_match and
     * then cup, so cup is drawn topmost and player_bet sits below both.
     */
    private void reorderFlippers() {
        if (frontTag.equals("cup")) {
            challengeMatchFlipper.bringToFront();
            playerBetFlipper.bringToFront();
        } else if (frontTag.equals("challenge_match")) {
            cupFlipper.bringToFront();
            playerBetFlipper.bringToFront();
        } else if (frontTag.equals("player_bet")) {
            challengeMatchFlipper .bringToFront();
            cupFlipper.bringToFront();
        }
    }

    /**
     * Flips the current front unit. animationHelper is null until initAnimations has run.
     */
    public void onDetailButtonClick(View v) {
        animationHelper.getFrontAnimationUnit().flipView();
    }

    /**
     * Shows a loading dialog and starts CupTopClient for eventId. Both the load listener and the
     * retry listener get the same dialog instance.
     */
    private void loadCupData() {

        LoadingDialogWithTips dialog = new LoadingDialogWithTips(this, 12);
        dialog.show();

        CupTopClient client =
                new CupTopClient(this, eventId, new CupBattleLoadListener(this, dialog));
        client.setOnClientRetryListener(new CupTopLoadingRetryListener(this, dialog));
        client.runClient();
    }

    /**
     * The parameter hides the field of the same name. The unread match game id is sent as its
     * decimal string, so 42 becomes "42".
     */
    private void loadGameResultPreview(CupBattleTop cupBattleTop, Dialog loadingDialog) {
        GameResultPreviewClient gameResultPreviewClient = new GameResultPreviewClient(
                this,
                new CupBattleTopListener(this, loadingDialog, cupBattleTop)
        );
        gameResultPreviewClient.setOnClientRetryListener(new GameResultPreviewRetryListener(this, loadingDialog));
        gameResultPreviewClient.runClient(String.valueOf(cupBattleTop.getAppData().getUnReadMatchGameId()));
    }

    /**
     * Collects up to two captain images and skips null ones, so the list may be empty. The start
     * dialog is built before the download and handed to GameStartListener, together with the
     * preview and the loading dialog.
     */
    private void showStartGameDialog(
            final GameResultPreview gameResultPreview,
            final Dialog loadingDialog,
            final long matchStatus
    ) {

        final List<Image> images = new ArrayList<>();
        final StartV2GameFromHomeDialog startGameDialog = new StartV2GameFromHomeDialog(this, gameResultPreview, matchStatus);

        if (gameResultPreview.getAppData().getCaptainImage() != null)
            images.add(gameResultPreview.getAppData().getCaptainImage());

        if (gameResultPreview.getAppData().getTargetCaptainImage() != null)
            images.add(gameResultPreview.getAppData().getTargetCaptainImage());

        ResourceManager.downloadWithView(
                images,
                this, new GameStartListener(this, startGameDialog, gameResultPreview, loadingDialog));
    }

    /**
     * Builds a fresh map on each call and skips any section that is null. From each section it
     * gathers background, main, detail and abbreviated images, plus the rival captain's card for
     * the game and challenge sections. That makes at most 14 images. A section without a
     * background has no map entry.
     */
    private void downloadImages(Dialog loadingDialog) {

        final List<Image> images = new ArrayList<>();
        backgroundImages = new HashMap<>();

        if (cupBattleTop.getAppData().getGameInfo() != null) {

            if (cupBattleTop.getAppData().getGameInfo().getBackGroundImage() != null) {
                images.add(cupBattleTop.getAppData().getGameInfo().getBackGroundImage());
                backgroundImages.put("cup", cupBattleTop.getAppData().getGameInfo().getBackGroundImage());
            }

            if (cupBattleTop.getAppData().getGameInfo().getMainImage() != null)
                images.add(cupBattleTop.getAppData().getGameInfo().getMainImage());

            if (cupBattleTop.getAppData().getGameInfo().getDetailMessageImage() != null)
                images.add(cupBattleTop.getAppData().getGameInfo().getDetailMessageImage());

            if (cupBattleTop.getAppData().getGameInfo().getAbbreviatedImageView() != null)
                images.add(cupBattleTop.getAppData().getGameInfo().getAbbreviatedImageView());

            // Every link of the rival chain is null-checked, because any of them may be absent.
            if (cupBattleTop.getAppData().getGameInfo().getRival() != null &&
                    cupBattleTop.getAppData().getGameInfo().getRival().getCaptain() != null &&
                    cupBattleTop.getAppData().getGameInfo().getRival().getCaptain().getCardImage() != null)
                images.add(cupBattleTop.getAppData().getGameInfo().getRival().getCaptain().getCardImage());
        }

        if (cupBattleTop.getAppData().getChallengeMatchInfo() != null) {

            if (cupBattleTop.getAppData().getChallengeMatchInfo().getBackGroundImage() != null) {
                images.add(cupBattleTop.getAppData().getChallengeMatchInfo().getBackGroundImage());
                backgroundImages.put("challenge_match", cupBattleTop.getAppData().getChallengeMatchInfo().getBackGroundImage());
            }

            if (cupBattleTop.getAppData().getChallengeMatchInfo().getMainImage() != null)
                images.add(cupBattleTop.getAppData().getChallengeMatchInfo().getMainImage());

            if (cupBattleTop.getAppData().getChallengeMatchInfo().getDetailMessageImage() != null)
                images.add(cupBattleTop.getAppData().getChallengeMatchInfo().getDetailMessageImage());

            if (cupBattleTop.getAppData().getChallengeMatchInfo().getAbbreviatedImageView() != null)
                images.add(cupBattleTop.getAppData().getChallengeMatchInfo().getAbbreviatedImageView());

            if (cupBattleTop.getAppData().getChallengeMatchInfo().getRival() != null &&
                    cupBattleTop.getAppData().getChallengeMatchInfo().getRival().getCaptain() != null &&
                    cupBattleTop.getAppData().getChallengeMatchInfo().getRival().getCaptain().getCardImage() != null)
                images.add(cupBattleTop.getAppData().getChallengeMatchInfo().getRival().getCaptain().getCardImage());
        }

        if (cupBattleTop.getAppData().getPlayerBetInfo() != null) {

            if (cupBattleTop.getAppData().getPlayerBetInfo().getBackGroundImage() != null) {
                images.add(cupBattleTop.getAppData().getPlayerBetInfo().getBackGroundImage());
                backgroundImages.put("player_bet", cupBattleTop.getAppData().getPlayerBetInfo().getBackGroundImage());
            }

            if (cupBattleTop.getAppData().getPlayerBetInfo().getMainImage() != null)
                images.add(cupBattleTop.getAppData().getPlayerBetInfo().getMainImage());

            if (cupBattleTop.getAppData().getPlayerBetInfo().getDetailMessageImage() != null)
                images.add(cupBattleTop.getAppData().getPlayerBetInfo().getDetailMessageImage());

            if (cupBattleTop.getAppData().getPlayerBetInfo().getAbbreviatedImageView() != null)
                images.add(cupBattleTop.getAppData().getPlayerBetInfo().getAbbreviatedImageView());
        }

        // The loading dialog is handed to the completion listener rather than being dismissed
        // here.
        ResourceManager.downloadWithView(images, this, new DismissAfterFinishListener(this, loadingDialog));
    }

    /**
     * Adds the league texts first when asked, then lets the filler fill the ranking content into
     * the given root view.
     */
    private void fillRankingView(View rootView, boolean fillLeagueInfo) {
        if (fillLeagueInfo) fillLeagueInfo();
        hexagonFiller.setDataToRankingView(rootView, cupBattleTop, this);
    }

    private void fillChallengeMatchView(View rootView) {
        hexagonFiller.setDataToChallengeMatchView(rootView, cupBattleTop, this, eventId);
    }

    private void fillPlayersBetView(View rootView) {
        hexagonFiller.setDataToPlayersBetView(rootView, cupBattleTop);
    }

    /**
     * Fills the league texts from the game section and the date texts from the top-level data, and
     * attaches the reward point button listener. It assumes the game section is non-null.
     */
    private void fillLeagueInfo() {
        ((TextView) findViewById(R.id.league_explanation)).setText(cupBattleTop.getAppData().getGameInfo().getLeagueState());
        ((TextView) findViewById(R.id.league_state_text)).setText(cupBattleTop.getAppData().getGameInfo().getLeagueStateDetail());
        ((Button) findViewById(R.id.reward_point_button)).setOnClickListener(new RewardPointClickListener(this));

        ((TextView) findViewById(R.id.league_date_holder)).setText(cupBattleTop.getAppData().getDateTitle());
        ((TextView) findViewById(R.id.date_start)).setText(cupBattleTop.getAppData().getFromDate());
        ((TextView) findViewById(R.id.date_end)).setText(cupBattleTop.getAppData().getToDate());
    }

    private void openGroupRanking() {
        CupBattleGroupRankingActivity.start(this, eventId);
    }

    private void openGameSchedule() {
        Intent intent = new Intent(this, GameScheduleActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the bet screen only when the whole chain down to a non-empty game list exists. It uses
     * the vote id of the first game; with an empty list nothing happens.
     */
    private void openPlayersBet() {
        if (cupBattleTop.getAppData() != null &&
                cupBattleTop.getAppData().getPlayerBetInfo() != null &&
                cupBattleTop.getAppData().getPlayerBetInfo().getGameList() != null &&
                cupBattleTop.getAppData().getPlayerBetInfo().getGameList().size() != 0) {

            PlayersBetActivity.start(
                    this, eventId,
                    cupBattleTop.getAppData().getPlayerBetInfo().getGameList().get(0).getVoteId()
            );
        }
    }

    /**
     * Passes the event id and a new Game built from the three arguments, under the extra keys
     * "EventId" and "Game".
     */
    private void openGamePreparation(int scheduleId, int scheduleDetailId, int gameType) {
        startActivity(
                new Intent(this, GamePreparationActivity.class)
                        .putExtra("EventId", eventId)
                        .putExtra("Game", new Game(scheduleId, scheduleDetailId, gameType))
        );
    }

    /**
     * Passes the address under the "url" extra.
     */
    private void openWebView(String url) {
        startActivity(new Intent(this, EventWebViewActivity.class)
                .putExtra("url", url));
    }

    private void openTournament() {
        // Opens the tournament screen for this event with a fixed third argument of -1.
        CupTournamentActivity.start(this, eventId, -1);
    }

    /**
     * These listeners are created while the activity object is constructed, before onCreate runs.
     * That is why initViewComponents and initAnimations can attach them.
     */
    private View.OnClickListener flipperClickListener = new TabClickListener(this);
    private OnTutorialStep tutorialStepListener = new TutorialStepListener(this);
    private OnAnimationStart animationStartListener = new AnimationStartListener(this);
    private OnAnimationEnd animationEndListener = new FlipperReorderEndListener(this);
    private SwipeGestureDetector.OnSwipeListener swipeListener = new SwipeNavigationListener(this);

}
