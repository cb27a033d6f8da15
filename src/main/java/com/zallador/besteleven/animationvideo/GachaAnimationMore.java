/*
 * Plays a multi-card scout reveal by chaining three video players, each drawn on its own surface
 * view, and overlaying the first two card images and a frame-by-frame flash before it opens the
 * result screen. Each surface's creation builds and prepares its player. Player 0 starts once it
 * is both prepared and sized, and a runnable is posted 50 ms before it ends. Later players start
 * when the previous one completes; if player 1 is not yet playing when player 0 ends, a fallback
 * path drives playback directly. Per-index flag arrays tie the media callbacks together, and the
 * static accessors give the external runnables and listeners the same fields and handler.
 */
package com.zallador.besteleven.animationvideo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GachaCoachCardInfo;
import com.zallador.besteleven.api.model.GachaInformationModelForAnimation;
import com.zallador.besteleven.api.model.GachaPlayerCardInfo;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.ScoutExecute;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.scout.GachaResultActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.FlashFadeOutListener;
import unnamed.GachaMoreAnimationEndListener;
import unnamed.GachaMoreHideListener;
import unnamed.GachaMoreInitRunnable;
import unnamed.GachaMoreLoopListener;
import unnamed.GachaMoreRestartFirstRunnable;
import unnamed.GachaMoreStartFirstRunnable;
import unnamed.GachaMoreStartFrameRunnable;
import unnamed.GachaMoreStartSecondRunnable;
import unnamed.GachaMoreSwapAnimationRunnable;

/**
 * One instance receives every media-player and surface callback for all three slots, so each
 * callback first maps its argument back to a slot index and ignores anything that maps to -1.
 */
public class GachaAnimationMore extends BaseActivity implements
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback {

    /**
     * Matched against the intent's "type" extra in surfaceCreated to choose the video files for
     * slots 1 and 2; any other value leaves those players without a data source.
     */
    public static final int FREE   = 97;
    public static final int TICKET = 98;
    public static final int COIN   = 99;

    /**
     * Array order fixes the slot meaning used everywhere: index 0 plays the common clip, index 1
     * the type-specific clip and index 2 the type-specific looping clip. Every per-slot array
     * below is sized from this one, so all have three entries.
     */
    private static final int[] surfaceViewIds = {
            R.id.surfaceView,
            R.id.surfaceView2,
            R.id.surfaceView3
    };

    /**
     * Filled in model order in onCreate (coach cards first, then player cards), so index i of both
     * arrays describes the same card.
     */
    private Image[]   cardImages;
    private boolean[] newCardFlags;

    /**
     * A slot is set to null once its player is released, so indexOfPlayer stops matching it and
     * the release and stop loops skip it.
     */
    private MediaPlayer   [] players          = new MediaPlayer   [surfaceViewIds.length];
    private FileInputStream[] videoStreams     = new FileInputStream[surfaceViewIds.length];
    private SurfaceView   [] surfaceViews     = new SurfaceView   [surfaceViewIds.length];
    private SurfaceHolder [] surfaceHolders   = new SurfaceHolder [surfaceViewIds.length];
    /**
     * A slot may start only when both its size flag and its prepared flag are set; the completed
     * flag of slot i-1 is what lets slot i start from onVideoSizeChanged.
     */
    private boolean       [] sizeKnownFlags   = new boolean       [surfaceViewIds.length];
    private boolean       [] preparedFlags    = new boolean       [surfaceViewIds.length];
    private boolean       [] completedFlags   = new boolean       [surfaceViewIds.length];

    /**
     * Fallback values in milliseconds; onPrepared overwrites each one with the real duration of
     * its player.
     */
    private int firstVideoDuration  = 868;
    private int secondVideoDuration = 767;
    private int thirdVideoDuration  = 2002;

    private ImageView     flashView;
    private ImageView     firstCardView;
    private ImageView     secondCardView;
    private ScaleAnimation scaleInAnimation;
    private AlphaAnimation fadeOutAnimation;
    private AnimationSet  animationSet;
    private AnimationDrawable flashAnimation;
    private Handler       handler      = new Handler();
    private Runnable      flashRunnable;
    private Runnable      secondVideoEndRunnable;
    private Runnable      firstVideoEndRunnable;
    private Runnable      showCardRunnable;
    private Runnable      endFlashRunnable;

    private List<GachaInformationModelForAnimation> animationModels;
    private ScoutExecute                            scoutExecute;

    /**
     * Set when player 1 was not playing at the moment player 0 completed; it makes player 1's
     * completion release that player and start player 2 directly.
     */
    private boolean singlePlayerFallback = false;
    /**
     * Advanced by incrementRevealedCount, which the external runnables call as cards are shown.
     */
    private int     revealedCount        = 0;
    /**
     * Replaced in onCreate by the "ExecNum" extra, which defaults to 1 when absent.
     */
    private int     execCount            = 10;
    private int     scoutType            = 0;
    private int     scoutCategory        = 0;

    private boolean resultLaunched = false;

    // Accessors used by the animation runnables and listeners
    public static void startPlayback(GachaAnimationMore more, MediaPlayer player) {
        more.startVideoPlayback(player);
    }

    /**
     * Returns the live array rather than a copy, so a caller that writes into it changes the slots
     * this activity releases and looks up.
     */
    public static MediaPlayer[] getPlayers(GachaAnimationMore more) {
        return more.players;
    }

    public static Runnable getFlashRunnable(GachaAnimationMore more) {
        return more.flashRunnable;
    }

    public static int getSecondVideoDuration(GachaAnimationMore more) {
        return more.secondVideoDuration;
    }

    public static Handler getAnimationHandler(GachaAnimationMore more) {
        return more.handler;
    }

    public static Runnable getSecondVideoEndRunnable(GachaAnimationMore more) {
        return more.secondVideoEndRunnable;
    }

    public static ScaleAnimation getScaleInAnimation(GachaAnimationMore more) {
        return more.scaleInAnimation;
    }

    public static ImageView getFirstCardView(GachaAnimationMore more) {
        return more.firstCardView;
    }

    public static AlphaAnimation getFadeOutAnimation(GachaAnimationMore more) {
        return more.fadeOutAnimation;
    }

    public static ImageView getFlashView(GachaAnimationMore more) {
        return more.flashView;
    }

    public static int getRevealedCount(GachaAnimationMore more) {
        return more.revealedCount;
    }

    public static ImageView getSecondCardView(GachaAnimationMore more) {
        return more.secondCardView;
    }

    public static boolean[] getNewCardFlags(GachaAnimationMore more) {
        return more.newCardFlags;
    }

    public static AnimationDrawable getFlashAnimation(GachaAnimationMore more) {
        return more.flashAnimation;
    }

    public static Runnable getEndFlashRunnable(GachaAnimationMore more) {
        return more.endFlashRunnable;
    }

    public static int getExecCount(GachaAnimationMore more) {
        return more.execCount;
    }

    public static Runnable getShowCardRunnable(GachaAnimationMore more) {
        return more.showCardRunnable;
    }

    public static void showResult(GachaAnimationMore more) {
        more.openResultActivity();
    }

    public static AnimationSet getAnimationSet(GachaAnimationMore more) {
        return more.animationSet;
    }

    /**
     * Increments the revealed card counter and returns its previous value.
     */
    public static int incrementRevealedCount(GachaAnimationMore more) {
        // Post-increment: with the counter at 0 the call returns 0 and leaves 1, so a caller can
        // use the result directly as a card index.
        return more.revealedCount++;
    }

    public static Image[] getCardImages(GachaAnimationMore more) {
        return more.cardImages;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_animation_frame_more);
        // The result is set before any video work, so the caller sees RESULT_OK however this
        // screen ends.
        setResult(RESULT_OK);
        LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5).scaleToFit(findViewById(R.id.parentView), this);

        // Must run first: the card lists and the scout category used below both come from the
        // ScoutExecute it reads.
        readIntentExtras();

        execCount = getIntent().getIntExtra("ExecNum", 1);

        long start = System.currentTimeMillis();

        LogCS.d("IMAGE", "Start decoding image");

        // Both arrays are sized from execCount, so the combined coach and player card lists must
        // not hold more entries than that count.
        cardImages = new Image[execCount];
        newCardFlags = new boolean[execCount];
        animationModels = new ArrayList<GachaInformationModelForAnimation>();

        // Coach cards get an empty-string-free rank and -1 for both offence and defence, while
        // player cards below get their stats and an empty rank, so each model carries one shape
        // for either card kind.
        if(scoutExecute.getAppData().getScoutCoachCardList() != null && scoutExecute.getAppData().getScoutCoachCardList().size() > 0) {
            for (GachaCoachCardInfo gachaCoachCardInfo : scoutExecute.getAppData().getScoutCoachCardList()) {
                animationModels.add(new GachaInformationModelForAnimation(gachaCoachCardInfo.getCoachName(), gachaCoachCardInfo.getClubName(), gachaCoachCardInfo.getCostPoint(), gachaCoachCardInfo.getCardLargeImage(), gachaCoachCardInfo.getRank(),  gachaCoachCardInfo.isNew(), -1, -1, gachaCoachCardInfo.getHistoryId()));
            }
        }

        if(scoutExecute.getAppData().getScoutPlayerCardList() != null && scoutExecute.getAppData().getScoutPlayerCardList().size() > 0) {
            for (GachaPlayerCardInfo gachaPlayerCardInfo : scoutExecute.getAppData().getScoutPlayerCardList()) {
                animationModels.add(new GachaInformationModelForAnimation(gachaPlayerCardInfo.getPlayerName(), gachaPlayerCardInfo.getClubName(), gachaPlayerCardInfo.getCostPoint(), gachaPlayerCardInfo.getCardImage(), "",gachaPlayerCardInfo.isNew(), gachaPlayerCardInfo.getOffence(),gachaPlayerCardInfo.getDefence(), gachaPlayerCardInfo.getHistoryId()));
            }
        }

        // i tracks the model position so cardImages[i] and newCardFlags[i] line up with
        // animationModels.get(i).
        int i = 0;
        for (GachaInformationModelForAnimation inf : animationModels) {
            cardImages[i] = inf.getImage();
            if(inf.isNew()) {
                newCardFlags[i] = true;
            }
            else {
                newCardFlags[i] = false;
            }

            i++;
        }

        long end = System.currentTimeMillis();
        LogCS.d("IMAGE", "End - Image decoded - " + (end - start));


        bindViews();


        // Indices 0 and 1 are read unconditionally, so this needs at least two cards; bindViews
        // must already have run so both target views exist.
        Utils.displayImage(cardImages[0], firstCardView);
        Utils.displayImage(cardImages[1], secondCardView);

        // setupAnimations uses flashView from bindViews, and initRunnable attaches listeners to
        // the animations built here, so the three calls must stay in this order.
        setupAnimations();
        initRunnable();

        // iterate through surface view ids, finding each surface and registering for callbacks
        for (int index = 0; index < surfaceViews.length; index++) {
            // Only callbacks are registered here; the players themselves are created later in
            // surfaceCreated, once each surface exists.
            surfaceViews[index] = (SurfaceView) findViewById(surfaceViewIds[index]);
            surfaceHolders[index] = surfaceViews[index].getHolder();
            surfaceHolders[index].addCallback(this);
        }

        // Categories 2 and 4 share sound 8, 1 and 3 play 7 and 9, and any other category plays no
        // sound.
        switch (scoutCategory) {
            case 1:
            {
                SoundManager.playSound(7, 1.0F);
                break;
            }
            case 2:
            {
                SoundManager.playSound(8, 1.0F);
                break;
            }
            case 3:
            {
                SoundManager.playSound(9, 1.0F);
                break;
            }
            case 4:
            {
                SoundManager.playSound(8, 1.0F);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        for (SurfaceView v : surfaceViews) {
            // Keeps each surface at a 2:3 width-to-height ratio: a surface 960 px high becomes 640
            // px wide. This runs on every focus change, not only the first.
            int previewWidth = (int) (v.getHeight() * 0.6666667f);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            lp.width = previewWidth;
            v.setLayoutParams(lp);
        }

    }

    private void bindViews() {

        flashView      = (ImageView) findViewById(R.id.flash);
        firstCardView  = (ImageView) findViewById(R.id.firstCard);
        secondCardView = (ImageView) findViewById(R.id.secondCard);

    }

    private void setupAnimations() {

        // Grows a view from nothing to full size around its centre over 275 ms; initRunnable later
        // gives it a listener, and the fallback path swaps that listener.
        scaleInAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleInAnimation.setDuration(275);

        // The shared-interpolator set runs a 2x grow and a fade to transparent together over the
        // same 200 ms.
        animationSet     = new AnimationSet(true);
        ScaleAnimation growAnimation      = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        growAnimation.setDuration(200);
        AlphaAnimation fadeAwayAnimation     = new AlphaAnimation(1.0f, 0.0f);
        fadeAwayAnimation.setDuration(200);
        animationSet.addAnimation(fadeAwayAnimation);
        animationSet.addAnimation(growAnimation);

        // The flash stays hidden until external code shows it. The background resource must be a
        // frame-animation list for the AnimationDrawable cast to succeed, and one-shot mode stops
        // it on its last frame instead of repeating.
        flashView.setVisibility(View.INVISIBLE);
        flashView.setBackgroundResource(R.anim.gacha_anim_more);
        flashAnimation = (AnimationDrawable) flashView.getBackground();
        flashAnimation.setOneShot(true);

        // A 300 ms fade to transparent whose end is handled by the FlashFadeOutListener attached
        // in initRunnable.
        fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(300);

    }

    /**
     * <h2>initRunnable</h2>
     * <p>initialize all runnable</p>
     */
    public void initRunnable(){
        // onPrepared posts this runnable 50 ms before player 0 ends; removePendingCallbacks
        // cancels it together with the other four handler runnables created here.
        firstVideoEndRunnable = new GachaMoreStartFrameRunnable(this);

        secondVideoEndRunnable = new GachaMoreInitRunnable(this);

        flashRunnable = new GachaMoreStartFirstRunnable(this);

        endFlashRunnable = new GachaMoreStartSecondRunnable(this);

        // These listeners would be attached to null if setupAnimations had not run first.
        fadeOutAnimation.setAnimationListener(new FlashFadeOutListener(this));

        scaleInAnimation.setAnimationListener(new GachaMoreAnimationEndListener(this));

        showCardRunnable = new GachaMoreSwapAnimationRunnable(this);

        animationSet.setAnimationListener(new GachaMoreHideListener(this));

    }

    /**
     * Called to report status of buffering the video
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

        LogCS.d("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): onBufferingUpdate percent: " + percent);

    }

    /**
     * Called to indicate completion of the video stream
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        LogCS.d("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): onCompletion called");
        // The index is looked up again because a released player has a null slot and must fall
        // through as -1.
        int index = indexOfPlayer(mp);
        if (index != -1) {
            // Completion implies preparation, so the prepared flag is also set in case onPrepared
            // never ran for this player.
            preparedFlags[index] = true;
            completedFlags[index] = true;

            // When the size was never reported, completion only records the flags, and the size
            // callback uses completedFlags later.
            if (preparedFlags[index] && sizeKnownFlags[index]) {
                if (index == 0 ) {
                    surfaceViews[0].setVisibility(View.GONE);
                    // Player 0 is released and its slot nulled before the fallback check, which
                    // afterwards inspects only players 1 and 2.
                    players[0].release();
                    players[0] = null;

                    LogCS.d("LOG", "relase 0 media player");
                    try {
                        videoStreams[0].close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    fixForDeviceWhichDoesntSupportMoreThenOneVideoPlaying(0);

                }
                else if(index == 1){
                    // Player 1 is not released here;
                    // fixForDeviceWhichDoesntSupportMoreThenOneVideoPlaying decides whether to
                    // release it, depending on player 2 and the fallback flag.
                    surfaceViews[1].setVisibility(View.GONE);
                    fixForDeviceWhichDoesntSupportMoreThenOneVideoPlaying(1);

                }
            }
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        LogCS.v("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): onVideoSizeChanged called");

        // A zero dimension means no usable video size yet, so neither the flag nor any start logic
        // is touched.
        if (width == 0 || height == 0) {
            LogCS.w("MediaPlayer_log", "invalid video width(" + width + ") or height(" + height + ")");
            return;
        }

        // set flag for correct player
        int index = indexOfPlayer(mp);
        if (index != -1) {
            sizeKnownFlags[index] = true;
            if (preparedFlags[index]) {
                // onPrepared skipped its steps while the size was unknown (player 0's start and
                // first-video-end step, player 2's looping), so they are taken now.
                onPrepared(mp);
                // A later slot starts here when its predecessor has already finished: for example,
                // player 1 prepared earlier, player 0 completed, and only now its size arrives.
                if (index > 0 && completedFlags[index - 1]) {
                    // video size is known and prepare has already been called, so it's time to start the video
                    startVideoPlayback(mp);
                }
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        LogCS.d("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): onPrepared called");

        // Slot 0 is the only one started from here; slots 1 and 2 only record durations or looping
        // and wait for their predecessor's completion.
        int index = indexOfPlayer(mp);

        if (index != -1) {
            preparedFlags[index] = true;
            if (preparedFlags[index] && sizeKnownFlags[index]) {
                // A playing player 0 was started by an earlier call, which posted its step too.
                if (index == 0 && !mp.isPlaying()) {
                    // both video size and prepare have been called, so it's time to start the video
                    startVideoPlayback(mp);
                    // The real length replaces the 868 ms default. A 868 ms clip posts the end
                    // runnable after 818 ms, so the next step begins just before the last frame.
                    firstVideoDuration =   mp.getDuration();
                    handler.postDelayed(firstVideoEndRunnable, firstVideoDuration - 50);

                }

                if(index ==1){
                    // Stored for the accessor and for the fallback path, which delays its restart
                    // runnable by this length.
                    secondVideoDuration = mp.getDuration();

                }

                if(index == 2){

                    // Player 2 repeats until it is stopped or released, so the final loop stays on
                    // screen while the cards are revealed.
                    mp.setLooping(true);
                    thirdVideoDuration = mp.getDuration();
                }
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height) {
        LogCS.d("MediaPlayer_log", "SurfaceHolder(" + indexOfHolder(surfaceholder) + "): surfaceChanged called");

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        LogCS.d("MediaPlayer_log", "SurfaceHolder(" + indexOfHolder(surfaceholder) + "): surfaceDestroyed called");

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {

        LogCS.d("MediaPlayer_log", "SurfaceHolder(" + indexOfHolder(surfaceholder) + "): surfaceCreated called");

        // Creating a surface again creates a new player for that slot, replacing whatever the slot
        // held.
        int index = indexOfHolder(surfaceholder);
        if (index != -1) {

            try {
                players[index] = new MediaPlayer();
                if(index == 0){
                    videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_common.mp4"));
                    players[index].setDataSource(videoStreams[index].getFD());
                }
                else if(index == 1){
                    // If "type" is none of FREE, TICKET or COIN, no data source is set, so
                    // prepare() throws and the catch block goes straight to the result screen.
                    if(getIntent().getExtras().getInt("type") == GachaAnimationMore.FREE){
                        videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_free.mp4"));
                        players[index].setDataSource(videoStreams[index].getFD());
                    }
                    else if(getIntent().getExtras().getInt("type") == GachaAnimationMore.TICKET){
                        videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_ticket.mp4"));
                        players[index].setDataSource(videoStreams[index].getFD());
                    }
                    else if(getIntent().getExtras().getInt("type") == GachaAnimationMore.COIN){
                        videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_coin.mp4"));
                        players[index].setDataSource(videoStreams[index].getFD());
                    }
                }
                else{
                    if(getIntent().getExtras().getInt("type") == GachaAnimationMore.FREE){
                        videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_free_loop.mp4"));
                        players[index].setDataSource(videoStreams[index].getFD());
                    }
                    else if(getIntent().getExtras().getInt("type") == GachaAnimationMore.TICKET){
                        videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_ticket_loop.mp4"));
                        players[index].setDataSource(videoStreams[index].getFD());
                    }
                    else if(getIntent().getExtras().getInt("type") == GachaAnimationMore.COIN){
                        videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_coin_loop.mp4"));
                        players[index].setDataSource(videoStreams[index].getFD());
                    }
                }
                // The display is attached before the synchronous prepare(), and the listeners are
                // registered only after it returns.
                players[index].setDisplay(surfaceHolders[index]);
                players[index].prepare();
                players[index].setOnBufferingUpdateListener(this);
                players[index].setOnCompletionListener(this);
                players[index].setOnPreparedListener(this);
                setVideoScalingMode(players[index], surfaceViews[index]);
                players[index].setOnVideoSizeChangedListener(this);
                LogCS.d("LOG", "created " + index);
            } catch (final Exception e) {
                // on failure skip the animation and go straight to the result screen
                e.printStackTrace();
                openResultActivity();
            }
        }

    }

    @SuppressLint("NewApi")
    public void setVideoScalingMode(MediaPlayer mp, SurfaceView surfaceview) {
        // On API 16 and later the scaling mode is set on the player; on older versions the surface
        // and video dimensions are only measured and logged.
        if (Build.VERSION.SDK_INT >= 16)
            mp.setVideoScalingMode(2);
        else {
            int videoWidth = surfaceview.getWidth();
            int videoHeight = surfaceview.getHeight();
            float actualWidth = mp.getVideoWidth();
            float actualHeight = mp.getVideoHeight();
            float widthScale = videoWidth / actualWidth;
            float heightScale = videoHeight / actualHeight;
            LogCS.d("LOG", videoHeight + " " + videoWidth + " " + actualHeight + " " + actualWidth + " " + actualWidth / actualHeight);
        }
    }

    public void fixForDeviceWhichDoesntSupportMoreThenOneVideoPlaying(int index) {
        if (index == 0) {
            // If player 1 is already running, both videos can play together and nothing else
            // changes.
            if (players[1].isPlaying()) {
                LogCS.d("LOG", "playing");
            } else {
                LogCS.d("LOG", "not playing");
                // The flag is set before player 1 starts so that its later completion takes the
                // fallback branch for slot 1.
                singlePlayerFallback = true;
                surfaceViews[1].setVisibility(View.VISIBLE);
                surfaceViews[2].setVisibility(View.VISIBLE);

                // Every handler runnable is cancelled, including the player-0 end runnable, so the
                // regular sequence cannot run alongside the fallback one.
                removePendingCallbacks();
                startVideoPlayback(players[1]);
                // This is posted through a new Handler rather than the shared one, so
                // removePendingCallbacks cannot cancel it.
                new Handler().postDelayed(new GachaMoreRestartFirstRunnable(this), secondVideoDuration);
                // Replaces the GachaMoreAnimationEndListener set in initRunnable, so the card
                // scale-in ends differently in fallback mode.
                scaleInAnimation.setAnimationListener(new GachaMoreLoopListener(this));


            }

        } else if (index == 1) {
            // Player 1 is released only when player 2 is already running or the fallback flag is
            // set; otherwise player 1 is kept.
            if (players[2].isPlaying()) {
                players[1].release();
                players[1] = null;

                LogCS.d("LOG", "relase 1 media player");
                try {
                    videoStreams[1].close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if(singlePlayerFallback){
                players[1].release();
                players[1] = null;

                LogCS.d("LOG", "relase 1 media player");
                try {
                    videoStreams[1].close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                LogCS.d("LOG", "media player second not playing");
                // In fallback mode player 2 is started directly, and the pending second-video-end
                // runnable is removed.
                handler.removeCallbacks(secondVideoEndRunnable);

                surfaceViews[2].setVisibility(View.VISIBLE);
                startVideoPlayback(players[2]);
            }
        }
    }

    private void readIntentExtras() {
        // The "GachaResult" extra must be present, because the scout category and all card lists
        // are read from it.
        scoutExecute  = (ScoutExecute) getIntent().getSerializableExtra("GachaResult");
        scoutType     = getIntent().getIntExtra            ("ScoutType",    0         );
        scoutCategory = scoutExecute.getAppData().getScoutCategory();
    }

    private void openResultActivity(){
        // The flag lets onPause, a failed player setup and the static showResult accessor all call
        // this method while only the first call opens the screen.
        if(!resultLaunched){
            resultLaunched = true;
            finish();
            Intent intent = new Intent(GachaAnimationMore.this, GachaResultActivity.class);
            // The first history entry and the last animation model are sent, so both lists must be
            // non-empty; with ten models, index 9 is used.
            intent.putExtra("GachaHistoryItem", (Serializable) scoutExecute.getAppData().getScoutHistoryList().get(0));
            intent.putExtra("GachaInformation", animationModels.get(animationModels.size() - 1));
            intent.putExtra("IsEventGacha", getIntent().getBooleanExtra("IsEventGacha", false));
            intent.putExtra("ScoutId", getIntent().getIntExtra("ScoutId", 0));
            intent.putExtra("ScoutType", scoutType);
            intent.putExtra("ExecNum", getIntent().getIntExtra("ExecNum", 1));
            intent.putExtra("ScoutExecute", scoutExecute);
            startActivityForResult(intent, 99);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Players are stopped before release, and the handler runnables are removed so none of
        // them touches a released player.
        stopAllPlayers();
        releaseAllPlayers();
        removePendingCallbacks();
        cancelAnimations();
        // Leaving the screen for any reason skips the rest of the animation and opens the result
        // screen, unless it is already open.
        openResultActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Repeats the cleanup in case onPause did not run it; player slots already nulled there
        // are skipped.
        releaseAllPlayers();
        removePendingCallbacks();
        cancelAnimations();
        System.gc();
    }

    private void cancelAnimations() {
        // Cancelling both animations keeps their listeners from driving further steps after the
        // players are gone.
        animationSet.cancel();
        scaleInAnimation.cancel();
    }

    private void removePendingCallbacks() {
        // Only runnables posted on the shared handler are removed here; the restart runnable from
        // the fallback path is not among them.
        handler.removeCallbacks(flashRunnable);
        handler.removeCallbacks(showCardRunnable);
        handler.removeCallbacks(firstVideoEndRunnable);
        handler.removeCallbacks(secondVideoEndRunnable);
        handler.removeCallbacks(endFlashRunnable);
    }

    /**
     * <h3>releaseAllPlayers</h3>
     * <p>release media player objects</p>
     */
    private void releaseAllPlayers () {
        // Each slot is released and nulled, and its stream is closed whether or not the player was
        // still present.
        for (int index = 0; index < players.length; index++) {
            if (players[index] != null) {
                LogCS.d("LOG", "relase " + index + " media player");
                players[index].release();
                players[index] = null;
            }
            if (videoStreams[index] != null) {
                try {
                    videoStreams[index].close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void stopAllPlayers() {
        for (int i = 0; i < players.length; i++) {
            // Null slots belong to players that are already released and are skipped.
            if (players[i] == null) {
                continue;
            }
            players[i].stop();
        }
    }

    /**
     * Start video playback.
     */
    private void startVideoPlayback(MediaPlayer mediaPlayer) {
        LogCS.v("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mediaPlayer) + "): startVideoPlayback");
        mediaPlayer.start();
    }

    /**
     * Get the index of the media player
     */
    private int indexOfPlayer(MediaPlayer player) {

        // Uses reference identity, so only the exact instance held in a slot matches.
        for (int index = 0; index < players.length; index++) {
            if (players[index] == player) {
                return index;
            }
        }

        // -1 marks a player that is released or not held by this activity, and every callback
        // treats that as "ignore".
        return -1;
    }

    /**
     * Get the index of this holder
     */
    private int indexOfHolder(SurfaceHolder holder) {

        // Holders are compared by identity in surfaceViewIds order, so the result is the slot
        // index used for the player and video-file choice.
        for (int index = 0; index < surfaceHolders.length; index++) {
            if (surfaceHolders[index] == holder) {
                return index;
            }
        }

        return -1;
    }

}
