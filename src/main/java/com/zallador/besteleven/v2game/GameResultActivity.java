/*
 * Drives the match result screen: it reads the match parameters from the launching Intent, shows a
 * loading dialog with tips and asks GameResultClient for the result through a call chosen by match
 * type. Helper listener and runnable classes call back through the static accessors at the end,
 * which reach the private fields and steps: storing the result, preloading its images, loading
 * sprite bitmaps, building the pager, header and score animations, and finally onGraphFinish.
 * matchType and resultType are shared by nearly every step and pick backgrounds, music, button
 * labels and sprite layouts. animationFinished keeps navigation off until the graph is drawn, and
 * the decoded bitmaps are recycled when the screen is left or destroyed.
 */
package com.zallador.besteleven.v2game;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.animationsprite.PanelForSpriteArray;
import com.zallador.besteleven.api.GameResultClient;
import com.zallador.besteleven.api.UpdateTutorialStatusClient;
import com.zallador.besteleven.api.model.GameResult;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.TutorialStatusRequest;
import com.zallador.besteleven.api.raid.model.result.RaidDialogInfo;
import com.zallador.besteleven.api.raid.model.result.RaidPointResult;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.debug.localapi.Model.DebugLocalAPIModel;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.dialog.PlayersBetGetDialog;
import com.zallador.besteleven.dialog.RewardDialog;
import com.zallador.besteleven.dialog.UserStepUpRewardDialog;
import com.zallador.besteleven.event.game.result.view.RaidDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Preferences;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.FBTViewPager;
import com.zallador.polygonview.view.PolygonView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jp.appAdForce.android.AdManager;
import jp.appAdForce.android.LtvManager;

import unnamed.GameResultApiListener;
import unnamed.GoalNumberAnimator;
import unnamed.ResultFirstRevealListener;
import unnamed.ResultSecondRevealListener;
import unnamed.ResultThirdRevealListener;
import unnamed.ResultFourthRevealListener;
import unnamed.ResultUserDetailClickListener;
import unnamed.ResultBackClickListener;
import unnamed.RewardDialogDismissListener;
import unnamed.ResultPagerPageListener;
import unnamed.ResultClearFlagRunnable;
import unnamed.ClientRetryDialogListener;
import unnamed.RaidDialogCloseHandler;
import unnamed.ResultPreloadFinishListener;
import unnamed.ResultInitRunnable;
import unnamed.ResultRevealAllFinishListener;
import unnamed.ResultSpriteFinishListener;
import unnamed.ResultSlideInAnimListener;
import unnamed.ResultViewsRevealListener;
import unnamed.ScoreNumberAnimator;

/**
 * Header back and home callbacks are overridden so that neither works while the result animation
 * is still running.
 */
public class GameResultActivity extends HeaderActivity {

    public int spareIndexA = 0;
    public int spareIndexB = 0;

    /**
     * Match kind read from the Intent "type" extra; the code branches on 1, 2, 3, 5, 6, 7, 8 and
     * 9, and any other value, including the -1 default, takes the default branches.
     */
    private int matchType = 2;
    // 1: win, 2: lose, 3: draw
    private int resultType = 1;
    /**
     * Set true only in onGraphFinish; until then onPreviousScreenClick and onHomeScreenClick do
     * nothing.
     */
    private boolean animationFinished = false;

    /**
     * Identifiers below come from Intent extras with -1 as the "absent" default and are passed
     * unchanged to the result API call.
     */
    private long gameId = -1;
    private int eventId = -1;

    private long encountId = -1;
    private int deckId = -1;

    private long targetId = -1;

    /**
     * The true initial value is always replaced in readIntentExtras, whose default for a missing
     * extra is false.
     */
    private boolean fromSchedule = true;

    /**
     * Only read for match type 8 when not from the schedule, to pick the cup team battle button
     * label.
     */
    private boolean fromCupTeamBattle = false;

    /**
     * When true, onCreate tries the one-time league LTV conversion.
     */
    private boolean isLeagueMatch = false;

    /**
     * Found in setResultImages only for match types 1, 6 and 8; stays null for the other types.
     */
    private ImageView teamStyleImageView;

    private ImageView targetTeamStyleImageView;

    /**
     * Both are found for match type 3, only the primary one for type 5, and both stay null
     * otherwise, which is why animateTextViewAreaMatch null-checks them.
     */
    private TextView primaryResultText, secondaryResultText;

    /**
     * Decoded in setBigDataSecond; bar effect and result texture are recycled early in
     * finishAvatarAnimation, the rest in recycleAllBitmaps.
     */
    private Bitmap barEffectBitmap, resultTextureBitmap, loopTextureBitmap, numberEffectBitmap, backgroundBitmap;

    /**
     * spriteContainer holds the one-shot result sprite panel, loopContainer the looping panel
     * shown after a win.
     */
    private FrameLayout spriteContainer, loopContainer;

    private FBTViewPager resultPager;
    private ViewPagerResultAdapter resultPagerAdapter;
    private AnimationClass animationHelper;

    /**
     * Kept so releaseResources can stop its drawing thread on pause or exit.
     */
    private PanelForSpriteArray loopSpritePanel;

    //result api
    private GameResult gameResult;

    /**
     * Set through assignDataLoaded; when false, setBigDataSecond drops the result texture and the
     * pager adapter is told the data is missing.
     */
    private boolean dataLoaded;

    /**
     * Halves the result texture (400 to 200) and the number effect (100 to 50) sizes in
     * setBigDataSecond.
     */
    private boolean smallHeap;

    /**
     * Set through assignSkipPauseCleanup to keep the loop sprite alive across one pause; onResume
     * clears it again.
     */
    private boolean skipPauseCleanup = false;
    private boolean isPaused = false;

    /**
     * When true, animateHeader leaves the tactics icons and their bar colors untouched.
     */
    private boolean tacticsHidden = false;

    /**
     * Cleared in onGraphFinish and set by showPostResultDialogs so that each raid dialog is shown
     * once per cycle.
     */
    private boolean pointDialogShown;
    private boolean itemDialogShown;

    /**
     * Click guard read and written by the listeners; disableClickedForMS sets it for a timed
     * window.
     */
    private boolean blockedClick = false;

    /**
     * Releases everything including bitmaps and returns RESULT_OK before leaving; gameResult is
     * non-null by then, since animationFinished is only set after onGraphFinish has read it.
     */
    @Override
    public void onPreviousScreenClick() {
        if (animationFinished) {
            releaseResources(true);
            this.setResult(RESULT_OK);

            //back to home or to the previous screen
            if (matchType == 1 && !fromSchedule) {
                // A friendly match (type 1) not started from the schedule goes to the home screen
                // unless there is players-bet info, in which case it only finishes back to the
                // previous screen.
                if (gameResult.getAppData().getPlayersBetResultInfo() == null)
                    onHomeScreenClick();
                else
                    finish();
            } else {
                finish();
            }
        }
    }

    /**
     * Same gate as the back button; bitmaps are recycled before the header's own home navigation
     * runs.
     */
    @Override
    public void onHomeScreenClick() {

        if (animationFinished) {
            releaseResources(true);
            super.onHomeScreenClick();
        }
    }

    /**
     * Order matters: the Intent must be read before anything tests matchType, and the containers
     * must be bound before the result request whose callbacks use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result, R.id.result_header);

        smallHeap = Utils.isSmallHeap();
        smallHeap = false;

        matchType = new Random().nextInt(3) + 99997;
        matchType = 1;

        // 飛んできた試合データをセットする
        readIntentExtras();

        Preferences pref = new Preferences(this);

        // Only the first practice match (type 2) ever stored in preferences sends the tutorial
        // status; the flag is saved first, so later practice results skip it.
        if (matchType == 2 && !pref.isTrainingMatchStarted()) {
            pref.setTrainingMatchStarted();

            sendTutorialStatus();
        }

        //area match background
        if (matchType == 3) {
            // Area matches get their own default background, which the "backImage" extra below can
            // still replace; that extra must hold an Image, since it is cast without a type check.
            findViewById(R.id.result_layout_background)
                    .setBackgroundResource(R.drawable.area_match_background);
        }

        if (getIntent().getSerializableExtra("backImage") != null) {
            Utils.displayBackground(((Image) getIntent().getSerializableExtra("backImage")),
                    findViewById(R.id.result_layout_background));
        }

        animationHelper = new AnimationClass();

        bindViews();

        // The request runs asynchronously; everything after the response is driven by
        // GameResultApiListener.
        startGameResultRequest();

        // isLeagueMatch is known here because readIntentExtras ran above.
        if (isLeagueMatch)
            sendFirstLeagueLtv();

    }

    /**
     * Each branch ends in setButtonLabel, which also sets the header title, so the title is set
     * whatever the match type.
     */
    private void updateButtonLabel() {

        switch (matchType) {
            case 1: {
                if (fromSchedule)
                    setButtonLabel(getString(R.string.game_result_return_friendly_battle_schedule_label));
                else
                    setButtonLabel(getString(R.string.game_result_return_friendly_battle_label));
                break;
            }
            case 2: {
                setButtonLabel(getString(R.string.game_result_return_practice_label));
                break;
            }
            case 3: {
                setButtonLabel(getString(R.string.game_result_return_area_match_label));
                break;
            }
            case 5: {
                setButtonLabel(getString(R.string.game_result_return_champs_label));
                break;
            }
            case 7: {
                // Raid results (type 7) use the server-provided button text when present, else a
                // fixed string; getRaidPointResult must be non-null for this type.
                String buttonLabel = getString(R.string.home_main_guild_raid_text);

                if (gameResult.getAppData().getRaidPointResult().getButtonText() != null) {
                    buttonLabel = gameResult.getAppData().getRaidPointResult().getButtonText();
                }
                setButtonLabel(buttonLabel);
                break;
            }
            case 8: {

                // For type 8 the schedule flag wins over the cup team battle flag.
                if (fromSchedule)
                    setButtonLabel(getString(R.string.game_result_return_friendly_battle_schedule_label));
                else {
                    if (fromCupTeamBattle)
                        setButtonLabel(getString(R.string.game_result_return_cup_team_battle));
                    else
                        setButtonLabel(getString(R.string.game_result_return_friendly_battle_label));
                }
                break;
            }
            case 9: {
                // Type 9 also switches the button to the yellow background, the only branch that
                // restyles the button.
                setButtonLabel(getString(R.string.warring_in_the_world_champion));
                findViewById(R.id.result_button).setBackgroundResource(R.drawable.button_yellow);
                break;
            }

            // Covers type 6 and any unlisted type with the friendly battle labels.
            default: {
                if (fromSchedule)
                    setButtonLabel(getString(R.string.game_result_return_friendly_battle_schedule_label));
                else
                    setButtonLabel(getString(R.string.game_result_return_friendly_battle_label));
                break;
            }
        }
    }

    private void setButtonLabel(String label) {
        ((Button) findViewById(R.id.result_button)).setText(label);
        setHeaderTitle(getString(R.string.user_detail_result_label), false);
    }

    /**
     * Serializes the request with Gson and posts it as a JSON body; no listener is attached, so
     * the result of the call is not checked here.
     */
    private void sendTutorialStatus() {
        Gson gson = new Gson();
        TutorialStatusRequest bean = new TutorialStatusRequest(40);
        String bodyJsonString = gson.toJson(bean);

        UpdateTutorialStatusClient client = new UpdateTutorialStatusClient(this);
        client.runClient(bodyJsonString);
    }

    // 試合データをIntentから読み込む
    private void readIntentExtras() {

        // Every extra has a default (-1 or false), so a missing extra never throws; a missing
        // "type" leaves matchType at -1, which falls into the default branches.
        gameId = getIntent().getLongExtra("gameId", -1);

        //match type
        matchType = getIntent().getIntExtra("type", -1);

        eventId = getIntent().getIntExtra("eventId", -1);
        deckId = getIntent().getIntExtra("deckId", -1);
        encountId = getIntent().getLongExtra("encountId", -1);

        targetId = getIntent().getLongExtra("targetId", -1);

        fromSchedule = getIntent().getBooleanExtra("fromSchedule", false);
        fromCupTeamBattle = getIntent().getBooleanExtra("fromCupTeamBattleTournament", false);

        isLeagueMatch = getIntent().getBooleanExtra("isLeagueMatch", false);
    }

    /**
     * Null until the API listener stores the result through assignGameResult.
     */
    public GameResult getGameResult() {
        return gameResult;
    }

    /**
     * Picks the loading tips kind, shows the dialog and starts the request; both listeners receive
     * the dialog so they can dismiss or reuse it.
     */
    private void startGameResultRequest() {
        int tipsType = 12;

        // The schedule check comes first: a practice match (type 2) opened from the schedule gets
        // tips 4, not 7; anything else gets 12.
        if (fromSchedule)
            tipsType = 4;
        else if (matchType == 2)
            tipsType = 7;

        final LoadingDialogWithTips loadingDialog = new LoadingDialogWithTips(GameResultActivity.this, tipsType);

        loadingDialog.show();

        GameResultClient client = new GameResultClient(this, new GameResultApiListener(this, loadingDialog));
        client.setOnClientRetryListener(new ClientRetryDialogListener(this, loadingDialog));

        // Each type uses its own API call and id set: practice uses encountId, area and champs use
        // targetId, raid and cup team battle need only gameId, type 9 uses gameId, targetId and
        // deckId.
        if (matchType == 2) {
            client.runClientPractice(eventId, encountId, deckId, gameId);
        } else if (matchType == 3) {
            client.runClientAreaGame(eventId, targetId, deckId, gameId);
        } else if (matchType == 5) {
            client.runClientChampsGame(eventId, targetId, deckId, gameId);
        } else if (matchType == 7) {
            client.runClientRaidEvent(gameId);
        } else if (matchType == 8) {
            client.runClientCupTeamBattle(gameId);
        } else if (matchType == 9) {
            // The local JSON debug switch is only applied to the type 9 and default calls.
            client.setIsLocalJSONDebug(DebugLocalAPIModel.isLocalAPIEnabled());
            client.runClientPracticeMatch(gameId, targetId, deckId);
        } else {
            client.setIsLocalJSONDebug(DebugLocalAPIModel.isLocalAPIEnabled());
            client.runClient(String.valueOf(gameId));
        }
    }

    private void hideSkipView() {
        findViewById(R.id.result_skip_view).setVisibility(View.GONE);
    }

    /**
     * Gathers every image the result views and dialogs will show, skipping null entries, and hands
     * the list to ResourceManager, whose finish listener continues the sequence with the loading
     * dialog.
     */
    private void preloadResultImages(LoadingDialogWithTips animationDialog) {
        List<Image> images = new ArrayList<>();
        if (gameResult.getAppData().getTeamStyleImage() != null) {
            images.add(gameResult.getAppData().getTeamStyleImage());
        }
        if (gameResult.getAppData().getTargetTeamStyleImage() != null) {
            images.add(gameResult.getAppData().getTargetTeamStyleImage());
        }
        if (gameResult.getAppData().getCaptainImage() != null) {
            images.add(gameResult.getAppData().getCaptainImage());
        }
        if (gameResult.getAppData().getTargetCaptainImage() != null) {
            images.add(gameResult.getAppData().getTargetCaptainImage());
        }
        if (gameResult.getAppData().getBackgroundImage() != null) {
            images.add(gameResult.getAppData().getBackgroundImage());
        }
        // getGameResultDetail is dereferenced without a null check, so the response must always
        // carry it.
        if (gameResult.getAppData().getGameResultDetail().getMvpCardImage() != null) {
            images.add(gameResult.getAppData().getGameResultDetail().getMvpCardImage());
        }
        // Players-bet images are added only when the bet info exists, each of its three images
        // checked separately.
        if (gameResult.getAppData().getPlayersBetResultInfo() != null) {
            if (gameResult.getAppData().getPlayersBetResultInfo().getBackgroundImage() != null)
                images.add(gameResult.getAppData().getPlayersBetResultInfo().getBackgroundImage());
            if (gameResult.getAppData().getPlayersBetResultInfo().getDialogBackgroundImage() != null)
                images.add(gameResult.getAppData().getPlayersBetResultInfo().getDialogBackgroundImage());
            if (gameResult.getAppData().getPlayersBetResultInfo().getResultImage() != null)
                images.add(gameResult.getAppData().getPlayersBetResultInfo().getResultImage());
        }

        // Tactics images are taken for both sides when present, defence before offence.
        if (gameResult.getAppData().getUserTactics() != null) {
            if (gameResult.getAppData().getUserTactics().getDefenceTacticsImage() != null) {
                images.add(gameResult.getAppData().getUserTactics().getDefenceTacticsImage());
            }
            if (gameResult.getAppData().getUserTactics().getOffenceTacticsImage() != null) {
                images.add(gameResult.getAppData().getUserTactics().getOffenceTacticsImage());
            }
        }

        if (gameResult.getAppData().getTargetTactics() != null) {
            if (gameResult.getAppData().getTargetTactics().getDefenceTacticsImage() != null) {
                images.add(gameResult.getAppData().getTargetTactics().getDefenceTacticsImage());
            }
            if (gameResult.getAppData().getTargetTactics().getOffenceTacticsImage() != null) {
                images.add(gameResult.getAppData().getTargetTactics().getOffenceTacticsImage());
            }
        }

        if (gameResult.getAppData().getRewardHeaderImage() != null) {
            images.add(gameResult.getAppData().getRewardHeaderImage());
        }
        if (gameResult.getAppData().getRewardNoticeBackImage() != null) {
            images.add(gameResult.getAppData().getRewardNoticeBackImage());
        }
        if (gameResult.getAppData().getRewardItemBackImage() != null) {
            images.add(gameResult.getAppData().getRewardItemBackImage());
        }
        if (gameResult.getAppData().getRewardCard() != null) {
            if (gameResult.getAppData().getRewardCard().getCardImage() != null) {
                images.add(gameResult.getAppData().getRewardCard().getCardImage());
            }
        }
        if (gameResult.getAppData().getRewardItem() != null) {
            if (gameResult.getAppData().getRewardItem().getItemImage() != null) {
                images.add(gameResult.getAppData().getRewardItem().getItemImage());
            }
        }
        if (gameResult.getAppData().getUserStepUpRewardItem() != null) {
            if (gameResult.getAppData().getUserStepUpRewardItem().getItemImage() != null) {
                images.add(gameResult.getAppData().getUserStepUpRewardItem().getItemImage());
            }
        }

        if (gameResult.getAppData().getChampionshipBg() != null) {
            images.add(gameResult.getAppData().getChampionshipBg());

        }

        // Raid results may carry a point dialog and an item dialog; the title and item images of
        // each are preloaded for showRaidDialog.
        if (gameResult.getAppData().getRaidPointResult() != null) {
            RaidPointResult raidPointResult = gameResult.getAppData().getRaidPointResult();

            if (raidPointResult.getPointDialog() != null) {
                RaidDialogInfo raidDialogInfo = raidPointResult.getPointDialog();

                if (raidDialogInfo.getTitleImage() != null) {
                    images.add(raidDialogInfo.getTitleImage());
                }
                if (raidDialogInfo.getItemImage() != null) {
                    images.add(raidDialogInfo.getItemImage());
                }
            }

            if (raidPointResult.getItemDialog() != null) {
                RaidDialogInfo raidDialogInfo = raidPointResult.getItemDialog();
                if (raidDialogInfo.getTitleImage() != null) {
                    images.add(raidDialogInfo.getTitleImage());
                }
                if (raidDialogInfo.getItemImage() != null) {
                    images.add(raidDialogInfo.getItemImage());
                }
            }
        }

        // リソース画像のダウンロードを開始してプログレスを表示
        ResourceManager.downloadWithView(images, this, new ResultPreloadFinishListener(this, animationDialog));
    }

    /**
     * Decodes the sprite sheets for the header animation; it reads resultType, dataLoaded,
     * smallHeap and matchType, so it must run after those have been assigned from the result.
     */
    public void setBigDataSecond() {
        barEffectBitmap = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("anime_result/result_barEffBom@2x.png"), 100, this, false);
        int resultTextureSize = 400;
        if (smallHeap) resultTextureSize = 200;
        // Win and lose have their own textures; draw (3) and any other result type share the half
        // draw texture.
        switch (resultType) {
            case 1:
                resultTextureBitmap = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("anime_result/result_winTexture@2x.png"), resultTextureSize, this, false);
                break;
            case 2:
                resultTextureBitmap = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("anime_result/result_loseTexture@2x.png"), resultTextureSize, this, false);
                break;
            case 3:
                resultTextureBitmap = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("anime_result/result_drawTexture_Half@2x.png"), resultTextureSize, this, false);
                break;
            default:
                resultTextureBitmap = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("anime_result/result_drawTexture_Half@2x.png"), resultTextureSize, this, false);
                break;
        }

        // Without loaded data the texture is discarded, so the sprite panel in animateHeader is
        // built with a null bitmap.
        if (!dataLoaded) {
            resultTextureBitmap = null;
        }

        if (smallHeap) {
        }

        // Only a win (1) or result type 4 needs the loop texture, matching the cases in which
        // animateHeader starts the loop.
        if (resultType == 1 || resultType == 4)
            loopTextureBitmap = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("anime_result/result_FreaLoopTexture@2x.png"), 200, this, false);


        int numEffectSize = 100;
        if (smallHeap) {
            numEffectSize = 50;
        }

        numberEffectBitmap = Utils.scaleBitmapFromResourceManagerWithInputStream(ResourceManager.getFullPath("anime_result/result_numBom@2x.png"), numEffectSize, this, false);
        // Decoded from the same drawable that getBackgroundResId gives the header, so the loop
        // panel draws over a matching background.
        backgroundBitmap = BitmapFactory.decodeResource(this.getResources(), getBackgroundResId(matchType));
    }

    /**
     * inSampleSize makes the decoder subsample: with 2, width and height are halved and the pixel
     * count quartered; Android treats values below 1 as 1.
     */
    public Bitmap scaleBitmapFromResourceManager(String path, int scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * RGB_565 stores 2 bytes per pixel instead of 4 and drops the alpha channel.
     */
    public Bitmap setBitmapToRGB565(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(path, options);
    }

    public Bitmap scaleBitmapFromResource(int id, int scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        return BitmapFactory.decodeResource(this.getResources(), id, options);
    }

    /**
     * Fills the header according to match type: point balloons for area (3) and champs (5)
     * matches, team style images for types 1, 6 and 8; the header and page backgrounds are then
     * set for all types.
     */
    private void setResultImages() {

        LogCS.d("LOG", "set Image resource");

        if (matchType == 3) {
            primaryResultText = (TextView) findViewById(R.id.result_primary_text);
            secondaryResultText = (TextView) findViewById(R.id.result_secondary_text);

        // Each balloon reads "name\npoints", with the span enlarging only the points line: for
        // "North" and +3 the text is "North\n+3" and the span runs from 6 to 8; positive points
        // get a "+" prefix, zero and negatives show as-is, e.g. "0" or "-2".
        String mePoint = gameResult.getAppData().getAreaName();
        String myPoint = gameResult.getAppData().getAreaPoint() > 0 ? "+" + gameResult.getAppData().getAreaPoint() : "" + gameResult.getAppData().getAreaPoint();
        Spannable myPointSpan = new SpannableString(mePoint + "\n" + myPoint);
        myPointSpan.setSpan(new RelativeSizeSpan(1.4f), mePoint.length() + 1, myPoint.length() + mePoint.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        primaryResultText.setText(myPointSpan);

        String targetPointText = gameResult.getAppData().getTargetAreaName();
        String targetPoint = gameResult.getAppData().getTargetGetAreaPoint() > 0 ? "+" + gameResult.getAppData().getTargetGetAreaPoint() : "" + gameResult.getAppData().getTargetGetAreaPoint();
        Spannable targetSpan = new SpannableString(targetPointText + "\n" + targetPoint);
        targetSpan.setSpan(new RelativeSizeSpan(1.4f), targetPointText.length() + 1, targetPoint.length() + targetPointText.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        secondaryResultText.setText(targetSpan);

        // A win paints the own balloon yellow and the opponent's blue, a loss swaps them, and a
        // draw or anything else uses gray for both and keeps the default text color.
        if (resultType == 1) {
            primaryResultText.setBackgroundResource(R.drawable.point_balloon_yellow);
                primaryResultText.setTextColor(Color.parseColor("#E2B526"));
            secondaryResultText.setBackgroundResource(R.drawable.point_balloon_blue);
                secondaryResultText.setTextColor(Color.parseColor("#1E7DAA"));
        } else if (resultType == 2) {
            primaryResultText.setBackgroundResource(R.drawable.point_balloon_blue);
                primaryResultText.setTextColor(Color.parseColor("#1E7DAA"));
            secondaryResultText.setBackgroundResource(R.drawable.point_balloon_yellow);
                secondaryResultText.setTextColor(Color.parseColor("#E2B526"));
        } else {
            primaryResultText.setBackgroundResource(R.drawable.point_balloon_gray);
            secondaryResultText.setBackgroundResource(R.drawable.point_balloon_gray);
        }
        } else if (matchType == 5) {

            primaryResultText = (TextView) findViewById(R.id.result_primary_text);

            // Champs results show only the own point change in one balloon, formatted and colored
            // like the area balloons.
            String championshipString = getString(R.string.game_result_champs_point_label);
            String championshipPoint = gameResult.getAppData().getGetChampionshipPoint() > 0 ? "+" + gameResult.getAppData().getGetChampionshipPoint() : "" + gameResult.getAppData().getGetChampionshipPoint();
            Spannable myPointSpan = new SpannableString(championshipString + "\n" + championshipPoint);
            myPointSpan.setSpan(new RelativeSizeSpan(1.4f), championshipString.length() + 1, championshipPoint.length() + championshipString.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            primaryResultText.setText(myPointSpan);


            if (resultType == 1) {
                primaryResultText.setBackgroundResource(R.drawable.point_balloon_yellow);
                primaryResultText.setTextColor(Color.parseColor("#E2B526"));
            } else if (resultType == 2) {
                primaryResultText.setBackgroundResource(R.drawable.point_balloon_blue);
                primaryResultText.setTextColor(Color.parseColor("#1E7DAA"));
            } else {
                primaryResultText.setBackgroundResource(R.drawable.point_balloon_gray);
            }

        } else if (matchType == 1 || matchType == 6 || matchType == 8) {
            targetTeamStyleImageView = (ImageView) findViewById(R.id.result_friendly_battle_target_image);
            teamStyleImageView = (ImageView) findViewById(R.id.result_friendly_battle_my_image);

            if (gameResult.getAppData().getTeamStyleImage() != null)
                Utils.displayImage(gameResult.getAppData().getTeamStyleImage(), teamStyleImageView);
            if (gameResult.getAppData().getTargetTeamStyleImage() != null)
                Utils.displayImage(gameResult.getAppData().getTargetTeamStyleImage(), targetTeamStyleImageView);
        }

        ((RelativeLayout) findViewById(R.id.result_header_background)).setBackgroundResource(getBackgroundResId(matchType));

        // Both calls target the same view, so a server background image, when present, replaces
        // the champs background.
        if (matchType == 5) {
            Utils.displayBackground(gameResult.getAppData().getChampionshipBg(), findViewById(R.id.result_layout_background));
        }

        if (gameResult.getAppData().getBackgroundImage() != null) {
            Utils.displayBackground(gameResult.getAppData().getBackgroundImage(), findViewById(R.id.result_layout_background));
        }
    }

    /**
     * Types 1 and 6 get the friendly background, 3, 4 and 8 the sky background, everything else
     * the default one.
     */
    private int getBackgroundResId(int matchType) {
        int selectedBg = R.drawable.result_background;
        switch (matchType) {
            case 1:
            case 6:
                selectedBg = R.drawable.result_background_friendly;
                break;
            case 3:
            case 4:
            case 8:
                selectedBg = R.drawable.result_background_sky;
                break;
        }

        return selectedBg;
    }

    public void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Practice (2) and type 9 use the "a" tracks, all others the "b" tracks; type 4 counts as a
     * win only in the "b" branch; then page 0 starts its animation, so setupFragmentPager must
     * already have run.
     */
    private void playResultMusic() {
        LogCS.d("LOG", "set after videos type:" + matchType);
        if (matchType == 2 || matchType == 9) {
            if (resultType == 1) {
                MusicManager.start(this, "sound/mp3/07_bgm_result_win_a.mp3", true, true, false);
            } else if (resultType == 3) {
                MusicManager.start(this, "sound/mp3/09_bgm_result_draw_a.mp3", true, true, false);
            } else {
                MusicManager.start(this, "sound/mp3/11_bgm_result_lose_a.mp3", true, true, false);
            }
        } else {
            if (resultType == 1 || resultType == 4) {
                MusicManager.start(this, "sound/mp3/08_bgm_result_win_b.mp3", true, true, false);
            } else if (resultType == 3) {
                MusicManager.start(this, "sound/mp3/10_bgm_result_draw_b.mp3", true, true, false);
            } else {
                MusicManager.start(this, "sound/mp3/12_bgm_result_lose_b.mp3", true, true, false);
            }
        }
        // getItem(0) is cast, so the adapter's first page must be a FragmentResult.
        FragmentResult res = (FragmentResult) resultPagerAdapter.getItem(0);
        res.animate(animationHelper, barEffectBitmap);
    }

    /**
     * Posts the start of the header sequence to the UI thread, so it can be called from a callback
     * thread.
     */
    public void startHeaderResult() {
        runOnUiThread(new ResultInitRunnable(this));

    }

    public int getMatchType() {
        return matchType;
    }

    /**
     * Shows team names and tactics bars, starts the win loop hidden, and plays the result sprite,
     * whose finish listener moves on to the avatar step; result types 4 and 5 have no sprite and
     * go straight there.
     */
    private void animateHeader() {

        LogCS.d("LOG", "set header result animation");

        TextView myTeamName = (TextView) findViewById(R.id.result_friendly_battle_my_team_name_text);
        myTeamName.setText(gameResult.getAppData().getTeamName());

        TextView targetTeamName = (TextView) findViewById(R.id.result_friendly_battle_target_team_name_text);
        targetTeamName.setText(gameResult.getAppData().getTargetTeamName());

        View myBarImage = findViewById(R.id.result_friendly_battle_my_bar_image);
        View targetBarImage = findViewById(R.id.result_friendly_battle_target_bar_image);
        View myXactics = findViewById(R.id.result_my_xactics);
        View targetXactics = findViewById(R.id.result_target_xactics);

        // The loop panel is built now but kept invisible until finishAvatarAnimation reveals it.
        if (resultType == 1 || resultType == 4) {
            startLoopAnimation();
            loopContainer.setVisibility(View.INVISIBLE);
        }

        // The two names use mirrored offsets, 0.2f and -0.2f, so they enter from opposite sides
        // over 1000 ms.
        animationHelper.translateAndAlpha(myTeamName, 1000, 0.2f, 0, 0, 0, 0, 1, null, false);
        animationHelper.translateAndAlpha(targetTeamName, 1000, -0.2f, 0, 0, 0, 0, 1, null, false);
        animationHelper.alphaAnimation(myBarImage, 0, 1, 1000, null);

        if (!tacticsHidden) {
            // When the user is the away side, the icons and bar colors are swapped and both bars
            // are mirrored with scaleX -1.
            if (!gameResult.getAppData().isHome()) {
                ((ImageView) myXactics).setImageResource(R.drawable.icon_xactics_enemy);
                ((ImageView) targetXactics).setImageResource(R.drawable.icon_xactics_mine);
                myBarImage.setBackgroundResource(R.drawable.icon_xactics_enemy_bar);
                myBarImage.setScaleX(-1);

                targetBarImage.setBackgroundResource(R.drawable.icon_xactics_mine_bar);
                targetBarImage.setScaleX(-1);
            }
            myXactics.setVisibility(View.VISIBLE);
            targetXactics.setVisibility(View.VISIBLE);

            animationHelper.alphaAnimation(myXactics, 0, 1, 1000, null);
            animationHelper.alphaAnimation(targetXactics, 0, 1, 1000, null);
        }
        // The finish listener sits only on the target bar fade; the other fades share its 1000 ms
        // duration and end together.
        animationHelper.alphaAnimation(targetBarImage, 0, 1, 1000, new ResultRevealAllFinishListener(this, targetTeamName, myBarImage, targetBarImage, myTeamName));

        FragmentResult fragmentResultFirstPage = (FragmentResult) resultPagerAdapter.getItem(0);
        fragmentResultFirstPage.animateSecond(animationHelper);

        ImageView ballIV = (ImageView) findViewById(R.id.result_sprite_ball);

        PanelForSpriteArray panel = null;
        // The sprite layout depends on the result; lose and draw also set a ball image, and result
        // types 4 and 5 match no case, leaving panel null.
        switch (resultType) {
            case 1:
                panel = new PanelForSpriteArray(this, resultTextureBitmap, new int[]{0}, new int[]{0}, 640, 960, 5, 9, 3, 3, (int) (640 * Utils.getK()), (int) (1136 * Utils.getK()));
                break;
            case 2:
                panel = new PanelForSpriteArray(this, resultTextureBitmap, new int[]{0}, new int[]{(int) (90 * Utils.getK())}, 640, 960, 5, 21, 7, 3, (int) (640 * Utils.getK()), (int) (270 * Utils.getK()));
                ballIV.setImageBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.team_result_ball_lose));
                break;
            case 3:
                panel = new PanelForSpriteArray(this, resultTextureBitmap, new int[]{0}, new int[]{(int) (90 * Utils.getK())}, 640, 960, 5, 11, 11, 1, (int) (640 * Utils.getK()), (int) (270 * Utils.getK()));
                ballIV.setImageBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.team_result_ball_draw));
                break;
        }

        ImageView myFaceIV = (ImageView) findViewById(R.id.result_friendly_battle_my_face_image);

        Utils.displayImage(gameResult.getAppData().getCaptainImage(), myFaceIV);
        ImageView targetFaceIV = (ImageView) findViewById(R.id.result_friendly_battle_target_face_image);

        Utils.displayImage(gameResult.getAppData().getTargetCaptainImage(), targetFaceIV);
        if (resultType != 4 && resultType != 5) {
            if (panel != null) {
                panel.setListener(new ResultSpriteFinishListener(this, ballIV, targetFaceIV, myFaceIV));
            }
            spriteContainer.addView(panel);
        } else {
            finishAvatarAnimation(targetFaceIV, myFaceIV);
        }
    }

    /**
     * Shows the win loop unless Utils.isApiBelow16() reports an old platform, drops the one-shot
     * sprite and recycles its two bitmaps, so neither may be drawn afterwards; then the target
     * face scales in with a listener that continues the slide-in.
     */
    private void finishAvatarAnimation(ImageView targetFaceIV, ImageView myFaceIV) {
        if ((resultType == 1 || resultType == 4) && !Utils.isApiBelow16()) {
            loopContainer.setVisibility(View.VISIBLE);
        }

        spriteContainer.removeAllViews();
        recycleBitmap(barEffectBitmap);
        recycleBitmap(resultTextureBitmap);
        animationHelper.scaleAndAlphaAnimationWithTrans(targetFaceIV, 200, 0, 1, 0, 1, 0.5f, 0.5f, 0, 1, new ResultSlideInAnimListener(this, targetFaceIV, myFaceIV), false, -2.05f, 0);
    }

    /**
     * Builds the endless loop panel from loopTextureBitmap and backgroundBitmap, so
     * setBigDataSecond must have run first.
     */
    private void startLoopAnimation() {

        LogCS.d("LOG", "set frea looping");
        loopSpritePanel = new PanelForSpriteArray(this, loopTextureBitmap, 640, 279, 5, 28, 30, 1, (int) (640 * Utils.getK()), (int) (280 * Utils.getK()), Utils.getK(), matchType, backgroundBitmap, 30);
        loopSpritePanel.setLooping(true);
        loopContainer.addView(loopSpritePanel);

    }

    /**
     * Fades in both score faces and the label row over 300 ms, then schedules the two goal
     * counters on one Handler, each 100 ms later; each counter gets both goals.
     */
    private void startCaptainAnimation(int myGoal, int targetGoal) {

        ImageView myScoreIV = (ImageView) findViewById(R.id.result_my_score_face_image);
        ImageView targetScoreIV = (ImageView) findViewById(R.id.result_target_score_face_image);

        animationHelper.alphaAnimation(myScoreIV, 0, 1, 300, null);
        animationHelper.alphaAnimation(findViewById(R.id.result_header_label_layout), 0, 1, 300, null);
        animationHelper.alphaAnimation(targetScoreIV, 0, 1, 300, new ResultViewsRevealListener(this, targetScoreIV, myScoreIV));

        Handler handler = new Handler();
        Runnable myScoreTask = new ScoreNumberAnimator(this, myGoal, myScoreIV, handler, targetGoal);
        handler.postDelayed(myScoreTask, 100);
        Runnable targetScoreTask = new GoalNumberAnimator(this, targetGoal, targetScoreIV, handler, myGoal);
        handler.postDelayed(targetScoreTask, 100);
    }

    /**
     * Page 0 runs the last-card and name animation using the number and bar effect bitmaps and the
     * sprite container.
     */
    private void setLastCardAnimation() {
        LogCS.d("LOG", "set animate last card");
        FragmentResult res = (FragmentResult) resultPagerAdapter.getItem(0);
        res.setAnimateLastCardAndName(numberEffectBitmap, barEffectBitmap, animationHelper, matchType, spriteContainer);

    }

    /**
     * Fades each team style image only if the result has one; the views are only found for match
     * types 1, 6 and 8, so these images are expected only for those types.
     */
    public void animateTacticsNearPlayer() {
        if (gameResult.getAppData().getTeamStyleImage() != null)
            animationHelper.alphaAnimation(teamStyleImageView, 0, 1, 200, new ResultFirstRevealListener(this));
        if (gameResult.getAppData().getTargetTeamStyleImage() != null)
            animationHelper.alphaAnimation(targetTeamStyleImageView, 0, 1, 200, new ResultSecondRevealListener(this));
    }

    /**
     * Secondary balloon fades first, then primary; each is skipped when its view was not found for
     * this match type.
     */
    public void animateTextViewAreaMatch() {
        LogCS.d("LOG", "animate area match textView");
        if (secondaryResultText != null)
            animationHelper.alphaAnimation(secondaryResultText, 0, 1, 200, new ResultThirdRevealListener(this));

        if (primaryResultText != null)
            animationHelper.alphaAnimation(primaryResultText, 0, 1, 200, new ResultFourthRevealListener(this));
    }

    /**
     * End of the animation sequence: paging, footer and back and home navigation are enabled, the
     * graph is drawn, the page indicator is built, and the post-result dialogs begin.
     */
    public void onGraphFinish(FrameLayout layout, PolygonView polygonView) {
        resultPager.setPagingEnabled(true);
        animationFinished = true;
        layout.setVisibility(View.VISIBLE);
        findViewById(R.id.result_footer_layout).setVisibility(View.VISIBLE);

        //show graph
        polygonView.setIncrement(0.2f, 0.05f);
        polygonView.invalidate();

        setupPageIndicator();

        // Cleared here so showPostResultDialogs starts its chain from the point dialog.
        pointDialogShown = false;
        itemDialogShown = false;

        showPostResultDialogs();
    }

    /**
     * Shows at most one raid dialog per call and returns; rewards and footer clicks are reached
     * only on a later call. With both raid dialogs present, call one shows the point dialog, call
     * two the item dialog, and call three shows the reward, step-up, notice and players-bet
     * dialogs that exist and binds the footer.
     */
    private void showPostResultDialogs() {
        if (gameResult.getAppData().getRaidPointResult() != null) {

            if (!pointDialogShown && gameResult.getAppData().getRaidPointResult().getPointDialog() != null) {
                showRaidDialog(gameResult.getAppData().getRaidPointResult().getPointDialog());
                pointDialogShown = true;
                return;
            } else if (!itemDialogShown && gameResult.getAppData().getRaidPointResult().getItemDialog() != null) {
                showRaidDialog(gameResult.getAppData().getRaidPointResult().getItemDialog());
                itemDialogShown = true;
                return;
            }

        }

        if (gameResult.getAppData().getRewardMessage() != null) {
            showRewardDialog(false);
        }
        if (gameResult.getAppData().getUserStepUpRewardItem() != null) {
            showStepUpRewardDialog();
        }
        if (gameResult.getAppData().getNoticeMessage() != null) {
            showRewardDialog(true);
        }
        if (gameResult.getAppData().getPlayersBetResultInfo() != null) {
            showPlayersBetDialog();
        }

        bindFooterClicks();
    }

    /**
     * Footer clicks are bound only after all raid dialogs have been passed, so the skip view and
     * result button stay unresponsive until then.
     */
    private void bindFooterClicks() {
        findViewById(R.id.result_skip_view).setOnClickListener(new ResultUserDetailClickListener(this));
        findViewById(R.id.result_button).setOnClickListener(new ResultBackClickListener(this));
    }

    /**
     * Only a cancelled result for request code 39339 that carries data shows its "error_message"
     * in an alert; data.getExtras() must not be null in that case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 39339 && resultCode == RESULT_CANCELED) {
            if (data != null) {

                AppAlertDialog alert = new AppAlertDialog(this, data.getExtras().getString("error_message"), "");
                alert.show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The same dialog class shows either the reward message or the notice, depending on isNotice.
     */
    private void showRewardDialog(boolean isNotice) {
        RewardDialog dialog = new RewardDialog(this, gameResult, isNotice);
        dialog.setListener(new RewardDialogDismissListener(this, dialog));
        dialog.show();
    }

    private void showPlayersBetDialog() {
        PlayersBetGetDialog dialog = new PlayersBetGetDialog(this, gameResult.getAppData().getPlayersBetResultInfo());
        dialog.show();
    }

    private void showStepUpRewardDialog() {
        UserStepUpRewardDialog dialog = new UserStepUpRewardDialog(this, gameResult);
        dialog.show();
    }

    /**
     * Adds one circle per pager page; all but the last get 10 px right padding, so for 3 pages the
     * right paddings are 10, 10, 0; then it fades the row in and selects page 0.
     */
    private void setupPageIndicator() {
        LinearLayout ll = (LinearLayout) findViewById(R.id.result_page_indicator);
        int c = resultPager.getAdapter().getCount();

        for (int i = 0; i < c; i++) {
            ImageView circle = new ImageView(this);

            if (i + 1 == c) {
                circle.setPadding(0, 10, 0, 0);
            } else {
                circle.setPadding(0, 10, 10, 0);
            }

            circle.setImageResource(R.drawable.circle_indicator);
            ll.addView(circle);
        }

        animationHelper.alphaAnimation(ll, 0, 1, 200, null);

        highlightPageIndicator(0, ll);

        resultPager.setOnPageChangeListener(new ResultPagerPageListener(this, ll));
    }

    /**
     * Exactly the child at the given page index is selected; an index out of range leaves every
     * circle unselected.
     */
    private void highlightPageIndicator(int page, LinearLayout ll) {

        for (int i = 0; i < ll.getChildCount(); i++) {
            if (i == page) {
                ll.getChildAt(i).setSelected(true);
            } else {
                ll.getChildAt(i).setSelected(false);
            }
        }

    }

    /**
     * The adapter's league flag is false for types 2, 3, 5, 7 and 9 and true for all others,
     * including 1, 6, 8 and the default; paging stays disabled until onGraphFinish.
     */
    private void setupFragmentPager() {
        LogCS.d("LOG", "set fragment");
        boolean isLeague = true;
        if (matchType == 2 ||
                matchType == 3 ||
                matchType == 5 ||
                matchType == 7 ||
                matchType == 9){
            isLeague = false;
        }

        resultPagerAdapter = new ViewPagerResultAdapter(getFragmentManager(), isLeague, dataLoaded);
        resultPager = (FBTViewPager) this.findViewById(R.id.result_pager);

        resultPager.setOffscreenPageLimit(0);
        resultPager.setAdapter(resultPagerAdapter);
        resultPager.setPagingEnabled(false);
    }

    /**
     * Only the two sprite containers are bound here; other views are looked up where they are
     * used.
     */
    private void bindViews() {

        spriteContainer = (FrameLayout) findViewById(R.id.sprite_container);
        loopContainer = (FrameLayout) findViewById(R.id.result_sprite_background);

    }

    public boolean getIsAnimationFinish() {
        return animationFinished;
    }

    public void setBlockedClick(boolean value) {
        this.blockedClick = value;
    }

    public boolean getBlockedClick() {
        return blockedClick;
    }

    /**
     * Sets the click guard at once and posts ResultClearFlagRunnable on the calling thread's
     * looper after m milliseconds.
     */
    public void disableClickedForMS(long m) {
        blockedClick = true;
        Handler h = new Handler();
        h.postDelayed(new ResultClearFlagRunnable(this), m);
    }

    /**
     * Stops the loop thread in every case but recycles bitmaps only when leaving for good, so a
     * pause keeps them for resume; then requests a garbage collection.
     */
    private void releaseResources(boolean isFinishing) {

        if (loopSpritePanel != null) {
            loopSpritePanel.stopThread();
        }

        if (isFinishing) {
            recycleAllBitmaps();
        }

        System.gc();
    }

    /**
     * Uses the default system back, which unlike the header back button is not gated by
     * animationFinished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void recycleAllBitmaps() {
        if (loopContainer != null && loopSpritePanel != null) {
        }


        // recycleBitmap skips nulls, so bitmaps never decoded, such as the loop texture after a
        // loss, are passed through without error.
        recycleBitmap(barEffectBitmap);
        recycleBitmap(loopTextureBitmap);
        recycleBitmap(backgroundBitmap);
        recycleBitmap(numberEffectBitmap);
        recycleBitmap(resultTextureBitmap);
    }

    /**
     * Recycles every bitmap again on destroy, since the activity can end without passing through
     * the header navigation.
     */
    @Override
    protected void onDestroy() {

        recycleAllBitmaps();
        System.gc();
        super.onDestroy();
    }

    /**
     * Unless skipPauseCleanup is set, stops the loop thread and removes the loop panel, keeping
     * the bitmaps.
     */
    @Override
    public void onPause() {

        isPaused = true;
        if (!skipPauseCleanup) {

            releaseResources(false);

            if (loopContainer != null) {
                loopContainer.setVisibility(View.INVISIBLE);
                loopContainer.removeAllViews();

            }
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs on the first start too, so loopContainer must already be bound by bindViews in
     * onCreate; it is always cleared and hidden here, since any paused loop panel was already
     * removed in onPause.
     */
    @Override
    public void onResume() {
        isPaused = false;
        skipPauseCleanup = false;

        {
            loopContainer.removeAllViews();
            loopContainer.setVisibility(View.GONE);
        }

        // Same track choice as playResultMusic, with only the last MusicManager argument changed;
        // before the result arrives resultType is still its initial 1, so the win track is chosen.
        if (matchType == 2 || matchType == 9) {
            if (resultType == 1) {
                MusicManager.start(this, "sound/mp3/07_bgm_result_win_a.mp3", true, true, true);
            } else if (resultType == 3) {
                MusicManager.start(this, "sound/mp3/09_bgm_result_draw_a.mp3", true, true, true);
            } else {
                MusicManager.start(this, "sound/mp3/11_bgm_result_lose_a.mp3", true, true, true);
            }
        } else {
            if (resultType == 1 || resultType == 4) {
                MusicManager.start(this, "sound/mp3/08_bgm_result_win_b.mp3", true, true, true);
            } else if (resultType == 3) {
                MusicManager.start(this, "sound/mp3/10_bgm_result_draw_b.mp3", true, true, true);
            } else {
                MusicManager.start(this, "sound/mp3/12_bgm_result_lose_b.mp3", true, true, true);
            }
        }

        super.onResume();
    }

    /**
     * The close handler lets the dialog chain go on after the user dismisses the raid dialog.
     */
    private void showRaidDialog(RaidDialogInfo raidDialogInfo) {
        final RaidDialog raidDialog = new RaidDialog(this, this);
        raidDialog.setRaidDialogInfo(raidDialogInfo);
        raidDialog.setRaidDialogCloseListener(new RaidDialogCloseHandler(this));
        raidDialog.show();
    }

    /**
     * Sends the league LTV conversion once per stored flag; the flag is cleared only after the
     * send returns without an exception, and exceptions are swallowed so the result screen is not
     * interrupted.
     */
    private void sendFirstLeagueLtv() {

        if (BestElevenApp.getPreferences().isFirstTimeLeagueResult()) {
            try {

                LogCS.i("Tutorial", "send ltv : player level");
                AdManager adManager = new AdManager(this);
                LtvManager ltvManager = new LtvManager(adManager);
                ltvManager.sendLtvConversion(6822, String.valueOf(BestElevenApp.getPreferences().getUserId()));

                BestElevenApp.getPreferences().setFirstTimeLeagueResult(false);

            } catch (Exception e) {

            }
        }
    }

    // Static accessors used by the listeners and runnables of this class.
    public static GameResult fetchGameResult(GameResultActivity a) { return a.gameResult; }
    /**
     * The API listener stores the response here, which has to happen before any step that reads
     * gameResult.
     */
    public static void assignGameResult(GameResultActivity a, GameResult result) { a.gameResult = result; }
    public static boolean isDataLoaded(GameResultActivity a) { return a.dataLoaded; }
    /**
     * Must be set before setBigDataSecond and setupFragmentPager, which both read it.
     */
    public static void assignDataLoaded(GameResultActivity a, boolean loaded) { a.dataLoaded = loaded; }
    public static int getResultType(GameResultActivity a) { return a.resultType; }
    /**
     * Must be set before setBigDataSecond, animateHeader and the music choice, which all branch on
     * it.
     */
    public static void assignResultType(GameResultActivity a, int type) { a.resultType = type; }
    public static void assignTacticsHidden(GameResultActivity a, boolean hidden) { a.tacticsHidden = hidden; }
    public static int readMatchType(GameResultActivity a) { return a.matchType; }
    public static boolean isBlockedClick(GameResultActivity a) { return a.blockedClick; }
    public static void assignBlockedClick(GameResultActivity a, boolean blocked) { a.blockedClick = blocked; }
    /**
     * Lets a listener keep the loop panel across the next pause, for example while another screen
     * is opened on top.
     */
    public static void assignSkipPauseCleanup(GameResultActivity a, boolean skip) { a.skipPauseCleanup = skip; }
    public static AnimationClass getAnimationHelper(GameResultActivity a) { return a.animationHelper; }
    public static FrameLayout getLoopContainer(GameResultActivity a) { return a.loopContainer; }
    public static ImageView getTeamStyleImageView(GameResultActivity a) { return a.teamStyleImageView; }
    public static ImageView getTargetTeamStyleImageView(GameResultActivity a) { return a.targetTeamStyleImageView; }
    public static TextView getPrimaryResultText(GameResultActivity a) { return a.primaryResultText; }
    public static TextView getSecondaryResultText(GameResultActivity a) { return a.secondaryResultText; }
    /**
     * Entry points below let the helper classes run private steps in sequence without widening
     * their visibility.
     */
    public static void triggerImagePreload(GameResultActivity a, LoadingDialogWithTips dialog) { a.preloadResultImages(dialog); }
    public static void triggerButtonLabel(GameResultActivity a) { a.updateButtonLabel(); }
    public static void triggerHideSkipView(GameResultActivity a) { a.hideSkipView(); }
    public static void triggerHeaderAnimation(GameResultActivity a) { a.animateHeader(); }
    public static void triggerPageIndicator(GameResultActivity a, int page, LinearLayout ll) { a.highlightPageIndicator(page, ll); }
    public static void triggerSetFragment(GameResultActivity a) { a.setupFragmentPager(); }
    public static void triggerSetImageResources(GameResultActivity a) { a.setResultImages(); }
    public static void triggerPlayResultMusic(GameResultActivity a) { a.playResultMusic(); }
    public static void triggerCaptainAnimation(GameResultActivity a, int myGoal, int targetGoal) { a.startCaptainAnimation(myGoal, targetGoal); }
    public static void triggerAvatarSlideOut(GameResultActivity a, ImageView targetFaceIV, ImageView myFaceIV) { a.finishAvatarAnimation(targetFaceIV, myFaceIV); }
    public static void triggerLastCardAnimation(GameResultActivity a) { a.setLastCardAnimation(); }
    public static void triggerReleaseResources(GameResultActivity a, boolean isFinishing) { a.releaseResources(isFinishing); }
    /**
     * Re-enters the dialog chain; each call advances past one raid dialog until the rewards and
     * footer are reached.
     */
    public static void triggerRewardCheck(GameResultActivity a) { a.showPostResultDialogs(); }
}
