/*
 * Plays the animated replay of one match and then opens the result screen. onCreate binds the
 * views and asks GameAnimationClient for match data, with the call chosen by the intent's type.
 * applyGameAnimation either jumps straight to results or sorts the substitutions and preloads
 * every card, club and style image. The intro is a chain of small steps: animator listeners and
 * posted runnables, each built with this activity, and the static accessors at the end expose the
 * private steps and state to them. startMatchFlow then moves to fragments: a kick-off fragment
 * first, then turn and substitution fragments added by addTurnFragment, driven by turnStep,
 * phaseState and the substitution queue. Skip, pause and finish paths cancel tasks, stop drawables
 * and recycle bitmaps before GameResultActivity opens.
 */
package com.zallador.besteleven.v2game;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.GameAnimationClient;
import com.zallador.besteleven.api.model.AppDataGameAnimation;
import com.zallador.besteleven.api.model.Battle;
import com.zallador.besteleven.api.model.GameAnimation;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Substitution;
import com.zallador.besteleven.api.model.Turn;
import com.zallador.besteleven.api.model.UserFormationDetail;
import com.zallador.besteleven.api.model.UserSubstitution;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.debug.localapi.Model.DebugLocalAPIModel;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.BitmapUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AnimatedTextView;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CrashExitHandler;
import unnamed.ClickListenerAttacher;
import unnamed.RoundEndListener;
import unnamed.NextRoundListener;
import unnamed.UserTeamStyleRotateListener;
import unnamed.TargetTeamStyleRotateListener;
import unnamed.SlideInRunnable;
import unnamed.LeftSlideInListener;
import unnamed.RightSlideInListener;
import unnamed.MatchIntroRunnable;
import unnamed.PhaseRunnable;
import unnamed.ClickHandler;
import unnamed.HideViewsListener;
import unnamed.FadeOutListener;
import unnamed.FadeOutListenerE;
import unnamed.FinishStepListener;
import unnamed.ReplaceViewListener;
import unnamed.PlaySoundRunnable;
import unnamed.TeamBonusRunnable;
import unnamed.TextFadeRunnable;
import unnamed.TargetTeamNameListener;
import unnamed.TargetTeamSlideInRunnable;
import unnamed.ActivityClickListener;
import unnamed.RemoveViewAnimListener;
import unnamed.DelayedActionRunnable;
import unnamed.ResultAnimListener;
import unnamed.HideAnimListener;
import unnamed.TurnFinishListener;
import unnamed.ExecuteFinishListener;
import unnamed.ImagePairFadeListener;
import unnamed.ImagePairFadeOnlyListener;
import unnamed.CounterUpdateRunnable;
import unnamed.TextRevealFinishListener;
import unnamed.ActivityRetryClickListener;
import unnamed.DelayedPostListener;
import unnamed.AnimationDrawableStarter;
import unnamed.BlinkTilesRunnable;
import unnamed.DelayedSwitchRunnable;
import unnamed.FadeOutPanelListener;
import unnamed.FadeInPanelListener;
import unnamed.ActionButtonClickListener;
import unnamed.SubstitutionTimeComparator;
import unnamed.ElapsedTimeTickListener;
import unnamed.ClearTextAnimListener;
import unnamed.ActivityRefreshRunnable;
import unnamed.TurnAdvanceListener;
import unnamed.OverlayHideListener;
import unnamed.SecondaryHideListener;
import unnamed.AnimationEndAdvanceListener;
import unnamed.TurnStepRunnable;
import unnamed.ClickableEnableRunnable;
import unnamed.GameAnimationApiListener;
import unnamed.GameAnimationRetryListener;
import unnamed.GameMatchResourcesFinishedListener;
import unnamed.ProgressHideRunnable;
import unnamed.SkillTurnAnimationTask;
import unnamed.SubstitutionAnimationTask;
import unnamed.FragmentRecycleTask;

public class GameMatchAnimationActivity extends HeaderActivity
{

    /**
     * Match type codes read from the intent extra "type"; requestGameAnimation picks an API call
     * by this value, and openGameResult passes it on unchanged.
     */
    public static final int GAME_MATCH = 1;
    public static final int PRATICE_MATCH = 2;
    public static final int AREA_MATCH = 3;
    public static final int CUP_MATCH = 4;
    public static final int CHAMPIONS_MATCH = 5;
    public static final int FRIENDLY_MATCH = 6;
    public static final int RAID_EVENT_MATCH = 7;
    public static final int CUP_TEAM_BATTLE = 8;
    public static final int ANYTIME_PRACTICE_MATCH = 9;
    
    
    /**
     * Number of formation slots. It sizes the per-slot drawable arrays and the position arrays in
     * populateFormationPlayers, while the layout's slot views are numbered 1 to 11 to match.
     */
    private static final int PLAYER_SLOT_COUNT = 11;

    /**
     * phaseState values: PHASE_IDLE covers the intro before startMatchFlow, and PHASE_KICKOFF is
     * set once the kick-off fragment is added. setPhase may store other values, and
     * scheduleRefresh acts on anything above PHASE_IDLE.
     */
    private static final int PHASE_IDLE = 1;
    private static final int PHASE_KICKOFF = 2;

    /**
     * Screen factor from Utils.getK(). Every pixel size and offset below is a base value times
     * this, e.g. a 130 px card width becomes 195 px at 1.5.
     */
    private float scale;

    private GameAnimation gameAnimation;
    /**
     * Substitutions after sortSubstitutions. Only element 0 is ever read, and skipToNextStep
     * removes it once its fragment is skipped.
     */
    private List<Substitution> substitutionList;
    /**
     * The substitution attached to the next turn fragment's arguments. updateCurrentSubstitution
     * sets it from the head of substitutionList, and a skip clears it.
     */
    private Substitution currentSubstitution;
    private Fragment currentFragment;
    private SkillTurnAnimationTask skillTurnTask;
    private SubstitutionAnimationTask substitutionTask;
    private FragmentRecycleTask recycleTask;

    /**
     * Records where playback stopped while the activity was not active: startMatchFlow stores 2
     * and addTurnFragment stores 3. onResume logs it, and several accessors read or overwrite it.
     */
    private int pendingStep = 0;
    private long gameId;
    /**
     * 1-based slot of the captain. setPlayerNames overwrites it when it finds one, otherwise slot
     * 6 stays.
     */
    private int captainIndex = 6;
    /**
     * Set by populateFormationPlayers when any slot on that side carries a team-style bonus;
     * scheduleSlotAnimations waits less when the side's flag is false.
     */
    private boolean userBonusShown = false;
    private boolean targetBonusShown = false;
    /**
     * Once true, showSkipButtons(false) does nothing; within this class only setInputBlocked can
     * clear it.
     */
    private boolean navButtonsShown = false;
    /**
     * True while a skip is being handled. skipToNextStep ignores further taps until
     * startMatchFlow, startTurnTask or setInteractionEnabled clears it.
     */
    private boolean skipMode = false;
    /**
     * Written through setBusy; while true, skipToNextStep only logs and returns.
     */
    private boolean recyclingMode = false;
    private boolean animating = false;
    private boolean primaryHandled = false;
    private int phaseState = 1;
    private int matchType = 0;
    private int eventId = -1;
    private int deckId = -1;
    /**
     * Intent-derived ids default to -1 and keep that value when the chosen match type does not
     * read them; openGameResult forwards all of them.
     */
    private long targetUserId = -1;
    private long encountId = -1;

    /**
     * Main-thread handler for intro steps. cleanupAnimations and releaseResourcesAndFinish clear
     * every callback on it at once.
     */
    private Handler handler = new Handler();
    private LoadingDialogWithTips loadingDialog;

    private TextView teamNameTextView;
    private FrameLayout leftTeamLayout;
    private FrameLayout rightTeamLayout;
    private RelativeLayout teamBackgroundLayout;
    private FrameLayout teamBonusLayout;
    private FrameLayout scoreLayout;
    private FrameLayout formationLayout;
    private FrameLayout contentFrame;
    private FrameLayout bottomBar;
    private ImageView teamCardBackLeft;
    private ImageView teamCardBackRight;
    private ImageView userTeamStyleView;
    private ImageView targetTeamStyleView;
    private FrameLayout teamNameLayout;
    private ImageView targetBannerView;
    private ImageView homeBannerView;

    private TextView targetTeamNameView;
    private TextView myTeamNameView;

    private AnimatedTextView animateMessageView;

    private FrameLayout skipOverlay;
    private View skipAllButton;
    private View skipButton;

    /**
     * Shared one-shot frame animations for the intro. buildAnimationFrames fills them, and
     * cleanupAnimations stops them and sets them to null.
     */
    private CustomAnimationDrawable particleDrawable = new CustomAnimationDrawable();
    private CustomAnimationDrawable redArrowDrawable = new CustomAnimationDrawable();
    private CustomAnimationDrawable blueArrowDrawable = new CustomAnimationDrawable();
    private CustomAnimationDrawable breakDrawable = new CustomAnimationDrawable();
    private CustomAnimationDrawable piecesDrawable = new CustomAnimationDrawable();

    /**
     * One drawable per formation slot, so each slot's overlay plays its own copy at the same time;
     * buildAnimationFrames creates the entries on first use.
     */
    private CustomAnimationDrawable[] redArrowAnimations = new CustomAnimationDrawable[PLAYER_SLOT_COUNT];
    private CustomAnimationDrawable[] blueArrowAnimations = new CustomAnimationDrawable[PLAYER_SLOT_COUNT];
    private CustomAnimationDrawable[] styleUpRedAnimations = new CustomAnimationDrawable[PLAYER_SLOT_COUNT];
    private CustomAnimationDrawable[] styleUpBlueAnimations = new CustomAnimationDrawable[PLAYER_SLOT_COUNT];

    private com.zallador.besteleven.v2game.AnimationClass animationClass = new com.zallador.besteleven.v2game.AnimationClass();

    /**
     * turnCounter, homeIndex and targetIndex are 1-based slot counters advanced through the
     * accessors during the slot-by-slot reveal. switchToTargetFormation resets all three to 1 for
     * the second team.
     */
    private int turnCounter = 1;

    /**
     * Bitmaps for the current turn fragment, set through setBitmapManager and recycled on pause or
     * finish; bitmapManager below holds the intro bitmaps.
     */
    private BitmapManager fragmentBitmapManager;
    private Bitmap homeBannerBitmap;
    private Bitmap homeBannerGlowBitmap;
    private Bitmap targetBannerBitmap;
    private Bitmap targetBannerGlowBitmap;

    private int homeIndex = 1;
    private int targetIndex = 1;
    /**
     * 999 while the user's formation is shown and 998 after switchToTargetFormation.
     * populateFormationPlayers and setFormationVisibility choose the side by these values.
     */
    private int formationSide = 999;
    /**
     * Values 1 and 2 pick which style view playTeamStyleResult animates; the value is 0 when
     * hasTeamStyle is false.
     */
    private int teamStyleResult = 0;
    /**
     * 1-based index into the turn list, so turn n is getTurnList().get(n - 1); turn fragment tags
     * embed it.
     */
    private int turnStep = 1;
    
    private BitmapManager bitmapManager = new BitmapManager();
    
    /**
     * Comes from the match data and decides the home or away labels and which way the team
     * backgrounds face.
     */
    private boolean isHome = true;

    private final int maxBonusRow = 14;
    
    @Override
    public void onPreviousScreenClick() {
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_match_animation, R.id.header);

        // Replaces the process-wide default handler for uncaught exceptions on every thread, not
        // only this activity's.
        Thread.setDefaultUncaughtExceptionHandler(new CrashExitHandler(this));

        hideOrShowHeader(true);

        scale = Utils.getK();
        // requestGameAnimation shows it. In this class it is dismissed only on the no-animation
        // path, and getProgressDialog exposes it to the other steps.
        loadingDialog = new LoadingDialogWithTips(this, 11);

        bindViews();
        Utils.logHeap();
       
        requestGameAnimation();
    }

    private void bindViews() {
        leftTeamLayout = (FrameLayout) findViewById(R.id.leftTeamLayout);
        rightTeamLayout = (FrameLayout) findViewById(R.id.rightTeamLayout);
        teamCardBackLeft = (ImageView) findViewById(R.id.teamCardLeftBackImg);
        teamCardBackRight = (ImageView) findViewById(R.id.teamCardRightBackImg);
        userTeamStyleView = (ImageView) findViewById(R.id.userTeamStyleView);
        targetTeamStyleView = (ImageView) findViewById(R.id.targetTeamStyleView);
        teamNameTextView = (TextView) findViewById(R.id.teamNameTextView);
        teamNameLayout = (FrameLayout) findViewById(R.id.teamNameLayout);
        teamBackgroundLayout = (RelativeLayout) findViewById(R.id.teamBackgroundLayout);
        teamBonusLayout = (FrameLayout) findViewById(R.id.teamBonusLayout);
        scoreLayout = (FrameLayout) findViewById(R.id.scoreLayout);
        formationLayout = (FrameLayout) findViewById(R.id.formationLayout);
        contentFrame = (FrameLayout) findViewById(R.id.contentFrame);
        bottomBar = (FrameLayout) findViewById(R.id.bottomBar);
        homeBannerView = (ImageView) findViewById(R.id.homeBannerView);
        targetBannerView = (ImageView) findViewById(R.id.targetBannerView);
        myTeamNameView = (TextView) findViewById(R.id.myTeamNameView);
        targetTeamNameView = (TextView) findViewById(R.id.targetTeamNameView);
        animateMessageView = (AnimatedTextView) findViewById(R.id.animateMessageView);
        skipOverlay = (FrameLayout) findViewById(R.id.skipOverlay);
        skipAllButton = findViewById(R.id.skipAllButton);
        skipButton = findViewById(R.id.skipButton);
        
        skipButton.setOnClickListener(new ClickHandler(this));
        
        skipAllButton.setOnClickListener(new ActivityClickListener(this));
        skipOverlay.setOnClickListener(new ActivityRetryClickListener(this));
        
        // Forced call: the buttons slide in if hidden, or out if already visible, whatever
        // navButtonsShown holds.
        this.showSkipButtons(true);
        
        // Created here so it exists before scheduleRefresh can post it on uiHandler.
        this.refreshRunnable = new ActivityRefreshRunnable(this);
    }

    private void requestGameAnimation() {
    	
        loadingDialog.show();

       
        GameAnimationClient c = new GameAnimationClient(this, new GameAnimationApiListener(this));
        c.setOnClientRetryListener(new GameAnimationRetryListener(this));
        
        // Read for every type, but only the CUP_TEAM_BATTLE branch and the last fallback branch
        // use it.
        gameId = -1;
        gameId = getIntent().getLongExtra("gameId", -1);
    	matchType = getIntent().getIntExtra("type", -1);
    	
    	
    	// Each match type reads only the extras its API call needs. GAME_MATCH, CUP_MATCH,
    	// FRIENDLY_MATCH and a missing type (-1) all fall through to the last branch.
    	if(matchType == PRATICE_MATCH) {
    		eventId = getIntent().getIntExtra("eventId", -1);
    		deckId = getIntent().getIntExtra("deckId", -1);
    		encountId = getIntent().getLongExtra("encountId", -1);

            
            c.runClientPractice(eventId, encountId, deckId);
    	} else if (matchType == AREA_MATCH) {
    		
    		eventId = getIntent().getIntExtra("eventId", -1);
    		deckId = getIntent().getIntExtra("deckId", -1);
    		targetUserId = getIntent().getLongExtra("targetUserId", -1);
    		
    		c.runClientAreaGame(eventId, targetUserId, deckId);
    		
    	} else if (matchType == CHAMPIONS_MATCH) {
    		
    	
    		eventId = getIntent().getIntExtra("eventId", -1);
    		deckId = getIntent().getIntExtra("deckId", -1);
    		targetUserId = getIntent().getLongExtra("targetUserId", -1);
    		
    		c.runClientChampsGame(eventId, targetUserId, deckId);
    		
    	} else if (matchType == RAID_EVENT_MATCH) {
    		
    		
    		eventId = getIntent().getIntExtra("eventId", -1);
    		deckId = getIntent().getIntExtra("deckId", -1);
    		
    	
    		c.runClientRaidEventGame(eventId, deckId);
    		
    	} else if (matchType == CUP_TEAM_BATTLE) {
    		
    		c.runClientCupTeamBattle(gameId);
    		
    	} else if (matchType == ANYTIME_PRACTICE_MATCH) {
    		
    		targetUserId = getIntent().getLongExtra("targetUserId", -1);
    		deckId = getIntent().getIntExtra("deckId", -1);
    		
	    	
	    	// The local-JSON debug switch is applied only here and in the gameId branch below.
	    	c.setIsLocalJSONDebug(DebugLocalAPIModel.isLocalAPIEnabled());
	    	c.runClientPracticeMatch(targetUserId, deckId);
	    	
    	} else {
    		// Without a gameId a different client call is used; with one, the id is sent as a
    		// string, e.g. 42 becomes "42".
    		if (gameId == -1) {
        		
	
        		c.runTempClient3();
    		
        	}
    		else {

    			c.setIsLocalJSONDebug(DebugLocalAPIModel.isLocalAPIEnabled());
    			c.runClient(String.valueOf(gameId));
        	}
    	}
    	
    }

    private void applyGameAnimation(GameAnimation model) {
    	
        gameAnimation = model;
        
        // When the match has no animation, the replay is skipped entirely and the result screen
        // opens at once.
        if(gameAnimation.getAppData().isAnimation() == false) {
        	
        	loadingDialog.dismiss();
        	openGameResult();
        	return;
        }
        

        List<Substitution> substitutions = gameAnimation.getAppData().getSubstitutionList();
        // Sorted before use because updateCurrentSubstitution and skipToNextStep only look at
        // element 0.
        sortSubstitutions(substitutions);
        this.substitutionList = substitutions;
        

        isHome = gameAnimation.getAppData().isHome();
        
        // teamStyleResult stays 0 unless hasTeamStyle passes, so playTeamStyleResult then starts
        // neither style view.
        if(hasTeamStyle(gameAnimation)){
        	teamStyleResult = gameAnimation.getAppData().getTeamStyleResult();
        } else {
        	teamStyleResult = 0;
        }
        
        preloadImages();
    }

    private boolean hasTeamStyle(GameAnimation model) {
        // True only when both style objects are non-null and at least one is set. A set user style
        // with an unset target style gives true; a null target style gives false.
        return model.getAppData().getTargetUserTeamStyle() != null
                && model.getAppData().getUserTeamStyle() != null
                && (model.getAppData().getTargetUserTeamStyle().isSetTeamStyle()
                || model.getAppData().getUserTeamStyle().isSetTeamStyle());
    }

    private void preloadImages() {
    	
        // Collects every image the replay shows so they can be downloaded before the intro. Null
        // lists and null images are skipped at each level, and the same image may be added more
        // than once.
        List<Image> resources = new ArrayList<Image>();

        if (gameAnimation.getAppData().getUserFormationDetailList() != null) {
            for (UserFormationDetail d : gameAnimation.getAppData().getUserFormationDetailList()) {
                if (d.getCardImage() != null) {
                    resources.add(d.getCardImage());
                }
                if (d.getClubImage() != null) {
                    resources.add(d.getClubImage());
                }
            }
        }
        if (gameAnimation.getAppData().getTargetUserFormationDetailList() != null) {
            for (UserFormationDetail d : gameAnimation.getAppData().getTargetUserFormationDetailList()) {
                if (d.getCardImage() != null) {
                    resources.add(d.getCardImage());
                }
                if (d.getClubImage() != null) {
                    resources.add(d.getClubImage());
                }
            }
        }
        // Style images are added whether or not the style is marked as set.
        if (gameAnimation.getAppData().getUserTeamStyle() != null
                && gameAnimation.getAppData().getUserTeamStyle().getTeamStyleImage() != null) {
            resources.add(gameAnimation.getAppData().getUserTeamStyle().getTeamStyleImage());
        }
        if (gameAnimation.getAppData().getTargetUserTeamStyle() != null
                && gameAnimation.getAppData().getTargetUserTeamStyle().getTeamStyleImage() != null) {
            resources.add(gameAnimation.getAppData().getTargetUserTeamStyle().getTeamStyleImage());
        }
        if (gameAnimation.getAppData().getTurnList() != null) {
            for (Turn t : gameAnimation.getAppData().getTurnList()) {
                if (t.getBattleList() != null) {
                    for (Battle b : t.getBattleList()) {
                        if (b.getUserPlayer() != null && b.getUserPlayer().getCardImage() != null) {
                            resources.add(b.getUserPlayer().getCardImage());
                        }
                        if (b.getTargetPlayer() != null && b.getTargetPlayer().getCardImage() != null) {
                            resources.add(b.getTargetPlayer().getCardImage());
                        }
                    }
                }
            }
        }
        if (gameAnimation.getAppData().getSubstitutionList() != null) {
            for (Substitution s : gameAnimation.getAppData().getSubstitutionList()) {
                if (s.getUserSubstitutionList() != null) {
                    for (UserSubstitution us : s.getUserSubstitutionList()) {
                        if (us.getInPlayerImage() != null) {
                            resources.add(us.getInPlayerImage());
                        }
                        if (us.getOutPlayerImage() != null) {
                            resources.add(us.getOutPlayerImage());
                        }
                    }
                }
                if (s.getTargetSubstitutionList() != null) {
                    for (UserSubstitution us : s.getTargetSubstitutionList()) {
                        if (us.getInPlayerImage() != null) {
                            resources.add(us.getInPlayerImage());
                        }
                        if (us.getOutPlayerImage() != null) {
                            resources.add(us.getOutPlayerImage());
                        }
                    }
                }
            }
        }

        // ResourceManager receives the whole list plus a listener built with this activity. This
        // method starts nothing else, so the intro goes on from that listener.
        ResourceManager.downloadWithView(resources, GameMatchAnimationActivity.this,
                new GameMatchResourcesFinishedListener(this));
    }

    // The third comparison is always true, so every type matches.
    private boolean isSpecialMatch(int type) {
        return type == PRATICE_MATCH
                || type == AREA_MATCH
                || type == type
                || type == RAID_EVENT_MATCH
                || type == ANYTIME_PRACTICE_MATCH;
    }

    /**
     * Fills the intro drawables from bitmapManager's bitmaps at 35 ms per frame. When
     * redArrowFirst is false, the fields named red get the blue bitmaps and the blue fields get
     * the red ones, so these names describe a role, not a colour.
     */
    private void buildAnimationFrames(boolean redArrowFirst) {
        for (int i = 0; i < bitmapManager.mParticlesBitmaps.length; i++) {
            particleDrawable.addFrame(new BitmapDrawable(getResources(), bitmapManager.mParticlesBitmaps[i]), 35);
            particleDrawable.setOneShot(true);
        }

        Bitmap[] redArrows = bitmapManager.mRedArrowsBitmaps;
        Bitmap[] blueArrows = bitmapManager.mBlueArrowBitmaps;

        for (Bitmap b : redArrowFirst ? redArrows : blueArrows) {
            redArrowDrawable.addFrame(new BitmapDrawable(getResources(), b), 35);
        }
        for (Bitmap b : redArrowFirst ? blueArrows : redArrows) {
            blueArrowDrawable.addFrame(new BitmapDrawable(getResources(), b), 35);
        }

        redArrowDrawable.setOneShot(true);
        blueArrowDrawable.setOneShot(true);

        for (int i = 0; i < bitmapManager.mBreakBitmaps.length; i++) {
            // Frame 4 is held for 840 ms. With n frames (n of at least 5), the break animation
            // lasts (n - 1) * 35 + 840 ms, e.g. 1,085 ms for 8 frames.
            int frameDelay = i == 4 ? 840 : 35;
            breakDrawable.addFrame(new BitmapDrawable(getResources(), bitmapManager.mBreakBitmaps[i]), frameDelay);
            redArrowDrawable.setOneShot(true);
        }

        for (int i = 0; i < bitmapManager.mPiecesBitmaps.length; i++) {
            piecesDrawable.addFrame(new BitmapDrawable(getResources(), bitmapManager.mPiecesBitmaps[i]), 35);
            piecesDrawable.setOneShot(true);
        }

        Bitmap[] redStyle = bitmapManager.mStyleUpRed;
        Bitmap[] blueStyle = bitmapManager.mStyleUpBlue;

        // Each of the 11 slots gets its own drawable built from the same bitmaps, created on first
        // use.
        for (Bitmap b : redArrowFirst ? redStyle : blueStyle) {
            for (int i = 0; i < styleUpRedAnimations.length; i++) {
                if (styleUpRedAnimations[i] == null) {
                    styleUpRedAnimations[i] = new CustomAnimationDrawable();
                }
                styleUpRedAnimations[i].addFrame(new BitmapDrawable(getResources(), b), 35);
            }
        }
        for (Bitmap b : redArrowFirst ? blueStyle : redStyle) {
            for (int i = 0; i < styleUpBlueAnimations.length; i++) {
                if (styleUpBlueAnimations[i] == null) {
                    styleUpBlueAnimations[i] = new CustomAnimationDrawable();
                }
                styleUpBlueAnimations[i].addFrame(new BitmapDrawable(getResources(), b), 35);
            }
        }

        for (Bitmap b : redArrowFirst ? redArrows : blueArrows) {
            for (int i = 0; i < redArrowAnimations.length; i++) {
                if (redArrowAnimations[i] == null) {
                    redArrowAnimations[i] = new CustomAnimationDrawable();
                }
                redArrowAnimations[i].addFrame(new BitmapDrawable(getResources(), b), 35);
            }
        }
        for (Bitmap b : redArrowFirst ? blueArrows : redArrows) {
            for (int i = 0; i < blueArrowAnimations.length; i++) {
                if (blueArrowAnimations[i] == null) {
                    blueArrowAnimations[i] = new CustomAnimationDrawable();
                }
                blueArrowAnimations[i].addFrame(new BitmapDrawable(getResources(), b), 35);
            }
        }

        // Runs after all four arrays are filled, so every entry is non-null here.
        for (int i = 0; i < styleUpRedAnimations.length; i++) {
            styleUpRedAnimations[i].setOneShot(true);
            styleUpBlueAnimations[i].setOneShot(true);
            redArrowAnimations[i].setOneShot(true);
            blueArrowAnimations[i].setOneShot(true);
        }

        // The home banners decode as drawn. When redArrowFirst is false they are passed through
        // convertRedToBlue and the decoded bitmaps recycled, keeping only the converted ones. The
        // away banners are converted in the opposite case, so exactly one side is always
        // converted.
        Bitmap bannerHome = BitmapFactory.decodeResource(getResources(), R.drawable.game_bar_home);
        Bitmap bannerGlowHome = BitmapFactory.decodeResource(getResources(), R.drawable.game_bar_home_glow);

        if (redArrowFirst) {
            homeBannerBitmap = bannerHome;
            homeBannerGlowBitmap = bannerGlowHome;
        } else {
            homeBannerBitmap = BitmapUtils.convertRedToBlue(bannerHome);
            homeBannerGlowBitmap = BitmapUtils.convertRedToBlue(bannerGlowHome);
            bannerHome.recycle();
            bannerGlowHome.recycle();
        }

        Bitmap bannerAway = BitmapFactory.decodeResource(getResources(), R.drawable.game_bar_away);
        Bitmap bannerGlowAway = BitmapFactory.decodeResource(getResources(), R.drawable.game_bar_away_glow);

        if (redArrowFirst) {
            targetBannerBitmap = BitmapUtils.convertRedToBlue(bannerAway);
            targetBannerGlowBitmap = BitmapUtils.convertRedToBlue(bannerGlowAway);
            bannerAway.recycle();
            bannerGlowAway.recycle();
        } else {
            targetBannerBitmap = bannerAway;
            targetBannerGlowBitmap = bannerGlowAway;
        }
    }

    @SuppressWarnings("deprecation")
	private void setupStaticViews() {
        // Background is decoded through BitmapUtils.setBitmapToRGB565, a format without alpha.
        Utils.setBackgroundToView(findViewById(R.id.activityBackgroundView),
                new BitmapDrawable(getResources(), BitmapUtils.setBitmapToRGB565(
                        ResourceManager.getFullPath("anime_game/game/game_Background@2x.png"))));

        teamCardBackLeft.setImageBitmap(ResourceManager.getBitmapFromResource("skill/style_card/style_card_back.png"));
        teamCardBackRight.setImageBitmap(ResourceManager.getBitmapFromResource("skill/style_card/style_card_back.png"));

        Utils.setBackgroundToView(teamNameTextView,
                new BitmapDrawable(getResources(), ResourceManager.getBitmapFromResource("anime_game/game/game_bar_team@2x.png")));

        Utils.setBackgroundToView(teamBackgroundLayout,
                new BitmapDrawable(getResources(), ResourceManager.getBitmapFromResource("anime_game/game/game_myTeamBack@2x.png")));

        Utils.setBackgroundToView(findViewById(R.id.scoreViewOverlay),
                new BitmapDrawable(getResources(), ResourceManager.getBitmapFromResource("anime_game/game/game_tap@2x.png")));

        // Slots are numbered 1 to 11, so the loop stops at 12. The layout must define each named
        // view for every slot, or findViewById returns null. Every position icon starts as the GK
        // image until setPlayerNames sets the real one.
        for (int i = 1; i < 12; i++) {
            ImageView logoGlow = (ImageView) findViewById(getResources().getIdentifier("imageViewLogoGlowHomePlayer" + i, "id", getPackageName()));
            logoGlow.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_TeamLogoGlow@2x.png"));

            View posGlow = findViewById(getResources().getIdentifier("imageViewPosGlowHomePlayer" + i, "id", getPackageName()));
            Utils.setBackgroundToView(posGlow,
                    new BitmapDrawable(getResources(), ResourceManager.getBitmapFromResource("anime_game/game/game_positionGlow@2x.png")));

            ImageView posIcon = (ImageView) findViewById(getResources().getIdentifier("imageViewPosHomePlayer" + i, "id", getPackageName()));
            posIcon.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionGK@2x.png"));

            ImageView teamLogo = (ImageView) findViewById(getResources().getIdentifier("imageViewLogoHomePlayer" + i, "id", getPackageName()));
            teamLogo.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_TeamLogo@2x.png"));
        }

        // The banner bitmaps come from buildAnimationFrames, which must have run before this.
        Utils.setBackgroundToView(homeBannerView, homeBannerGlowBitmap, getResources());
        Utils.setBackgroundToView(myTeamNameView, homeBannerBitmap, getResources());
        Utils.setBackgroundToView(targetBannerView, targetBannerGlowBitmap, getResources());
        Utils.setBackgroundToView(targetTeamNameView, targetBannerBitmap, getResources());
        
        // Each auto-fit view is measured again right after its text changes, so the new name gets
        // sized.
        myTeamNameView.setText(gameAnimation.getAppData().getTeamName());
        ((SimpleAutoFitTextView) myTeamNameView).callOnMeasure();
        targetTeamNameView.setText(gameAnimation.getAppData().getTargetTeamName());
        ((SimpleAutoFitTextView) targetTeamNameView).callOnMeasure();

        Utils.setBackgroundToView(skipAllButton,
                ResourceManager.getBitmapFromResource("skill/skl_skip_button/skl_all_skip_button.png"),
                getResources());
        Utils.setBackgroundToView(skipButton,
        		ResourceManager.getBitmapFromResource("skill/skl_skip_button/skl_skip_button.png"),
                getResources());
    }

    /**
     * 999 shows the user's formation name, level and percentage; any other value shows the
     * target's. For example, level 3 and 85 give "Lv. 3" and "85%".
     */
    private void updateFormationLabels(int side) {
        if (side == 999) {
            ((TextView) findViewById(R.id.formationNameText)).setText(gameAnimation.getAppData().getFormationName());
            ((TextView) findViewById(R.id.formationLevelText)).setText("Lv. " + gameAnimation.getAppData().getFormationLevel());
            ((TextView) findViewById(R.id.formationPercentText)).setText(gameAnimation.getAppData().getPercentage() + "%");
        } else {
            ((TextView) findViewById(R.id.formationNameText)).setText(gameAnimation.getAppData().getTargetFormationName());
            ((TextView) findViewById(R.id.formationLevelText)).setText("Lv. " + gameAnimation.getAppData().getTargetFormationLevel());
            ((TextView) findViewById(R.id.formationPercentText)).setText(gameAnimation.getAppData().getTargetPercentage() + "%");
        }
    }

    private void setFormationVisibility(int visibility) {
        findViewById(R.id.formationNameText).setVisibility(visibility);
        // View.VISIBLE is 0, so the level layout is shown only for the user's formation, while
        // hiding (any non-zero value) applies on both sides. Revealing the target's formation
        // leaves the level layout as it was.
        if (formationSide == 999 || visibility != 0) {
            findViewById(R.id.formationLevelLayout).setVisibility(visibility);
        }
    }

    private void populateFormationPlayers() {
        SoundManager.playSound(45, 1f);

        int[] xPositions = new int[PLAYER_SLOT_COUNT];
        int[] yPositions = new int[PLAYER_SLOT_COUNT];

        // formationSide picks the list: 999 reads the user's details, anything else the target's.
        // The list needs at least 11 entries; a null entry gets position 0,0 and no card.
        List<UserFormationDetail> details = formationSide == 999
                ? gameAnimation.getAppData().getUserFormationDetailList()
                : gameAnimation.getAppData().getTargetUserFormationDetailList();

        if (details != null) {
            for (int i = 0; i < xPositions.length; i++) {
                if (details.get(i) != null) {
                    // Card positions shift left by 68 base pixels and are then scaled; e.g. x 200
                    // and y 100 at scale 1.5 give margins 198 and 150.
                    xPositions[i] = (int) ((details.get(i).getX() - 68) * scale);
                    yPositions[i] = (int) (details.get(i).getY() * scale);
                } else {
                    xPositions[i] = 0;
                    yPositions[i] = 0;
                }
            }

            ImageView[] playerImages = new ImageView[xPositions.length];
            FrameLayout[] arrowOverlays = new FrameLayout[xPositions.length];
            View[] clickTargets = new View[xPositions.length];

            // Rebuilt from scratch each time, so the call for the target side replaces the user's
            // cards.
            formationLayout.removeAllViews();

            // Each slot adds three children in fixed order: card image, arrow overlay, click
            // target. Other methods rely on this order, stepping by 3 from index 0 for images and
            // from index 1 for overlays.
            for (int i = 0; i < xPositions.length; i++) {
                playerImages[i] = new ImageView(this);
                arrowOverlays[i] = new FrameLayout(this);
                clickTargets[i] = new View(this);

                if (details.get(i) != null) {
                    Utils.displayImage(details.get(i).getCardImage(), playerImages[i]);
                }

                // 130 x 170 base pixels. All three children share the same params and so occupy
                // the same box.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (130 * scale), (int) (170 * scale));
                params.setMargins(xPositions[i], yPositions[i], 0, 0);

                playerImages[i].setLayoutParams(params);
                arrowOverlays[i].setLayoutParams(params);
                clickTargets[i].setLayoutParams(params);
                
                formationLayout.addView(playerImages[i]);
                formationLayout.addView(arrowOverlays[i]);
                formationLayout.addView(clickTargets[i]);
                
                // Cards and overlays start invisible and are revealed later; the click target
                // stays visible.
                playerImages[i].setVisibility(View.INVISIBLE);
                arrowOverlays[i].setVisibility(View.INVISIBLE);

                // Tag 444 marks a slot with an offence or defence style bonus and an arrow
                // drawable attached; 555 marks empty slots and slots without a bonus.
                if (details.get(i) == null) {
                    arrowOverlays[i].setTag(555);
                } else if (details.get(i).getTeamStyleDefenceBonus() > 0 || details.get(i).getTeamStyleOffenceBonus() > 0) {
                    if (formationSide == 999) {
                        if (redArrowAnimations[i] != null) {
                            Utils.setBackgroundToView(arrowOverlays[i], redArrowAnimations[i]);
                        }
                        if (redArrowAnimations[i] != null) {
                            redArrowAnimations[i].setOneShot(true);
                        }
                        userBonusShown = true;
                    } else {
                        if (blueArrowAnimations[i] != null) {
                            Utils.setBackgroundToView(arrowOverlays[i], blueArrowAnimations[i]);
                        }
                        if (blueArrowAnimations[i] != null) {
                            blueArrowAnimations[i].setOneShot(true);
                        }
                        targetBonusShown = true;
                    }
                    arrowOverlays[i].setTag(444);
                } else {
                    arrowOverlays[i].setTag(555);
                }
            }
        }
    }

    private void fadeTapOverlay(int side, boolean showLabel) {
        // Acts only during the intro; after startMatchFlow has set PHASE_KICKOFF it does nothing.
        if (phaseState == PHASE_IDLE) {
            // If the skip-all button is showing, the forced toggle slides both buttons out and a
            // runnable follows 300 ms later; otherwise the skip overlay is simply removed.
            if (skipAllButton.getVisibility() == View.VISIBLE) {
                showSkipButtons(true);
                handler.postDelayed(new ProgressHideRunnable(this), 300);
            } else {
                skipOverlay.setVisibility(View.GONE);
            }

            findViewById(R.id.scoreViewOverlay).setVisibility(View.VISIBLE);
            // The tap overlay fades in over 100 ms, and its listener receives the side and
            // showLabel.
            AnimUtils.fadeSingleAnim(findViewById(R.id.scoreViewOverlay), 0f, 1f, 100, new ClickListenerAttacher(this, side, showLabel));
        }
    }

    private void switchToTargetFormation() {
        // formationSide must be 998 before populateFormationPlayers and setFormationVisibility run
        // for the target team.
        formationSide = 998;
        turnCounter = 1;
        homeIndex = 1;
        targetIndex = 1;
        setPlayerNames(false);
        findViewById(R.id.teamMtchLabel).setVisibility(View.INVISIBLE);
        TextView label = (TextView) findViewById(R.id.teamMtchText);
        label.setVisibility(View.VISIBLE);
        // Label and background use !isHome because they now describe the opponent. With isHome
        // true, buildTeamBackground(false, false) returns the opponent background unflipped.
        label.setText(getStatusLabel(!isHome));
        Utils.setBackgroundToView(teamBackgroundLayout, buildTeamBackground(false, !isHome));
    }

    private void setPlayerNames(boolean home) {
        for (int i = 0; i < PLAYER_SLOT_COUNT; i++) {
            int slot = i + 1;
            // Every slot is hidden first and shown again later by the glow steps.
            hidePlayerSlot(slot);
            TextView nameText = (TextView) findViewById(getResources().getIdentifier("textViewNameHomePlayer" + slot, "id", getPackageName()));
            nameText.setVisibility(View.VISIBLE);
            // Text size is 24 base pixels scaled by Utils.getK(), the same factor stored in scale.
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24f * Utils.getK());
            // A list shorter than the slot number, or a null entry, throws inside the try. The
            // exception is swallowed, and that slot keeps whatever text and icons it already had.
            try {
                UserFormationDetail d = (home ? gameAnimation.getAppData().getUserFormationDetailList()
                        : gameAnimation.getAppData().getTargetUserFormationDetailList()).get(i);
                nameText.setText(d.getPlayerName());
                ImageView clubImage = (ImageView) findViewById(getResources().getIdentifier("imageViewLogoHomePlayer" + slot, "id", getPackageName()));
                Utils.displayImage(d.getClubImage(), clubImage);
                ImageView posImage = (ImageView) findViewById(getResources().getIdentifier("imageViewPosHomePlayer" + slot, "id", getPackageName()));
                setPositionIcon(posImage, d.getPositionId());
                // If several players are marked captain, the last one's slot wins; if none is
                // marked, captainIndex keeps its previous value.
                if (d.isCaptain()) {
                    captainIndex = slot;
                }
            } catch (Exception e) {
            }
        }
    }

    private void hidePlayerSlot(int slot) {
        findViewById(getResources().getIdentifier("relativeLayoutHomePlayer" + slot, "id", getPackageName())).setVisibility(View.INVISIBLE);
        findViewById(getResources().getIdentifier("imageViewPosHomePlayer" + slot, "id", getPackageName())).setVisibility(View.INVISIBLE);
        findViewById(getResources().getIdentifier("textViewNameHomePlayer" + slot, "id", getPackageName())).setVisibility(View.INVISIBLE);
        findViewById(getResources().getIdentifier("imageViewLogoHomePlayer" + slot, "id", getPackageName())).setVisibility(View.INVISIBLE);
    }

    private void slideOutTeamPanels() {
        // Both panels move over 300 ms in opposite directions. Only the left one carries a
        // listener, so the next step follows its end.
        AnimUtils.translateX(leftTeamLayout, -300 * scale, 0, 300, new RoundEndListener(this));
        AnimUtils.translateX(rightTeamLayout, 300 * scale, 0, 300, null);
    }

    private void rotateTeamStyleCards() {
        // Both style objects must be non-null here. With no style set on either side, the panels
        // just fade out over 600 ms. Otherwise the two cards rotate in opposite directions, from 0
        // to -90 and to 90 degrees.
        if (!gameAnimation.getAppData().getUserTeamStyle().isSetTeamStyle()
                && !gameAnimation.getAppData().getTargetUserTeamStyle().isSetTeamStyle()) {
            AnimUtils.fadeSingleAnim(leftTeamLayout, 1f, 0f, 600);
            AnimUtils.fadeSingleAnim(rightTeamLayout, 1f, 0f, 600, new NextRoundListener(this));
        } else {
            SoundManager.playSound(58, 1f);
            // The pivot is set to half the width, so the card turns about its vertical centre
            // line.
            leftTeamLayout.getChildAt(0).setPivotX(leftTeamLayout.getChildAt(0).getWidth() / 2);
            AnimUtils.rotateY(leftTeamLayout.getChildAt(0), 0, -90, 80, 150, new UserTeamStyleRotateListener(this));
            rightTeamLayout.getChildAt(0).setPivotX(rightTeamLayout.getChildAt(0).getWidth() / 2);
            AnimUtils.rotateY(rightTeamLayout.getChildAt(0), 0, 90, 80, 150, new TargetTeamStyleRotateListener(this));
        }
    }

    private void scheduleSlideIn() {
        handler.postDelayed(new SlideInRunnable(this), 300);
    }

    private void playParticleAnimation() {
        SoundManager.playSound(59, 1f);
        View particleView = findViewById(R.id.particlesImageView);
        particleView.setVisibility(View.VISIBLE);
        // Particle frames play on particlesImageView while both panels move in opposite directions
        // for 100 ms, each with its own listener.
        GameAnimHelper.startDrawableAnimationAndStopIt(handler, particleView, particleDrawable, 0, null);
        AnimUtils.translateX(leftTeamLayout, 15 * scale, -30 * scale, 100, new LeftSlideInListener(this));
        AnimUtils.translateX(rightTeamLayout, -15 * scale, 30 * scale, 100, new RightSlideInListener(this));
    }

    private void scheduleMatchIntro() {
        View backLeft = findViewById(R.id.backLeftCardImageView);
        View backRight = findViewById(R.id.backRightCardImageView);
        View lineRight = findViewById(R.id.lineRightView);
        // Two steps are scheduled at 100 ms and 1200 ms on the shared handler, so
        // cleanupAnimations can cancel both.
        handler.postDelayed(new MatchIntroRunnable(this, backRight, lineRight, backLeft), 100);
        handler.postDelayed(new PhaseRunnable(this), 1200);
    }

    private void playTeamStyleResult() {
    	HideViewsListener hideListener = new HideViewsListener(this);
        // Result 3 is read from the match data rather than from teamStyleResult. The style views
        // are used only for 1 and 2, and any other value only plays the sound.
        if (gameAnimation.getAppData().getTeamStyleResult() == 3) {
            AnimUtils.fadeSingleAnim(leftTeamLayout, 1f, 0f, 700, hideListener);
            AnimUtils.fadeSingleAnim(rightTeamLayout, 1f, 0f, 700, null);
        } else {
            SoundManager.playSound(46, 1f);
            if (teamStyleResult == 2) {
                targetTeamStyleView.setVisibility(View.VISIBLE);
                startStyleAnimation(targetTeamStyleView);
                // Both branches pass the same hideListener to their fade listener.
                scaleInStyleView(targetTeamStyleView, new FadeOutListener(this, hideListener));
            } else if (teamStyleResult == 1) {
                userTeamStyleView.setVisibility(View.VISIBLE);
                startStyleAnimation(userTeamStyleView);
                scaleInStyleView(userTeamStyleView, new FadeOutListenerE(this, hideListener));
            }
        }
    }

    @SuppressWarnings("deprecation")
	private void startStyleAnimation(ImageView view) {
        // Three 60 ms frames looping, a 180 ms cycle that repeats until the drawable is stopped.
        AnimationDrawable animation = new AnimationDrawable();
        Drawable frame0 = getResources().getDrawable(R.drawable.game_styleup_1);
        Drawable frame1 = getResources().getDrawable(R.drawable.game_styleup_2);
        Drawable frame2 = getResources().getDrawable(R.drawable.game_styleup_3);
        animation.addFrame(frame0, 60);
        animation.addFrame(frame1, 60);
        animation.addFrame(frame2, 60);
        animation.setOneShot(false);
        // Set as the background before start(), so the view draws the running frames.
        Utils.setBackgroundToView(view, animation);
        animation.start();
    }

    private void scaleInStyleView(ImageView view, AnimatorListenerAdapter listener) {
        // The fade from 0.2 to 1 and the scale from 5 to 1 both last 700 ms. Only the scale
        // animator gets the listener, so the next step follows it.
        AnimUtils.fadeSingleAnim(view, 0.2f, 1f, 700, null);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 5f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 5f, 1f));
        animator.setDuration(700);
        animator.addListener(listener);
        animator.start();
    }

    private void showTeamNameHeader() {
        ((TextView) findViewById(R.id.teamMtchLabel)).setText(getStatusLabel(isHome));
        // Called with player true and the user's own isHome: a home user sees the my-team
        // background as drawn, an away user sees the opponent background flipped.
        Utils.setBackgroundToView(teamBackgroundLayout, buildTeamBackground(true, isHome));
        teamNameLayout.setVisibility(View.VISIBLE);
        // The header slides in over 200 ms from 640 base pixels to the left while the name drops
        // in from 94 above.
        AnimUtils.translateX(teamNameLayout, -640 * scale, 0, 200, new FinishStepListener(this));
        teamNameTextView.setText(gameAnimation.getAppData().getTeamName());
        teamNameTextView.setVisibility(View.VISIBLE);
        AnimUtils.translateY(teamNameTextView, -94 * scale, 0, 200, null);
        SoundManager.playSound(43, 1f);
    }

    private String getStatusLabel(boolean home) {
        return getResources().getString(home ? R.string.game_match_home : R.string.game_match_away);
    }

    @SuppressWarnings("deprecation")
	private Drawable buildTeamBackground(boolean player, boolean home) {
        BitmapDrawable bg = new BitmapDrawable(getResources(),
                ResourceManager.getBitmapFromResource(home ? "anime_game/game/game_myTeamBack@2x.png" : "anime_game/game/game_oppTeamBack@2x.png"));
        boolean flip = (player && !home) || (!player && home);
        return flip ? new BitmapDrawable(getResources(), BitmapUtils.flipHorizontal(bg.getBitmap())) : bg;
    }

    private void showHomeGlowStep() {
        // Starts the slot-by-slot glow at slot 1; later slots are shown through onFadeStep.
        showPlayerGlowSlot(1);
    }

    private void exitFormation(ViewGroup ref) {
        // Runs while formationSide is still 999, so the user's cards are built before the header
        // slides out to the left.
        populateFormationPlayers();
        updateFormationLabels(999);
        AnimUtils.translateX(teamNameLayout, 0, -640 * scale, 200, new ReplaceViewListener(this, ref));
    }

    private void revealFormationCards() {
        // Stepping by 3 from index 0 visits only card images; overlays and click targets stay as
        // they are.
        for (int i = 0; i < formationLayout.getChildCount(); i += 3) {
            View child = formationLayout.getChildAt(i);
            child.setVisibility(View.VISIBLE);
            AnimUtils.scaleShape(child, 0f, 1f, 200, null);
        }
        handler.postDelayed(new PlaySoundRunnable(this), 250);
    }

    private void showTeamBonus() {
        scoreLayout.setVisibility(View.INVISIBLE);
        teamBonusLayout.setVisibility(View.VISIBLE);
        AppDataGameAnimation.ExecTeamBonus bonus = null;
        // The bonus list must be non-null; the first entry flagged as mine is used.
        for (AppDataGameAnimation.ExecTeamBonus b : gameAnimation.getAppData().getExecTeamBonusList()) {
            if (b.isMine()) {
                bonus = b;
                break;
            }
        }
        // No bonus, or one with no names, goes straight to the tap overlay for side 999.
        if (bonus == null || bonus.getBonusNameList().isEmpty()) {
            fadeTapOverlay(999, true);
        } else {
            showBonusList(bonus.getBonusNameList(), 999);
        }
    }

    private void showBonusList(List<String> bonusList, int side) {
        animateBonusText(bonusList, 0, 0, side);
    }

    private void animateBonusText(List<String> list, int index, int row, int side) {
        // Row ids run from textViewTeanBonus0 to textViewTeanBonus14. Each row is filled, set
        // invisible and handed with its index to a runnable 10 ms later.
        TextView bonusText = (TextView) findViewById(getResources().getIdentifier("textViewTeanBonus" + row, "id", getPackageName()));
        bonusText.setText(list.get(index));
        bonusText.setVisibility(View.INVISIBLE);
        handler.postDelayed(new TeamBonusRunnable(this, bonusText, index, row, list, side), 10);
    }

    private void fadeBonusTexts(AnimatorListenerAdapter fadeListener) {
        // All 15 rows, 0 to 14, are staggered 10 ms apart, so the last starts 140 ms after the
        // first.
        for (int j = 0; j <= 14; j++) {
            TextView bonusText = (TextView) findViewById(getResources().getIdentifier("textViewTeanBonus" + j, "id", getPackageName()));
            handler.postDelayed(new TextFadeRunnable(this, bonusText, fadeListener), j * 10);
        }
    }

    /**
     * switchToTargetFormation runs before TargetTeamSlideInRunnable fires 250 ms later, so
     * formationSide is already 998 when the target formation is built.
     */
    private void hideBonusAndShowFormation() {
        teamBonusLayout.setVisibility(View.INVISIBLE);
        SoundManager.playSound(46, 1f);
        AnimUtils.fadeSingleAnim(teamNameTextView, 1f, 0f, 200, new TargetTeamNameListener(this));
        switchToTargetFormation();
        // Shrinks the user's cards over 200 ms, before the target slides in 250 ms later.
        for (int i = 0; i < formationLayout.getChildCount(); i += 3) {
            AnimUtils.scaleShape(formationLayout.getChildAt(i), 1f, 0f, 200, null);
        }
        handler.postDelayed(new TargetTeamSlideInRunnable(this), 250);
    }

    private void showTargetGlowStep() {
        showPlayerGlowSlot(1);
    }

    private void exitFormationToTarget(ViewGroup ref) {
        // formationSide is 998 by now, so the target's cards are built, and the header leaves to
        // the right instead of the left.
        populateFormationPlayers();
        updateFormationLabels(998);
        AnimUtils.translateX(teamNameLayout, 0, 640 * scale, 200, new RemoveViewAnimListener(this, ref));
    }

    private void revealTargetFormation() {
        // For the target side this changes only the formation name, because of
        // setFormationVisibility's check.
        setFormationVisibility(View.VISIBLE);
        for (int i = 0; i < formationLayout.getChildCount(); i += 3) {
            View child = formationLayout.getChildAt(i);
            child.setVisibility(View.VISIBLE);
            AnimUtils.scaleShape(child, 0f, 1f, 200, null);
        }
        handler.postDelayed(new DelayedActionRunnable(this), 250);
    }

    private void showTargetTeamBonus() {
        scoreLayout.setVisibility(View.INVISIBLE);
        teamBonusLayout.setVisibility(View.VISIBLE);
        // Clears rows left from the user's bonus and sets the score to "0" before the target's
        // bonus is shown.
        resetBonusTexts();
        AppDataGameAnimation.ExecTeamBonus bonus = null;
        // The first entry not flagged as mine is taken as the target's bonus.
        for (AppDataGameAnimation.ExecTeamBonus b : gameAnimation.getAppData().getExecTeamBonusList()) {
            if (!b.isMine()) {
                bonus = b;
                break;
            }
        }
        if (bonus == null || bonus.getBonusNameList().isEmpty()) {
            fadeTapOverlay(998, true);
        } else {
            showBonusList(bonus.getBonusNameList(), 998);
        }
    }

    private void resetBonusTexts() {
        ((TextView) findViewById(R.id.scoreView)).setText("0");
        for (int j = 0; j <= 14; j++) {
            TextView bonusText = (TextView) findViewById(getResources().getIdentifier("textViewTeanBonus" + j, "id", getPackageName()));
            bonusText.setText("");
            bonusText.setVisibility(View.INVISIBLE);
        }
    }

    private void hideBonusAndFade() {
        teamBonusLayout.setVisibility(View.INVISIBLE);
        for (int i = 0; i < formationLayout.getChildCount(); i += 3) {
            AnimUtils.scaleShape(formationLayout.getChildAt(i), 1f, 0f, 200, null);
        }
        // The listener is on the name fade only; the shrinking cards end without a callback.
        AnimUtils.fadeSingleAnim(teamNameTextView, 1f, 0f, 200, new ResultAnimListener(this));
    }

    private void startMatchFlow() {
        // Content drops from 1136 base pixels above and the bottom bar rises from 450 below, both
        // over 200 ms.
        contentFrame.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
        AnimUtils.translateY(contentFrame, -1136 * scale, 0, 200, new HideAnimListener(this));
        
        Utils.logHeap();
        
    
        AnimUtils.translateY(bottomBar, 450 * scale, 0, 200, null);

        // The kick-off fragment is added only while isActive() holds; otherwise pendingStep 2
        // records that kick-off is still due.
        if (isActive()) {
            phaseState = PHASE_KICKOFF;
            addKickOffFragment();
        } else {
            pendingStep = 2;
        }

        slideTargetBanner();
        slideHomeBanner();
        // Cleared last, which also ends a skip started in skipToNextStep's intro branch.
        skipMode = false;
    }

    @SuppressWarnings("deprecation")
	private void cleanupAnimations() {
        // Removes every pending intro step on handler. uiHandler and the Handlers created in
        // onResume and disableClickBriefly are not touched.
        handler.removeCallbacksAndMessages(null);

        findViewById(R.id.scoreViewOverlay).setVisibility(View.GONE);
        Utils.setBackgroundNull(findViewById(R.id.particlesImageView));
        Utils.setBackgroundNull(findViewById(R.id.backLeftCardImageView));
        Utils.setBackgroundNull(findViewById(R.id.backRightCardImageView));
        Utils.setBackgroundNull(findViewById(R.id.lineRightView));

        if (particleDrawable != null) particleDrawable.stop();
        if (redArrowDrawable != null) redArrowDrawable.stop();
        if (blueArrowDrawable != null) blueArrowDrawable.stop();
        if (breakDrawable != null) breakDrawable.stop();
        if (piecesDrawable != null) piecesDrawable.stop();

        // After this, the drawable fields and the array entries are null, so their accessors
        // return null.
        particleDrawable = null;
        redArrowDrawable = null;
        blueArrowDrawable = null;
        breakDrawable = null;
        piecesDrawable = null;

        if (redArrowAnimations != null) {
            for (int i = 0; i < redArrowAnimations.length; i++) {
                if (redArrowAnimations[i] != null) redArrowAnimations[i].stop();
                redArrowAnimations[i] = null;
            }
        }
        if (blueArrowAnimations != null) {
            for (int i = 0; i < blueArrowAnimations.length; i++) {
                if (blueArrowAnimations[i] != null) blueArrowAnimations[i].stop();
                blueArrowAnimations[i] = null;
            }
        }
        if (styleUpRedAnimations != null) {
            for (int i = 0; i < styleUpRedAnimations.length; i++) {
                if (styleUpRedAnimations[i] != null) styleUpRedAnimations[i].stop();
                styleUpRedAnimations[i] = null;
            }
        }
        if (styleUpBlueAnimations != null) {
            for (int i = 0; i < styleUpBlueAnimations.length; i++) {
                if (styleUpBlueAnimations[i] != null) styleUpBlueAnimations[i].stop();
                styleUpBlueAnimations[i] = null;
            }
        }

        // Index 1 and every third child after it are the arrow overlays added by
        // populateFormationPlayers.
        for (int i = 1; i < formationLayout.getChildCount(); i += 3) {
            Utils.setBackgroundNull(formationLayout.getChildAt(i));
        }
    }

    private void addKickOffFragment() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        KickOffAnimationFragment fragment = new KickOffAnimationFragment();
        Bundle args = new Bundle();
        // Both team names go to the fragment as arguments.
        args.putString("myTeamName", gameAnimation.getAppData().getTeamName());
        args.putString("targetTeamName", gameAnimation.getAppData().getTargetTeamName());
        fragment.setArguments(args);
        fragment.setFinishListener(new TurnFinishListener(this));
        // Tagged without a turn step and not put on the back stack. skipToNextStep looks it up by
        // this exact tag.
        ft.add(contentFrame.getId(), fragment, "fragment_" + fragment.getClass().getSimpleName());
        ft.commit();
        currentFragment = fragment;
        LogCS.i("LOG", "add fragment_" + fragment.getClass().getSimpleName());
    }

    private void addTimesUpFragment() {
        Chronometer timer = (Chronometer) findViewById(R.id.chronometer);
        // Stops and hides the timer only if it is showing.
        if (timer.getVisibility() == View.VISIBLE) {
            timer.stop();
            timer.setVisibility(View.GONE);
        }
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        TimesUpAnimationFragment fragment = new TimesUpAnimationFragment();
        // Its finish listener, like the kick-off one, is built with this activity.
        fragment.setFinishListener(new ExecuteFinishListener(this));
        ft.add(contentFrame.getId(), fragment, "fragment_" + fragment.getClass().getSimpleName());
        ft.commit();
        currentFragment = fragment;
        LogCS.i("LOG", "add fragment_" + fragment.getClass().getSimpleName());
    }

    private void showPlayerGlowSlot(int slot) {
        // Shows the slot row but keeps the name hidden. Both glows fade in over 50 ms, each
        // listener given the glow and the view it pairs with.
        findViewById(getResources().getIdentifier("relativeLayoutHomePlayer" + slot, "id", getPackageName())).setVisibility(View.VISIBLE);
        findViewById(getResources().getIdentifier("textViewNameHomePlayer" + slot, "id", getPackageName())).setVisibility(View.INVISIBLE);
        ImageView logoGlow = (ImageView) findViewById(getResources().getIdentifier("imageViewLogoGlowHomePlayer" + slot, "id", getPackageName()));
        ImageView posGlow = (ImageView) findViewById(getResources().getIdentifier("imageViewPosGlowHomePlayer" + slot, "id", getPackageName()));
        ImageView teamLogo = (ImageView) findViewById(getResources().getIdentifier("imageViewLogoHomePlayer" + slot, "id", getPackageName()));
        ImageView posIcon = (ImageView) findViewById(getResources().getIdentifier("imageViewPosHomePlayer" + slot, "id", getPackageName()));

        logoGlow.setVisibility(View.VISIBLE);
        AnimUtils.fadeSingleAnim(logoGlow, 0f, 1f, 50, new ImagePairFadeListener(this, logoGlow, teamLogo));
        posGlow.setVisibility(View.VISIBLE);
        AnimUtils.fadeSingleAnim(posGlow, 0f, 1f, 50, new ImagePairFadeOnlyListener(this, posGlow, posIcon));
    }

    private void animatePlayerNameReveal(int slot) {
        TextView nameText = (TextView) findViewById(getResources().getIdentifier("textViewNameHomePlayer" + slot, "id", getPackageName()));
        // A runnable 10 ms later and the 500 ms name animation run side by side.
        handler.postDelayed(new CounterUpdateRunnable(this), 10);
        animationClass.animationSetPlayerNames(nameText, 500, new TextRevealFinishListener(this, nameText));
    }

    private ImageView captainIcon;

    private void addCaptainIcon(int slot) {
        // One icon view is created and reused. It must be detached from an earlier parent before
        // it is added again, because addView throws for a view that already has a parent.
        if (captainIcon == null) {
            captainIcon = new ImageView(this);
            // The bitmap is scaled by factor 2 through Utils.scaleBitmapFromResourceManager.
            captainIcon.setImageBitmap(Utils.scaleBitmapFromResourceManager(
                    ResourceManager.getFullPath("anime_game/game/game_isCaptain@2x.png"), 2));
        }
        TextView nameText = (TextView) findViewById(getResources().getIdentifier("textViewNameHomePlayer" + slot, "id", getPackageName()));
        RelativeLayout layout = (RelativeLayout) findViewById(getResources().getIdentifier("relativeLayoutHomePlayer" + slot, "id", getPackageName()));
        // 30 x 30 base pixels, vertically centred to the right of the name with a 10-pixel margin,
        // all scaled.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (30 * scale), (int) (30 * scale));
        params.addRule(RelativeLayout.RIGHT_OF, nameText.getId());
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.leftMargin = (int) (10 * scale);
        layout.addView(captainIcon, params);
        AnimUtils.fadeSingleAnim(captainIcon, 0f, 1f, 300, new DelayedPostListener(this, layout));
    }

    private void scheduleSlotAnimations(int side) {
        // Timeline for one side: a starter at 150 ms, blinking at 1350 ms, and the next step at
        // 2085 ms, or at 700 ms when that side has no bonus arrows. For example, side 999 with
        // userBonusShown false moves on at 700 ms, before the blink.
        handler.postDelayed(new AnimationDrawableStarter(this), 150);
        int blinkDelay = 1350;
        int nextStepDelay = 2085;
        if ((side == 999 && !userBonusShown) || (side == 998 && !targetBonusShown)) {
            nextStepDelay = 700;
        }
        handler.postDelayed(new BlinkTilesRunnable(this, side), blinkDelay);
        handler.postDelayed(new DelayedSwitchRunnable(this, side), nextStepDelay);
    }

    private void slideHomeBanner() {
        // The name text is hidden while the banner slides in from 318 base pixels to the left over
        // 230 ms.
        myTeamNameView.setVisibility(View.INVISIBLE);
        homeBannerView.setVisibility(View.VISIBLE);
        homeBannerView.setAlpha(1f);
        AnimUtils.translateX(homeBannerView, -318 * Utils.getK(), 0, 230, new FadeOutPanelListener(this));
    }

    private void slideTargetBanner() {
        targetTeamNameView.setVisibility(View.INVISIBLE);
        targetBannerView.setVisibility(View.VISIBLE);
        // Mirror of slideHomeBanner, entering from the right with its own listener.
        AnimUtils.translateX(targetBannerView, 318 * Utils.getK(), 0, 230, new FadeInPanelListener(this));
    }

    private View.OnClickListener createSkipClickListener(int type, boolean showMessage) {
        return new ActionButtonClickListener(this, type, showMessage);
    }

    private void setPositionIcon(ImageView target, int position) {
        // Maps position ids to icon files, with some ids sharing one icon, e.g. 21 and 22. Any
        // other id leaves the view's current image, which is the GK icon set by setupStaticViews.
        if (position == 10) {
            target.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionGK@2x.png"));
        } else if (position == 21 || position == 22) {
            target.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionSB@2x.png"));
        } else if (position == 20) {
            target.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionCB@2x.png"));
        } else if (position == 31) {
            target.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionDMF@2x.png"));
        } else if (position == 30) {
            target.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionOME@2x.png"));
        } else if (position == 32 || position == 33) {
            target.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionSMF@2x.png"));
        } else if (position == 34) {
            target.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionCMF@2x.png"));
        } else if (position == 40) {
            target.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionCF@2x.png"));
        } else if (position == 41 || position == 42) {
            target.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionWG@2x.png"));
        }
    }

    private void sortSubstitutions(List<Substitution> list) {
        // A null list is left as it is, and substitutionList then stays null.
        if (list != null) {
            Collections.sort(list, new SubstitutionTimeComparator(this));
        }
    }

    private void updateCurrentSubstitution(Turn turn) {
        // A null turn takes the head without a check. Otherwise the head is taken only once the
        // turn's event time reaches it: with the head at 45, a turn at 40 changes nothing and a
        // turn at 45 sets it. Nothing here clears currentSubstitution.
        if (turn == null) {
            if (substitutionList != null && substitutionList.size() > 0) {
                currentSubstitution = substitutionList.get(0);
            }
        } else if (substitutionList != null && substitutionList.size() > 0 && turn.getEventTime() >= substitutionList.get(0).getEventTime()) {
            currentSubstitution = substitutionList.get(0);
        }
    }

    private void startTurnTask(Turn turn, int fragmentType) {
        // Starts turn playback from step 1, installs the tick listener and clears skipMode;
        // startRecycleTask below does the same work without these resets.
        updateCurrentSubstitution(turn);
        turnStep = 1;
        Chronometer timerView = (Chronometer) findViewById(R.id.chronometer);
        timerView.setOnChronometerTickListener(new ElapsedTimeTickListener(this));
        skipMode = false;
        recycleTask = new FragmentRecycleTask(this, timerView, turn, fragmentType);
        recycleTask.execute();
    }

    private void startRecycleTask(Turn turn, int fragmentType) {
        Chronometer timerView = (Chronometer) findViewById(R.id.chronometer);
        updateCurrentSubstitution(turn);
        recycleTask = new FragmentRecycleTask(this, timerView, turn, fragmentType);
        recycleTask.execute();
    }

    private void addTurnFragment(Fragment fragment, Turn turn) {
        // When the activity is not active, the fragment is dropped and pendingStep 3 is stored.
        if (!isActive()) {
            pendingStep = 3;
            return;
        }
        currentFragment = fragment;
        Bundle args = new Bundle();
        args.putSerializable("turn", turn);
        args.putSerializable("turn_step", turnStep);
        // Each fragment gets its turn, the current step and the home flag; the substitution is
        // added only when one is pending.
        args.putBoolean("is_home", isHome);
        if (currentSubstitution != null) {
            args.putSerializable("substitution", currentSubstitution);
        }
        fragment.setArguments(args);
        LogCS.i("LOG", "add fragment_" + turnStep + "_" + fragment.getClass().getSimpleName());
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        contentFrame.setVisibility(View.VISIBLE);
        // The tag embeds turnStep, e.g. "fragment_3_SkillAnimationByTurnFragment", which
        // skipToNextStep rebuilds to find the running fragment. Unlike kick-off, turn fragments go
        // on the back stack.
        ft.add(contentFrame.getId(), fragment, "fragment_" + turnStep + "_" + fragment.getClass().getSimpleName());
        ft.addToBackStack(null);
        ft.commit();
    }

    public void setAnimateMessage(String text) {
        // A zero-length move to offset 0 first puts the view back in place after
        // setAnimateGoneMessage slid it up.
        AnimUtils.translateY(animateMessageView, 0, 0, 0, null);
        animateMessageView.animateText(text);
    }

    public void setAnimateGoneMessage() {
        // Slides up 200 base pixels over 200 ms before its listener runs.
        AnimUtils.translateY(animateMessageView, 0, -200 * scale, 200, new ClearTextAnimListener(this));
    }

    private void skipToNextStep() {
        // Only one skip at a time: repeated taps are ignored while skipMode or recyclingMode is
        // set.
        if (skipMode) {
            LogCS.w("LOG", "IN SKIP MODE");
        } else if (recyclingMode) {
            LogCS.w("LOG", "IN RECYCLING MODE");
        } else {
            skipMode = true;
            LogCS.d("LOG", "SKIP STEP/PROCESS: " + turnStep + "/" + phaseState);

            // Both buttons ignore taps for one second.
            disableClickBriefly(skipButton, 1000);
            disableClickBriefly(skipAllButton, 1000);

            // During the intro, a skip stops every intro animation and jumps straight to
            // startMatchFlow.
            if (phaseState == PHASE_IDLE) {
                showSkipButtons(true);
                cleanupAnimations();
                startMatchFlow();
            } else {
                // Running tasks are cancelled with interruption before the fragment is looked up.
                if (skillTurnTask != null) {
                    skillTurnTask.cancel(true);
                }
                if (substitutionTask != null) {
                    substitutionTask.cancel(true);
                }

                hideSkipButtons();

                BaseFragment activeFragment;
                // A pending substitution takes priority over the kick-off and turn fragments. Tags
                // are rebuilt exactly as they were added, so the lookup uses the same turnStep.
                if (currentSubstitution != null) {
                    activeFragment = (SubstitutionFragment) getFragmentManager().findFragmentByTag("fragment_" + turnStep + "_" + SubstitutionFragment.class.getSimpleName());
                } else if (phaseState == PHASE_KICKOFF) {
                    activeFragment = (KickOffAnimationFragment) getFragmentManager().findFragmentByTag("fragment_" + KickOffAnimationFragment.class.getSimpleName());
                } else {
                    activeFragment = (SkillAnimationByTurnFragment) getFragmentManager().findFragmentByTag("fragment_" + turnStep + "_" + SkillAnimationByTurnFragment.class.getSimpleName());
                }

                LogCS.i("LOG", "skip fragment_" + turnStep + "_" + SkillAnimationByTurnFragment.class.getSimpleName());
                animateMessageView.setText("");

                // With no fragment showing, playback moves to the next turn. With 5 turns and
                // turnStep 5, the step becomes 6, beyond the list, so a null turn is passed;
                // otherwise turn turnStep - 1 is loaded.
                if (activeFragment == null) {
                    setTeamNameVisibility(View.VISIBLE);
                    turnStep += 1;
                    if (turnStep > gameAnimation.getAppData().getTurnList().size()) {
                        startRecycleTask(null, 3);
                    } else {
                        startRecycleTask(gameAnimation.getAppData().getTurnList().get(turnStep - 1), 3);
                    }
                } else if (activeFragment instanceof SkillAnimationByTurnFragment) {
                    ((SkillAnimationByTurnFragment) activeFragment).stopAllAnimationForSkip(new TurnAdvanceListener(this));
                } else if (activeFragment instanceof KickOffAnimationFragment) {
                    // Skipping kick-off starts the first turn, so the turn list must not be empty.
                    startTurnTask(gameAnimation.getAppData().getTurnList().get(0), 1);
                } else {
                    // The skipped substitution leaves the queue so the next head can come up, and
                    // the current turn is replayed with type 2.
                    substitutionList.remove(0);
                    currentSubstitution = null;
                    ((SubstitutionFragment) activeFragment).clearAnimation();
                    ((SubstitutionFragment) activeFragment).removeAnimation();
                    if (turnStep > gameAnimation.getAppData().getTurnList().size()) {
                        startRecycleTask(null, 2);
                    } else {
                        startRecycleTask(gameAnimation.getAppData().getTurnList().get(turnStep - 1), 2);
                    }
                }
            }
        }
    }

    private void releaseResourcesAndFinish() {
        // During the intro only the intro drawables need stopping; after it, the current fragment
        // is removed instead.
        if (phaseState == PHASE_IDLE) {
            cleanupAnimations();
        } else if (currentFragment != null) {
            getFragmentManager().beginTransaction().remove(currentFragment).commit();
        }
        if (skillTurnTask != null) {
            skillTurnTask.cancel(true);
        }
        if (substitutionTask != null) {
            substitutionTask.cancel(true);
        }
        if (fragmentBitmapManager != null) {
            fragmentBitmapManager.recycleAll();
        }
        if (bitmapManager != null) {
            bitmapManager.recycleAll();
        }
        // Pending steps are cleared before the result screen opens.
        handler.removeCallbacksAndMessages(null);
        openGameResult();
    }

    private void hideSkipButtons() {
        showSkipButtons(false);
    }

    private void showSkipButtons(boolean force) {
        // && binds tighter than ||, so this runs when forced, or when the buttons have not been
        // shown yet outside the intro. For example, navButtonsShown true with force false does
        // nothing.
        if (!navButtonsShown && phaseState != PHASE_IDLE || force) {
            navButtonsShown = true;
            // Works as a toggle: visible buttons slide out 200 base pixels to opposite sides and
            // the pending refresh is removed; hidden ones are shown and slide back in.
            if (skipAllButton.getVisibility() == View.VISIBLE) {
                uiHandler.removeCallbacks(refreshRunnable);
                AnimUtils.translateX(skipAllButton, 0, scale * 200, 300, new OverlayHideListener(this));
                AnimUtils.translateX(skipButton, 0, scale * (-200), 300, new SecondaryHideListener(this));
            } else {
                skipAllButton.setVisibility(View.VISIBLE);
                AnimUtils.translateX(skipAllButton, scale * 200, 0, 300, new AnimationEndAdvanceListener(this));
                skipButton.setVisibility(View.VISIBLE);
                AnimUtils.translateX(skipButton, scale * (-200), 0, 300, null);
            }
        }
    }

    /**
     * Separate from handler, so clearing the intro callbacks leaves the refresh alone.
     */
    private Handler uiHandler = new Handler();

    private void scheduleRefresh() {
        // Posts only after the intro; the refresh is removed again when the buttons slide out.
        if (phaseState > PHASE_IDLE) {
            uiHandler.postDelayed(refreshRunnable, 2000);
        }
    }

    private Runnable refreshRunnable;

    private void positionSkipButtons() {
        // Both buttons sit 620 base pixels from the top.
        skipAllButton.setY(scale * 620);
        skipButton.setY(scale * 620);
    }

    private void setTeamNameVisibility(int visibility) {
        myTeamNameView.setVisibility(visibility);
        targetTeamNameView.setVisibility(visibility);
    }

    /**
     * Each argument is a View visibility constant for one team name.
     */
    public void visibleOffTeamsNameInActivity(int home, int target) {
        myTeamNameView.setVisibility(home);
        targetTeamNameView.setVisibility(target);
    }

    public String getMyTeamName() {
        return gameAnimation.getAppData().getTeamName();
    }

    public String getTargetTeamName() {
        return gameAnimation.getAppData().getTargetTeamName();
    }

    public void recycleBitmaps() {
        bitmapManager.recycleGameMatchBitmaps();
    }

    private void openGameResult() {
        // The launch flags are copied from this activity's intent, while gameId comes from the
        // match data, not from the extra.
        boolean fromSchedule = getIntent().getBooleanExtra("fromSchedule", false);
        boolean fromCupTeamBattleTournament = getIntent().getBooleanExtra("fromCupTeamBattleTournament", false);
        boolean isLeagueMatch = getIntent().getBooleanExtra("isLeagueMatch", false);
        startActivity(new Intent(this, GameResultActivity.class)
                .putExtra("gameId", gameAnimation.getAppData().getGameId())
                .putExtra("type", matchType)
                .putExtra("eventId", eventId)
                .putExtra("deckId", deckId)
                .putExtra("encountId", encountId)
                .putExtra("targetId", targetUserId)
                .putExtra("fromSchedule", fromSchedule)
                .putExtra("fromCupTeamBattleTournament", fromCupTeamBattleTournament)
                .putExtra("isLeagueMatch", isLeagueMatch)
                .putExtra("backImage", getIntent().getSerializableExtra("backImage")));
        // Finishes after starting the result screen, so going back does not return to the replay.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Only the four banner bitmaps are released here; the rest go through bitmapManager or
        // fragmentBitmapManager.
        BitmapUtils.recycleBitmap(homeBannerBitmap);
        BitmapUtils.recycleBitmap(homeBannerGlowBitmap);
        BitmapUtils.recycleBitmap(targetBannerBitmap);
        BitmapUtils.recycleBitmap(targetBannerGlowBitmap);
        super.onDestroy();
    }
    
    @Override
    public void onPause() {
        // On pause everything tied to the current fragment is torn down: it is removed, its
        // animations are stopped by type, tasks are cancelled and its bitmaps recycled.
        // currentFragment still keeps the reference afterwards.
        if (currentFragment != null) {
            getFragmentManager().beginTransaction().remove(currentFragment).commit();
            if (currentFragment instanceof SkillAnimationByTurnFragment) {
                ((SkillAnimationByTurnFragment) currentFragment).stopAllAnimation();
                ((SkillAnimationByTurnFragment) currentFragment).removeAllAnimation();
            } else if (currentFragment instanceof SubstitutionFragment) {
                ((SubstitutionFragment) currentFragment).clearAnimation();
                ((SubstitutionFragment) currentFragment).removeAnimation();
            } else if (currentFragment instanceof TimesUpAnimationFragment) {
                ((TimesUpAnimationFragment) currentFragment).clearAnimation();
            }
            setAnimateGoneMessage();
            if (substitutionTask != null) {
                substitutionTask.cancel(true);
            }
            if (skillTurnTask != null) {
                skillTurnTask.cancel(true);
            }
            if (recycleTask != null) {
                recycleTask.cancel(true);
            }
            if (fragmentBitmapManager != null) {
                fragmentBitmapManager.recycleAll();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MusicManager.start(GameMatchAnimationActivity.this,
                "sound/mp3/bgm_skill_animation.mp3", true, true, true);
        // Uses a fresh Handler, so cleanupAnimations does not cancel this step. It runs 500 ms
        // after every resume, including the first.
        new Handler().postDelayed(new TurnStepRunnable(this), 500);
        LogCS.i("LOG", pendingStep + " on resume, turn step: " + turnStep);
    }

    private void disableClickBriefly(View view, int duration) {
        view.setClickable(false);
        // The view is made clickable again by a runnable on its own Handler after the given
        // milliseconds.
        new Handler().postDelayed(new ClickableEnableRunnable(this, view), duration);
    }

    // Static accessors used by the listeners, runnables and tasks of this screen.
    public static void handleGameAnimation(GameMatchAnimationActivity a, GameAnimation model) { a.applyGameAnimation(model); }
    /**
     * Several names share one target: getGameAnimation, getGameData, getDataManager and getApp all
     * return gameAnimation.
     */
    public static void buildAnimationFrames(GameMatchAnimationActivity a, boolean redArrowFirst) { a.buildAnimationFrames(redArrowFirst); }
    public static GameAnimation getGameAnimation(GameMatchAnimationActivity a) { return a.gameAnimation; }
    public static GameAnimation getGameData(GameMatchAnimationActivity a) { return a.gameAnimation; }
    public static GameAnimation getDataManager(GameMatchAnimationActivity a) { return a.gameAnimation; }
    public static GameAnimation getApp(GameMatchAnimationActivity a) { return a.gameAnimation; }
    public static BitmapManager getMatchBitmaps(GameMatchAnimationActivity a) { return a.bitmapManager; }
    public static BitmapManager getTurnBitmaps(GameMatchAnimationActivity a) { return a.fragmentBitmapManager; }
    public static void setBitmapManager(GameMatchAnimationActivity a, BitmapManager m) { a.fragmentBitmapManager = m; }
    public static LoadingDialogWithTips getProgressDialog(GameMatchAnimationActivity a) { return a.loadingDialog; }
    public static Handler getHandler(GameMatchAnimationActivity a) { return a.handler; }
    /**
     * getDensity and getScale both return the same scale factor.
     */
    public static float getDensity(GameMatchAnimationActivity a) { return a.scale; }
    public static float getScale(GameMatchAnimationActivity a) { return a.scale; }
    public static int getMatchStage(GameMatchAnimationActivity a) { return a.matchType; }
    public static boolean isSkillStage(GameMatchAnimationActivity a, int type) { return a.isSpecialMatch(type); }
    /**
     * setupStaticViews gives every slot the GK icon and default logo, then setPlayerNames
     * overwrites them with the user's players.
     */
    public static void resetTurnState(GameMatchAnimationActivity a) { a.setupStaticViews(); a.setPlayerNames(true); }
    public static void setAnimating(GameMatchAnimationActivity a, boolean animating) { a.animating = animating; }
    public static void openSkillScreen(GameMatchAnimationActivity a) { a.slideOutTeamPanels(); }
    public static void openSubstitutionScreen(GameMatchAnimationActivity a) { a.startMatchFlow(); }
    public static ImageView getLeftBanner(GameMatchAnimationActivity a) { return a.homeBannerView; }
    public static ImageView getRightBanner(GameMatchAnimationActivity a) { return a.targetBannerView; }
    public static void onRoundEnd(GameMatchAnimationActivity a) { a.rotateTeamStyleCards(); }
    public static FrameLayout getUserTeamView(GameMatchAnimationActivity a) { return a.leftTeamLayout; }
    public static FrameLayout getTargetTeamView(GameMatchAnimationActivity a) { return a.rightTeamLayout; }
    public static ImageView getUserTeamStyleImage(GameMatchAnimationActivity a) { return a.teamCardBackLeft; }
    public static ImageView getTargetTeamStyleImage(GameMatchAnimationActivity a) { return a.teamCardBackRight; }
    public static void onUserTeamStyleShown(GameMatchAnimationActivity a) { a.scheduleSlideIn(); }
    public static void onSlideOutEnd(GameMatchAnimationActivity a) { a.playParticleAnimation(); }
    public static void onSlideInEnd(GameMatchAnimationActivity a) { a.scheduleMatchIntro(); }
    public static int getIntroType(GameMatchAnimationActivity a) { return a.teamStyleResult; }
    public static CustomAnimationDrawable getUserIntroAnimation(GameMatchAnimationActivity a) { return a.redArrowDrawable; }
    public static CustomAnimationDrawable getTargetIntroAnimation(GameMatchAnimationActivity a) { return a.blueArrowDrawable; }
    public static CustomAnimationDrawable getCenterAnimation(GameMatchAnimationActivity a) { return a.piecesDrawable; }
    public static CustomAnimationDrawable getFollowUpAnimation(GameMatchAnimationActivity a) { return a.breakDrawable; }
    public static void startPhase(GameMatchAnimationActivity a) { a.playTeamStyleResult(); }
    public static ImageView getFirstFadeView(GameMatchAnimationActivity a) { return a.userTeamStyleView; }
    public static ImageView getSecondFadeView(GameMatchAnimationActivity a) { return a.targetTeamStyleView; }
    public static void nextRound(GameMatchAnimationActivity a) { a.showTeamNameHeader(); }
    public static void finishStep(GameMatchAnimationActivity a) { a.showHomeGlowStep(); }
    /**
     * homeIndex, targetIndex and turnCounter each count slots from 1, and switchToTargetFormation
     * resets them.
     */
    public static void incrementFadeCount(GameMatchAnimationActivity a) { a.homeIndex++; }
    public static int getFadeCount(GameMatchAnimationActivity a) { return a.homeIndex; }
    public static void onFadeStep(GameMatchAnimationActivity a, int slot) { a.showPlayerGlowSlot(slot); }
    public static void incrementCounter(GameMatchAnimationActivity a) { a.targetIndex++; }
    public static int getCounter(GameMatchAnimationActivity a) { return a.targetIndex; }
    public static void onCounterStep(GameMatchAnimationActivity a, int slot) { a.animatePlayerNameReveal(slot); }
    public static void incrementRevealCount(GameMatchAnimationActivity a) { a.turnCounter++; }
    public static int getRevealCount(GameMatchAnimationActivity a) { return a.turnCounter; }
    /**
     * Returns the 1-based captain slot found by setPlayerNames.
     */
    public static int getRevealData(GameMatchAnimationActivity a) { return a.captainIndex; }
    public static void onAllRevealed(GameMatchAnimationActivity a, int slot) { a.addCaptainIcon(slot); }
    public static int getResultType(GameMatchAnimationActivity a) { return a.formationSide; }
    public static void showPrimaryResult(GameMatchAnimationActivity a, RelativeLayout ref) { a.exitFormation(ref); }
    public static void showSecondaryResult(GameMatchAnimationActivity a, RelativeLayout ref) { a.exitFormationToTarget(ref); }
    public static FrameLayout getShownView(GameMatchAnimationActivity a) { return a.scoreLayout; }
    public static FrameLayout getHiddenView(GameMatchAnimationActivity a) { return a.teamNameLayout; }
    /**
     * Returns the shared captain icon, or null before addCaptainIcon first runs.
     */
    public static ImageView getRemovedView(GameMatchAnimationActivity a) { return a.captainIcon; }
    public static void onViewReplaced(GameMatchAnimationActivity a) { a.revealFormationCards(); }
    /**
     * isSoundEnabled returns userBonusShown and shouldPlaySound returns targetBonusShown.
     */
    public static boolean isSoundEnabled(GameMatchAnimationActivity a) { return a.userBonusShown; }
    public static boolean shouldPlaySound(GameMatchAnimationActivity a) { return a.targetBonusShown; }
    /**
     * applyState and this int overload of showResult both call scheduleSlotAnimations; the
     * listener overload below fades the bonus rows.
     */
    public static void applyState(GameMatchAnimationActivity a, int side) { a.scheduleSlotAnimations(side); }
    public static void showResult(GameMatchAnimationActivity a, int side) { a.scheduleSlotAnimations(side); }
    public static FrameLayout getTileContainer(GameMatchAnimationActivity a) { return a.formationLayout; }
    public static CustomAnimationDrawable[] getPrimaryAnimations(GameMatchAnimationActivity a) { return a.styleUpRedAnimations; }
    public static CustomAnimationDrawable[] getSecondaryAnimations(GameMatchAnimationActivity a) { return a.styleUpBlueAnimations; }
    public static void switchResult(GameMatchAnimationActivity a, int side, boolean showLabel) { a.fadeTapOverlay(side, showLabel); }
    public static View.OnClickListener createClickListener(GameMatchAnimationActivity a, int type, boolean showMessage) { return a.createSkipClickListener(type, showMessage); }
    /**
     * getLoadingView and getProgressView both return skipOverlay.
     */
    public static FrameLayout getLoadingView(GameMatchAnimationActivity a) { return a.skipOverlay; }
    public static FrameLayout getProgressView(GameMatchAnimationActivity a) { return a.skipOverlay; }
    public static void handlePrimaryConfirmed(GameMatchAnimationActivity a) { a.hideBonusAndShowFormation(); }
    public static void handlePrimaryDeclined(GameMatchAnimationActivity a) { a.showTeamBonus(); }
    public static void setPrimaryHandled(GameMatchAnimationActivity a, boolean handled) { a.primaryHandled = handled; }
    public static void handleSecondaryConfirmed(GameMatchAnimationActivity a) { a.hideBonusAndFade(); }
    public static void handleSecondaryDeclined(GameMatchAnimationActivity a) { a.showTargetTeamBonus(); }
    public static AnimationClass getAnimations(GameMatchAnimationActivity a) { return a.animationClass; }
    public static void playTeamBonus(GameMatchAnimationActivity a, List<String> list, int index, int row, int side) { a.animateBonusText(list, index, row, side); }
    public static void animateStep(GameMatchAnimationActivity a, List<String> list, int index, int row, int side) { a.animateBonusText(list, index, row, side); }
    public static void showResult(GameMatchAnimationActivity a, AnimatorListenerAdapter fadeListener) { a.fadeBonusTexts(fadeListener); }
    public static void finishTeamBonus(GameMatchAnimationActivity a, int side, boolean showLabel) { a.fadeTapOverlay(side, showLabel); }
    public static void setStage(GameMatchAnimationActivity a, int step) { a.pendingStep = step; }
    public static FrameLayout getSlidingPanel(GameMatchAnimationActivity a) { return a.teamNameLayout; }
    public static TextView getTeamNameView(GameMatchAnimationActivity a) { return a.teamNameTextView; }
    public static void onSlideInFinished(GameMatchAnimationActivity a) { a.showTargetGlowStep(); }
    public static FrameLayout getResultLayout(GameMatchAnimationActivity a) { return a.scoreLayout; }
    public static void onOverlayRemoved(GameMatchAnimationActivity a) { a.revealTargetFormation(); }
    public static void onResultAnimationEnd(GameMatchAnimationActivity a) { a.startMatchFlow(); }
    public static void onResultHidden(GameMatchAnimationActivity a) { a.positionSkipButtons(); }
    public static TextView getFirstPanel(GameMatchAnimationActivity a) { return a.myTeamNameView; }
    public static ImageView getFirstPanelCover(GameMatchAnimationActivity a) { return a.homeBannerView; }
    public static TextView getSecondPanel(GameMatchAnimationActivity a) { return a.targetTeamNameView; }
    public static ImageView getSecondPanelCover(GameMatchAnimationActivity a) { return a.targetBannerView; }
    public static AnimatedTextView getMessageView(GameMatchAnimationActivity a) { return a.animateMessageView; }
    public static void onScreenClick(GameMatchAnimationActivity a) { a.skipToNextStep(); }
    public static void handleClick(GameMatchAnimationActivity a) { a.releaseResourcesAndFinish(); }
    public static void handleNext(GameMatchAnimationActivity a) { a.showSkipButtons(false); }
    public static View getOverlayView(GameMatchAnimationActivity a) { return a.skipAllButton; }
    public static View getSecondaryOverlay(GameMatchAnimationActivity a) { return a.skipButton; }
    /**
     * Writes navButtonsShown; false lets showSkipButtons(false) act again.
     */
    public static void setInputBlocked(GameMatchAnimationActivity a, boolean blocked) { a.navButtonsShown = blocked; }
    public static void runPendingTurnStep(GameMatchAnimationActivity a) { a.scheduleRefresh(); }
    public static void handleCrash(GameMatchAnimationActivity a) { a.recycleBitmaps(); }
    public static int getStep(GameMatchAnimationActivity a) { return a.turnStep; }
    public static int getTurnIndex(GameMatchAnimationActivity a) { return a.turnStep; }
    /**
     * turnStep is 1-based, so after advancing, the turn shown is get(turnStep - 1).
     */
    public static void advanceTurnIndex(GameMatchAnimationActivity a) { a.turnStep++; }
    public static int getStepMode(GameMatchAnimationActivity a) { return a.pendingStep; }
    /**
     * setStage, setNextStep and setAnimationState all write pendingStep.
     */
    public static void setNextStep(GameMatchAnimationActivity a, int step) { a.pendingStep = step; }
    public static void setAnimationState(GameMatchAnimationActivity a, int step) { a.pendingStep = step; }
    public static void setPhase(GameMatchAnimationActivity a, int phase) { a.phaseState = phase; }
    public static void setBusy(GameMatchAnimationActivity a, boolean busy) { a.recyclingMode = busy; }
    /**
     * Writes skipMode: true makes skipToNextStep ignore taps, and false allows the next skip.
     */
    public static void setInteractionEnabled(GameMatchAnimationActivity a, boolean skip) { a.skipMode = skip; }
    public static boolean isVisibleToUser(GameMatchAnimationActivity a) { return a.isActive(); }
    public static Substitution getCurrentSubstitution(GameMatchAnimationActivity a) { return a.currentSubstitution; }
    public static void setPendingSubstitution(GameMatchAnimationActivity a, Substitution s) { a.currentSubstitution = s; }
    public static List<Substitution> getSubstitutionQueue(GameMatchAnimationActivity a) { return a.substitutionList; }
    /**
     * playTurn keeps turnStep, while startTurnAnimation resets it to 1 and clears skipMode.
     */
    public static void playTurn(GameMatchAnimationActivity a, Turn turn, int fragmentType) { a.startRecycleTask(turn, fragmentType); }
    public static void startTurnAnimation(GameMatchAnimationActivity a, Turn turn, int fragmentType) { a.startTurnTask(turn, fragmentType); }
    /**
     * The fragment is dropped and pendingStep 3 is stored when the activity is not active.
     */
    public static void showAnimationFragment(GameMatchAnimationActivity a, Fragment fragment, Turn turn) { a.addTurnFragment(fragment, turn); }
    public static void showTimesUp(GameMatchAnimationActivity a) { a.addTimesUpFragment(); }
    /**
     * Opens the result screen without the teardown that handleClick runs first.
     */
    public static void finishMatch(GameMatchAnimationActivity a) { a.openGameResult(); }
    public static SkillTurnAnimationTask getSkillTask(GameMatchAnimationActivity a) { return a.skillTurnTask; }
    public static void setSkillTask(GameMatchAnimationActivity a, SkillTurnAnimationTask t) { a.skillTurnTask = t; }
    public static SubstitutionAnimationTask getSubstitutionTask(GameMatchAnimationActivity a) { return a.substitutionTask; }
    public static void setSubstitutionTask(GameMatchAnimationActivity a, SubstitutionAnimationTask t) { a.substitutionTask = t; }
    public static FragmentRecycleTask getMatchTask(GameMatchAnimationActivity a) { return a.recycleTask; }
    public static void setMatchTask(GameMatchAnimationActivity a, FragmentRecycleTask t) { a.recycleTask = t; }
}
