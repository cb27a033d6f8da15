/*
 * Plays a gacha reveal animation, then opens GachaResultActivity. It reads the ScoutExecute from
 * the intent, takes the first coach card (or, failing that, the first player card) as a
 * GachaInformationModelForAnimation, and fills the card image, info panel and tween or frame
 * animations from it. Three videos play in sequence on three SurfaceViews: a common intro, a clip
 * chosen by the "type" extra, then a looping clip for the same type. Each stage's player is
 * created, gated by its prepared and size flags, and released on completion before the next is
 * built. launchResult runs at most once, and a pause makes the next resume skip straight to the
 * result screen.
 */
package com.zallador.besteleven.animationvideo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GachaCoachCardInfo;
import com.zallador.besteleven.api.model.GachaInformationModelForAnimation;
import com.zallador.besteleven.api.model.GachaPlayerCardInfo;
import com.zallador.besteleven.api.model.ScoutExecute;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.scout.GachaResultActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;

import unnamed.Gacha404AnimationListener;
import unnamed.Gacha404HideFrameRunnable;
import unnamed.Gacha404ShowRunnable;
import unnamed.Gacha404StartRunnable;

public class GachaAnimation404 extends BaseActivity implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback {

    /**
     * Purchase-type codes, compared against the intent's "type" extra to pick which stage-two and
     * stage-three videos play.
     */
    public final static int FREE = 0x61;
    public final static int TICKET = 0x62;
    public final static int COIN = 0x63;

    /**
     * Surface IDs in stage order; index 0 is the intro, 1 the type clip, 2 the loop. Every
     * per-stage array below is sized and indexed to match.
     */
    private static final int surfaceViewIds[] = { R.id.surfaceView1, R.id.surfaceView2, R.id.surfaceView3 };

    /**
     * Fallback stage lengths in ms; onPrepared overwrites each with the real MediaPlayer duration
     * once that stage is ready.
     */
    private int duration0 = 868;
    private int duration1 = 767;
    private int duration2 = 2002;
    /**
     * Kept so recycleFrames can free the decoded frame bitmaps in onDestroy; the AnimationDrawable
     * only wraps them.
     */
    private Bitmap[] frameBitmaps;
    private ScoutExecute scoutExecute;
    private GachaInformationModelForAnimation gachaInfo;
    private AnimationDrawable frameAnimation;
    private ScaleAnimation scaleAnimation;
    private AnimationSet animationSet;
    private TranslateAnimation slideAnimation;
    private ImageView cardImage, levelUpView;
    private RelativeLayout infoLayout;
    private boolean isNew = false;
    private Handler handler = new Handler();
    /**
     * Both run on the shared handler, so removeCallbacks can cancel them on pause or destroy.
     */
    private Runnable endRunnable, stopRunnable;
    private int scoutType = 0, scoutCategory = 0;
    private boolean isCoachCard = false;
    /**
     * resultLaunched makes launchResult idempotent. wasPaused makes onResume jump to the results
     * instead of resuming the videos.
     */
    private boolean resultLaunched = false, wasPaused = false;
    /**
     * A slot is null before its surface is set up and again after release; findPlayerIndex relies
     * on this to ignore callbacks from players that are gone.
     */
    private MediaPlayer[] mediaPlayers = new MediaPlayer[surfaceViewIds.length];
    private FileInputStream[] videoStreams = new FileInputStream[surfaceViewIds.length];
    private SurfaceView[] surfaceViews = new SurfaceView[surfaceViewIds.length];
    private SurfaceHolder[] surfaceHolders = new SurfaceHolder[surfaceViewIds.length];
    /**
     * Playback of a stage starts only once both flags for that index are true, whichever callback
     * sets the second one.
     */
    private boolean[] sizeKnown = new boolean[surfaceViewIds.length], preparedFlags = new boolean[surfaceViewIds.length];

    // Accessors used by the runnables and listeners of this animation
    public static ScaleAnimation getScaleAnimation(GachaAnimation404 activity) {
        return activity.scaleAnimation;
    }

    public static ImageView getCardImage(GachaAnimation404 activity) {
        return activity.cardImage;
    }

    public static AnimationSet getAnimationSet(GachaAnimation404 activity) {
        return activity.animationSet;
    }

    public static boolean isNewCard(GachaAnimation404 activity) {
        return activity.isNew;
    }

    public static ImageView getLevelUpView(GachaAnimation404 activity) {
        return activity.levelUpView;
    }

    public static Runnable getStopRunnable(GachaAnimation404 activity) {
        return activity.stopRunnable;
    }

    public static Handler getHandler(GachaAnimation404 activity) {
        return activity.handler;
    }

    public static RelativeLayout getInfoLayout(GachaAnimation404 activity) {
        return activity.infoLayout;
    }

    public static TranslateAnimation getSlideAnimation(GachaAnimation404 activity) {
        return activity.slideAnimation;
    }

    /**
     * Exposes the guarded private launchResult to outside helpers, so the once-only rule still
     * holds for them.
     */
    public static void launchResult(GachaAnimation404 activity) {
        activity.launchResult();
    }

    public static SurfaceView[] getSurfaceViews(GachaAnimation404 activity) {
        return activity.surfaceViews;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hardware volume keys adjust the music stream, which carries both the video audio and the
        // category sound.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.gacha_animation_404);
        // Set before anything can fail, so the calling activity gets RESULT_OK even when the
        // animation ends early through launchResult.
        setResult(RESULT_OK);
        Utils.getLayoutHelper().scaleToFit(findViewById(R.id.ga_main), this);

        // Must run before the card check, which reads scoutExecute.
        loadIntentData();

        // check coach or player card
        if (scoutExecute.getAppData().getScoutCoachCardList() != null
                && scoutExecute.getAppData().getScoutCoachCardList().size() > 0) {
            GachaCoachCardInfo coachCardInfo = scoutExecute.getAppData().getScoutCoachCardList().get(0);
            isNew = coachCardInfo.isNew();
            gachaInfo = new GachaInformationModelForAnimation(coachCardInfo.getCoachName(), coachCardInfo.getClubName(),
                    coachCardInfo.getCostPoint(), coachCardInfo.getCardLargeImage(), coachCardInfo.getRank(),
                    coachCardInfo.isNew(), -1, -1, coachCardInfo.getHistoryId());
            isCoachCard = true;
        } else if (scoutExecute.getAppData().getScoutPlayerCardList() != null
                && scoutExecute.getAppData().getScoutPlayerCardList().size() > 0) {
            GachaPlayerCardInfo playerCardInfo = scoutExecute.getAppData().getScoutPlayerCardList().get(0);
            isNew = playerCardInfo.isNew();
            gachaInfo = new GachaInformationModelForAnimation(playerCardInfo.getPlayerName(),
                    playerCardInfo.getClubName(), playerCardInfo.getCostPoint(), playerCardInfo.getCardImage(), "",
                    playerCardInfo.isNew(), playerCardInfo.getOffence(), playerCardInfo.getDefence(),
                    playerCardInfo.getHistoryId());
            isCoachCard = false;
        }

        // The order matters: setupImages needs cardImage and infoLayout from bindViews, and
        // initRunnable attaches a listener to the slideAnimation that setupAnimations creates.
        bindViews();
        setupImages();
        setupAnimations();
        initRunnable();

        // Set up the first video surface
        surfaceViews[0] = (SurfaceView) findViewById(surfaceViewIds[0]);
        surfaceHolders[0] = surfaceViews[0].getHolder();
        surfaceHolders[0].addCallback(this);

        // Categories 1 to 4 map to sound IDs 7, 8, 9 and 8; any other category plays no sound.
        switch (scoutCategory) {
            case 1: {
                SoundManager.playSound(7, 1.0f);
                break;
            }
            case 2: {
                SoundManager.playSound(8, 1.0f);
                break;
            }
            case 3: {
                SoundManager.playSound(9, 1.0f);
                break;
            }
            case 4: {
                SoundManager.playSound(8, 1.0f);
                break;
            }
        }

    }

    private void bindViews() {
        levelUpView = (ImageView) findViewById(R.id.imgLevelup);
        cardImage = (ImageView) findViewById(R.id.card_image);
        infoLayout = (RelativeLayout) findViewById(R.id.ga_info_cotainer);
        // Visible but fully transparent, so the panel takes its layout space while showing nothing
        // until its alpha is raised.
        infoLayout.setVisibility(View.VISIBLE);
        infoLayout.setAlpha(0.0f);

        TextView nameText = (TextView) findViewById(R.id.card_pName);
        nameText.setText(gachaInfo.getName());

        TextView clubText = (TextView) findViewById(R.id.card_pLevel);
        clubText.setText(gachaInfo.getClubName());

        TextView pointText = (TextView) findViewById(R.id.card_pPosition);
        pointText.setText(getString(R.string.gacha_cost) + " " + gachaInfo.getCostPoint());

        // Only coach cards carry a non-empty rank. For example, a rank "S" turns the name into
        // "Name [S]".
        if (!gachaInfo.getRank().equals("")) {
            nameText.append(" [" + gachaInfo.getRank() + "]");
        }
    }

    private void setupImages() {
        Utils.displayImage(gachaInfo.getImage(), cardImage);
        Utils.setBackgroundToView(infoLayout,
                new BitmapDrawable(getResources(), ResourceManager.getBitmapFromResource("anime_levelup/levelup/levelup_sabu@2x.png")));
    }

    private void setupAnimations() {
        // Grows from nothing to full size around the view's centre in 275 ms.
        scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(275);

        // The four translations below each last 400 ms and start at offsets 0, 400, 800 and 1200.
        // Together they span 1600 ms, each moving by 2.5% of the view's own height up or down.
        // Because of the start offsets, the order they are added to the set does not decide when
        // each one runs.
        TranslateAnimation downAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.025f);
        downAnimation.setDuration(400);

        TranslateAnimation upAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -0.025f);
        upAnimation.setDuration(400);
        upAnimation.setStartOffset(400);

        TranslateAnimation downAnimation2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -0.025f);
        downAnimation2.setDuration(400);
        downAnimation2.setStartOffset(800);

        TranslateAnimation upAnimation2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.025f);
        upAnimation2.setDuration(400);
        upAnimation2.setStartOffset(1200);

        // true shares the set's interpolator, so the linear interpolator set next replaces each
        // child's own.
        animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(upAnimation);
        animationSet.addAnimation(downAnimation);
        animationSet.addAnimation(upAnimation2);
        animationSet.addAnimation(downAnimation2);

        // Slides the view up from 1.2 of its own height below its final spot to rest, in 200 ms.
        slideAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.2f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        slideAnimation.setDuration(200);

        frameAnimation = new AnimationDrawable();
        frameBitmaps = new Bitmap[10];
        // Ten frames named from i+14: i=0 gives "new_00014_2" and i=9 gives "new_00023_2". At 20
        // ms each, the one-shot animation lasts 200 ms.
        for (int i = 0; i < 10; i++) {
            int resID = getResources().getIdentifier("new_000" + (i + 14) + "_2", "drawable", getPackageName());
            frameBitmaps[i] = decodeSampled(2, resID);
            frameAnimation.addFrame(new BitmapDrawable(getResources(), frameBitmaps[i]), 20);
        }
        frameAnimation.setOneShot(true);
        // Kept invisible until something shows it and starts frameAnimation.
        levelUpView.setVisibility(View.INVISIBLE);
        Utils.setBackgroundToView(levelUpView, frameAnimation);
    }

    /**
     * An inSampleSize of 2 halves each dimension, so each frame uses about a quarter of the
     * full-size memory.
     */
    private Bitmap decodeSampled(int scale, int id) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = scale;
        return BitmapFactory.decodeResource(getResources(), id, opts);
    }

    /**
     * Must run after setupAnimations, since slideAnimation is dereferenced here.
     */
    public void initRunnable() {
        endRunnable = new Gacha404StartRunnable(this);
        stopRunnable = new Gacha404ShowRunnable(this);
        slideAnimation.setAnimationListener(new Gacha404AnimationListener(this));
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        LogCS.d("MediaPlayer_log", "MediaPlayer(" + findPlayerIndex(mp) + "): onBufferingUpdate percent: " + percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        LogCS.d("MediaPlayer_log", "MediaPlayer(" + findPlayerIndex(mp) + "): onCompletion called");

        // Returns -1 for a player that was already released and nulled, so late callbacks from it
        // are dropped.
        int index = findPlayerIndex(mp);
        if (index != -1) {
            preparedFlags[index] = true;
        } else {
            return;
        }

        // Advancing needs the size to be known as well; completions for stage 2 are not handled
        // because that stage loops.
        if (preparedFlags[index] && sizeKnown[index]) {
            if (index == 0) {
                // Stage 0 is released and its stream closed before stage 1's surface and player
                // are set up.
                mediaPlayers[0].release();
                mediaPlayers[0] = null;
                LogCS.d("LOG", "relase 0 media player");
                try {
                    videoStreams[0].close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                surfaceViews[1] = (SurfaceView) findViewById(surfaceViewIds[1]);
                surfaceHolders[1] = surfaceViews[1].getHolder();
                surfaceHolders[1].addCallback(this);
                createSecondPlayer();
                // Posted on a new Handler rather than the shared one, so removeCallbacks in
                // onPause or onDestroy does not cancel this runnable.
                new Handler().postDelayed(new Gacha404HideFrameRunnable(this), 300);
            } else if (index == 1) {
                // Hiding surface 1 exposes surface 2, where the looping clip plays.
                surfaceViews[1].setVisibility(View.GONE);
                mediaPlayers[1].release();
                mediaPlayers[1] = null;
                try {
                    videoStreams[1].close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                surfaceViews[2] = (SurfaceView) findViewById(surfaceViewIds[2]);
                surfaceHolders[2] = surfaceViews[2].getHolder();
                surfaceHolders[2].addCallback(this);
                createThirdPlayer();
            }
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        LogCS.v("MediaPlayer_log", "MediaPlayer(" + findPlayerIndex(mp) + "): onVideoSizeChanged called");
        // A zero dimension does not count as a known size, so such calls cannot start playback.
        if (width == 0 || height == 0) {
            LogCS.w("MediaPlayer_log", "invalid video width(" + width + ") or height(" + height + ")");
            return;
        }
        int index = findPlayerIndex(mp);
        if (index != -1) {
            sizeKnown[index] = true;
        } else {
            return;
        }

        // If prepare finished first, this is the second flag arriving, so it runs the start logic
        // in onPrepared.
        if (preparedFlags[index] && sizeKnown[index]) {
            onPrepared(mp);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        LogCS.d("MediaPlayer_log", "MediaPlayer(" + findPlayerIndex(mp) + "): onPrepared called");

        int index = findPlayerIndex(mp);
        if (index != -1) {
            preparedFlags[index] = true;
        } else {
            return;
        }

        // Each stage starts only once both of its flags are set; whichever of onPrepared and
        // onVideoSizeChanged arrives second triggers the start.
        if (preparedFlags[index] && sizeKnown[index]) {
            if (index == 0) {
                startPlayback(mp);
                duration0 = mp.getDuration();
                LogCS.d("LOG", duration0 + " duration 1");
            }

            if (index == 1) {
                duration1 = mp.getDuration();
                // Schedules endRunnable 200 ms before the type clip ends; with the 767 ms fallback
                // duration, that would be 567 ms after start.
                handler.postDelayed(endRunnable, duration1 - 200);
                startPlayback(mp);
                LogCS.d("LOG", duration1 + " duration 2");
            }

            if (index == 2) {
                // Looping keeps the final stage playing without completion callbacks until the
                // activity leaves.
                mp.setLooping(true);
                duration2 = mp.getDuration();
                startPlayback(mp);
                LogCS.d("LOG", duration2 + " duration 3");
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
        LogCS.d("MediaPlayer_log", "SurfaceHolder(" + findSurfaceIndex(surfaceholder) + "): surfaceChanged called");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        LogCS.d("MediaPlayer_log", "SurfaceHolder(" + findSurfaceIndex(surfaceholder) + "): surfaceDestroyed called");
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {
        LogCS.d("MediaPlayer_log", "SurfaceHolder(" + findSurfaceIndex(surfaceholder) + "): surfaceCreated called");

        // Maps the holder back to its stage. Holders not registered by this activity give -1 and
        // are ignored.
        int index = findSurfaceIndex(surfaceholder);
        if (index != -1) {
            try {
                mediaPlayers[index] = new MediaPlayer();
                if (index == 0) {
                    videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_common.mp4"));
                    mediaPlayers[index].setDataSource(videoStreams[index].getFD());
                } else if (index == 1) {
                    // The clip is chosen by the "type" extra: FREE, TICKET or COIN each has its
                    // own file.
                    if (getIntent().getExtras().getInt("type") == FREE) {
                        videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_free.mp4"));
                        mediaPlayers[index].setDataSource(videoStreams[index].getFD());
                    } else if (getIntent().getExtras().getInt("type") == TICKET) {
                        videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_ticket.mp4"));
                        mediaPlayers[index].setDataSource(videoStreams[index].getFD());
                    } else if (getIntent().getExtras().getInt("type") == COIN) {
                        videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_coin.mp4"));
                        mediaPlayers[index].setDataSource(videoStreams[index].getFD());
                    }
                } else {
                    if (getIntent().getExtras().getInt("type") == FREE) {
                        videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_free_loop.mp4"));
                        mediaPlayers[index].setDataSource(videoStreams[index].getFD());
                    } else if (getIntent().getExtras().getInt("type") == TICKET) {
                        videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_ticket_loop.mp4"));
                        mediaPlayers[index].setDataSource(videoStreams[index].getFD());
                    } else if (getIntent().getExtras().getInt("type") == COIN) {
                        videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_coin_loop.mp4"));
                        mediaPlayers[index].setDataSource(videoStreams[index].getFD());
                    }
                }
                mediaPlayers[index].setDisplay(surfaceHolders[index]);
                // prepare runs synchronously here; any failure in opening, setting the source or
                // preparing lands in the catch block.
                mediaPlayers[index].prepare();
                mediaPlayers[index].setOnBufferingUpdateListener(this);
                mediaPlayers[index].setOnCompletionListener(this);
                mediaPlayers[index].setOnPreparedListener(this);
                mediaPlayers[index].setOnVideoSizeChangedListener(this);
                LogCS.d("LOG", "created " + index);
            } catch (Exception e) {
                e.printStackTrace();
                // Any setup error abandons the animation and goes straight to the result screen.
                launchResult();
            }
        }
    }

    /**
     * Builds the stage-1 player with the clip for the current type; it is called from onCompletion
     * right after surface 1's holder is registered.
     */
    private void createSecondPlayer() {
        try {
            mediaPlayers[1] = new MediaPlayer();
            if (getIntent().getExtras().getInt("type") == FREE) {
                videoStreams[1] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_free.mp4"));
                mediaPlayers[1].setDataSource(videoStreams[1].getFD());
            } else if (getIntent().getExtras().getInt("type") == TICKET) {
                videoStreams[1] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_ticket.mp4"));
                mediaPlayers[1].setDataSource(videoStreams[1].getFD());
            } else if (getIntent().getExtras().getInt("type") == COIN) {
                videoStreams[1] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_coin.mp4"));
                mediaPlayers[1].setDataSource(videoStreams[1].getFD());
            }
            mediaPlayers[1].setDisplay(surfaceHolders[1]);
            mediaPlayers[1].prepare();
            mediaPlayers[1].setOnBufferingUpdateListener(this);
            mediaPlayers[1].setOnCompletionListener(this);
            mediaPlayers[1].setOnPreparedListener(this);
            mediaPlayers[1].setOnVideoSizeChangedListener(this);
            LogCS.d("LOG", "created 1");
        } catch (Exception e) {
            e.printStackTrace();
            launchResult();
        }
    }

    /**
     * Builds the stage-3 looping player after stage 1 completes; any error sends the user to the
     * results, as in the other setups.
     */
    private void createThirdPlayer() {
        try {
            mediaPlayers[2] = new MediaPlayer();
            if (getIntent().getExtras().getInt("type") == FREE) {
                videoStreams[2] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_free_loop.mp4"));
                mediaPlayers[2].setDataSource(videoStreams[2].getFD());
            } else if (getIntent().getExtras().getInt("type") == TICKET) {
                videoStreams[2] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_ticket_loop.mp4"));
                mediaPlayers[2].setDataSource(videoStreams[2].getFD());
            } else if (getIntent().getExtras().getInt("type") == COIN) {
                videoStreams[2] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_coin_loop.mp4"));
                mediaPlayers[2].setDataSource(videoStreams[2].getFD());
            }
            mediaPlayers[2].setDisplay(surfaceHolders[2]);
            mediaPlayers[2].prepare();
            mediaPlayers[2].setOnBufferingUpdateListener(this);
            mediaPlayers[2].setOnCompletionListener(this);
            mediaPlayers[2].setOnPreparedListener(this);
            mediaPlayers[2].setOnVideoSizeChangedListener(this);
            LogCS.d("LOG", "created 2");
        } catch (Exception e) {
            e.printStackTrace();
            launchResult();
        }
    }

    private void loadIntentData() {
        scoutExecute = (ScoutExecute) getIntent().getSerializableExtra("GachaResult");
        scoutType = getIntent().getIntExtra("ScoutType", 0);
        // Needs a non-null "GachaResult" extra; the cast and call fail otherwise.
        scoutCategory = scoutExecute.getAppData().getScoutCategory();
    }

    /**
     * Callable from several paths (setup errors, resume after pause, outside helpers); the flag
     * ensures only one result activity starts.
     */
    private void launchResult() {
        if (!resultLaunched) {
            resultLaunched = true;

            finish();
            Intent intent = new Intent(this, GachaResultActivity.class);
            // Takes the first scout history entry, so the list must be non-empty.
            intent.putExtra("GachaHistoryItem", (Serializable) scoutExecute.getAppData().getScoutHistoryList().get(0));
            intent.putExtra("GachaInformation", gachaInfo);
            intent.putExtra("IsEventGacha", getIntent().getBooleanExtra("IsEventGacha", false));
            intent.putExtra("ScoutId", getIntent().getIntExtra("ScoutId", 0));
            intent.putExtra("ScoutType", scoutType);
            intent.putExtra("ExecNum", getIntent().getIntExtra("ExecNum", 1));
            intent.putExtra("ScoutExecute", scoutExecute);
            // Request code 99 is used for the result activity.
            startActivityForResult(intent, 99);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The players are dropped on pause rather than paused, and wasPaused tells onResume not to
        // try resuming them.
        releasePlayers();
        removeCallbacks();
        wasPaused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayers();
        removeCallbacks();
        // Frames are recycled only here, after the players and pending callbacks are gone.
        recycleFrames();
        System.gc();
    }

    private void recycleFrames() {
        if (frameBitmaps != null) {
            for (int i = 0; i < frameBitmaps.length; i++) {
                if (frameBitmaps[i] != null) {
                    frameBitmaps[i].recycle();
                }
            }
        }
    }

    @Override
    public void onResume() {
        // After any pause the animation is not rebuilt; the user goes directly to the results.
        if (wasPaused) {
            launchResult();
        }
        super.onResume();
    }

    private void removeCallbacks() {
        handler.removeCallbacks(endRunnable);
        handler.removeCallbacks(stopRunnable);
    }

    /**
     * Closes a stage's stream only when its player still exists. Stages already advanced past had
     * their streams closed in onCompletion.
     */
    private void releasePlayers() {
        for (int i = 0; i < mediaPlayers.length; i++) {
            if (mediaPlayers[i] != null) {
                LogCS.d("LOG", "relase " + i + " media player");
                mediaPlayers[i].release();
                mediaPlayers[i] = null;
                if (videoStreams[i] != null) {
                    try {
                        videoStreams[i].close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void startPlayback(MediaPlayer player) {
        LogCS.v("MediaPlayer_log", "MediaPlayer(" + findPlayerIndex(player) + "): startVideoPlayback");
        player.start();
    }

    /**
     * Matches by reference, not equals, against the current stage slots.
     */
    private int findPlayerIndex(MediaPlayer player) {
        for (int i = 0; i < mediaPlayers.length; i++) {
            if (mediaPlayers[i] == player) {
                return i;
            }
        }
        return -1;
    }

    private int findSurfaceIndex(SurfaceHolder holder) {
        for (int i = 0; i < surfaceHolders.length; i++) {
            if (surfaceHolders[i] == holder) {
                return i;
            }
        }
        return -1;
    }
}
