/*
 * Plays a three-stage scout reveal and then opens the result screen. The stages are a shared intro
 * clip, a clip picked by the "type" extra, and a looping clip, each on its own SurfaceView with
 * its own MediaPlayer. onCreate reads the serialized scout result, builds the card model and view
 * animations, and registers this activity as callback for every surface holder. Each
 * surfaceCreated prepares that slot's player; the prepared, size and completion callbacks keep
 * per-slot flags in parallel arrays and pass control from slot to slot. Failure, a pause, or a
 * missing next player opens the result screen once, and static accessors expose private state to
 * helper runnables and listeners.
 */
package com.zallador.besteleven.animationvideo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnVideoSizeChangedListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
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

import unnamed.AnimationSetListener;
import unnamed.GachaAnimateRunnable;
import unnamed.GachaAnimationEndListener;
import unnamed.GachaShowRunnable;
import unnamed.GachaSecondFrameRunnable;
import unnamed.GachaStartFrameRunnable;
import unnamed.GachaStartRunnable;
import unnamed.SlideAnimationListener;

/**
 * One instance serves as listener for all three players and all three holders, so every callback
 * first maps its argument back to a slot index by identity lookup before acting.
 */
public class GachaAnimation extends BaseActivity implements OnBufferingUpdateListener, OnCompletionListener, OnPreparedListener, OnVideoSizeChangedListener,
        SurfaceHolder.Callback {

    /**
     * FREE, TICKET and COIN are compared with the intent's "type" extra in surfaceCreated to
     * choose the slot 1 and slot 2 clips. If the extra matches none of them, that slot gets no
     * data source and prepare fails, which lands in the catch that opens the result screen.
     */
    public static final int FREE = 97;
    public static final int TICKET = 98;
    public static final int COIN = 99;

    // surface views, one per video
    private static final int[] videoViewIds = {R.id.animation_video_view_common, R.id.animation_video_view_main, R.id.animation_video_view_loop};
    private ImageView cardImage;
    private RelativeLayout backgroundLayout;

    private TranslateAnimation slideAnimation;
    private ScaleAnimation scaleAnimation;
    private AnimationSet animationSet;

    private AnimationDrawable levelUpAnimation;
    private ImageView levelUpView;
    private GachaInformationModelForAnimation gachaInfo;
    private ScoutExecute scoutExecute;

    // for each video one media player
    private MediaPlayer[] mediaPlayers = new MediaPlayer[videoViewIds.length];
    /**
     * One stream per slot, kept so it can be closed when that slot's player is released; it stays
     * null for a slot whose type matched no clip.
     */
    private FileInputStream[] videoStreams = new FileInputStream[videoViewIds.length];
    private SurfaceView[] surfaceViews = new SurfaceView[videoViewIds.length];
    private SurfaceHolder[] surfaceHolders = new SurfaceHolder[videoViewIds.length];

    /**
     * Set by onVideoSizeChanged only for a non-zero size; onPrepared does nothing for a slot until
     * this is true.
     */
    private boolean[] sizeReady = new boolean[videoViewIds.length];
    /**
     * Set in onPrepared and also in onCompletion, so a completed slot always counts as prepared.
     */
    private boolean[] preparedFlags = new boolean[videoViewIds.length];
    /**
     * A slot above 0 is started from onVideoSizeChanged only when the slot before it has this flag
     * set.
     */
    private boolean[] completedFlags = new boolean[videoViewIds.length];

    /**
     * These four tasks are built in initRunnable, posted and removed on the shared handler, and
     * all removed together by cancelCallbacks.
     */
    private Runnable firstVideoTask;
    private Runnable secondVideoTask;
    private Runnable scaleTask;
    private Runnable slideTask;

    /**
     * Starting values in milliseconds, replaced by the player's getDuration once that slot is both
     * prepared and sized.
     */
    private int firstDuration = 868;
    private int secondDuration = 767;
    private int thirdDuration = 2002;

    private boolean isNewCard = false;
    /**
     * Created with the activity on the main thread, so posted tasks run on the UI thread, where
     * views can be touched.
     */
    private Handler handler = new Handler();

    private int scoutType = 0;
    private int scoutCategory = 0;

    /**
     * True only on the fallback path where slot 1 was not yet playing when slot 0 finished; it
     * makes slot 1's completion start the loop clip.
     */
    private boolean waitingSecondVideo = false;
    private boolean isCoachCard = false;

    /**
     * Guards openResultScreen so finish and the result activity launch happen at most once,
     * however many paths reach it.
     */
    private boolean resultOpened = false;

    /**
     * Set in onPause after the players are released; the next onResume then goes straight to the
     * result screen, because the videos cannot continue.
     */
    private boolean wasPaused = false;


    /*
     *
     * (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hardware volume keys adjust the music stream while this screen is shown, matching the
        // stream the videos and sounds play on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.activity_gacha_second_frame);
        // The OK result is set before anything can fail, so the caller sees OK however this
        // activity ends.
        setResult(Activity.RESULT_OK);
        Utils.getLayoutHelper().scaleToFit(findViewById(R.id.root_item), this);

        // Must run before the card lookup below, because it fills scoutExecute; the "GachaResult"
        // extra is required, as its app data is read at once.
        readIntentExtras();

        // A coach card takes priority over a player card, and only the first entry of either list
        // is used. bindViews reads gachaInfo, so at least one of the two lists must be non-empty.
        if (scoutExecute.getAppData().getScoutCoachCardList() != null && scoutExecute.getAppData().getScoutCoachCardList().size() > 0) {

            GachaCoachCardInfo coachCardInfo = scoutExecute.getAppData().getScoutCoachCardList().get(0);

            isNewCard = coachCardInfo.isNew();
            // Coach cards carry a rank and pass -1 for offence and defence.
            gachaInfo = new GachaInformationModelForAnimation(coachCardInfo.getCoachName(), coachCardInfo.getClubName(), coachCardInfo.getCostPoint(), coachCardInfo.getCardLargeImage(),
                    coachCardInfo.getRank(), coachCardInfo.isNew(), -1, -1, coachCardInfo.getHistoryId());
            isCoachCard = true;

        } else if (scoutExecute.getAppData().getScoutPlayerCardList() != null && scoutExecute.getAppData().getScoutPlayerCardList().size() > 0) {

            GachaPlayerCardInfo playerCardInfo = scoutExecute.getAppData().getScoutPlayerCardList().get(0);

            isNewCard = playerCardInfo.isNew();
            // Player cards pass an empty rank, so bindViews adds no rank suffix to the name.
            gachaInfo = new GachaInformationModelForAnimation(playerCardInfo.getPlayerName(), playerCardInfo.getClubName(), playerCardInfo.getCostPoint(), playerCardInfo.getCardImage(), "",
                    playerCardInfo.isNew(), playerCardInfo.getOffence(), playerCardInfo.getDefence(), playerCardInfo.getHistoryId());

            isCoachCard = false;

        }

        // Order matters: bindViews sets cardImage and levelUpView, which bindImages and
        // createAnimations use, and initRunnable attaches a listener to slideAnimation, which
        // createAnimations builds.
        bindViews();
        bindImages();
        createAnimations();
        initRunnable();

        // Only holders are wired here; each player is created later in surfaceCreated, once its
        // surface exists.
        for (int index = 0; index < surfaceViews.length; index++) {
            surfaceViews[index] = (SurfaceView) findViewById(videoViewIds[index]);
            surfaceHolders[index] = surfaceViews[index].getHolder();
            surfaceHolders[index].addCallback(this);
        }

        // The intro sound depends on the scout category; a category outside 1 to 4 plays no sound.
        switch (scoutCategory) {
            case 1:
                SoundManager.playSound(7, 1);
                break;
            case 2:
                SoundManager.playSound(8, 1);
                break;
            case 3:
                SoundManager.playSound(9, 1);
                break;
            case 4:
                SoundManager.playSound(8, 1);
                break;
        }
    }

    /*
     *
     * (non-Javadoc)
     * @see android.app.Activity#onWindowFocusChanged(boolean)
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Runs on every focus change, including loss of focus. Repeated runs give the same width
        // for the same height.
        for (SurfaceView surface :
                surfaceViews) {
            // Keep width/height ratio of video template.
            int width = (int) (0.66666667f * surface.getHeight());// The width can be set with given height
            ViewGroup.LayoutParams params = surface.getLayoutParams();

            params.width = width;
            surface.setLayoutParams(params);
        }

    }

    private void bindViews() {
        levelUpView = (ImageView) findViewById(R.id.gacha_animation_flash);
        cardImage = (ImageView) findViewById(R.id.gacha_animation_card_item);
        backgroundLayout = (RelativeLayout) findViewById(R.id.animation_picture_mask);

        TextView cardName = (TextView) findViewById(R.id.gacha_animation_coach_name);
        cardName.setText(gachaInfo.getName());
        TextView clubName = (TextView) findViewById(R.id.gacha_animation_club_name);
        clubName.setText(gachaInfo.getClubName());
        TextView pricePoint = (TextView) findViewById(R.id.gacha_animation_price);
        // The price label is a string resource, a space, then the cost point value.
        pricePoint.setText(getString(R.string.gacha_guide_page_9) + " " + gachaInfo.getCostPoint());
        // Only coach cards have a non-empty rank, which is shown in brackets after the name.
        if (!gachaInfo.getRank().equals("")) {
            cardName.append(" [" + gachaInfo.getRank() + "]");
        }
    }

    private void bindImages() {
        Utils.displayImage(gachaInfo.getImage(), cardImage);

        // The mask layout's background is a bitmap loaded through ResourceManager by its asset
        // path, wrapped for this activity's resources.
        BitmapDrawable bubbleBackground = new BitmapDrawable(getResources(), ResourceManager.getBitmapFromResource("anime_levelup/levelup/levelup_sabu@2x.png"));

        Utils.setBackgroundToView(backgroundLayout, bubbleBackground);
    }

    private void createAnimations() {
        /* scaleAnimation */
        scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnimation.setDuration(275);

        // Four vertical nudges of 2.5 percent of the view's own height, 400 ms each. Their start
        // offsets run them at 0, 400, 800 and 1200 ms: down, up, up, down, for 1600 ms in all.
        TranslateAnimation translate1First = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.025f);
        translate1First.setDuration(400);

        TranslateAnimation translate2First = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -0.025f);
        translate2First.setDuration(400);
        translate2First.setStartOffset(400);

        TranslateAnimation translate2Second = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -0.025f);
        translate2Second.setDuration(400);
        translate2Second.setStartOffset(800);

        TranslateAnimation translate1Second = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.025f);
        translate1Second.setDuration(400);
        translate1Second.setStartOffset(1200);

        // Passing true shares the set's interpolator with all children, so each nudge moves at a
        // constant speed. The children's timing comes from their start offsets, not from the order
        // they are added.
        animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new LinearInterpolator());

        animationSet.addAnimation(translate2First);
        animationSet.addAnimation(translate1First);
        animationSet.addAnimation(translate1Second);
        animationSet.addAnimation(translate2Second);

        // Slides the view up into place from 1.2 of its own height below, over 200 ms.
        slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.2f, Animation.RELATIVE_TO_SELF,
                0f);
        slideAnimation.setDuration(200);

        // The flash view stays hidden until a helper shows it. The background cast requires the
        // drawable resource to be an animation list, and one-shot mode stops it on its last frame
        // instead of repeating.
        levelUpView.setVisibility(View.INVISIBLE);
        levelUpView.setBackgroundResource(R.drawable.anime_detail_levelup);
        levelUpAnimation = (AnimationDrawable) levelUpView.getBackground();
        levelUpAnimation.setOneShot(true);

    }

    /**
     * Each helper receives this activity and reaches its fields through the static accessors at
     * the end of the class; this must run after createAnimations, since slideAnimation is used
     * here.
     */
    public void initRunnable() {
        firstVideoTask = new GachaStartFrameRunnable(this);
        secondVideoTask = new GachaSecondFrameRunnable(this);
        scaleTask = new GachaStartRunnable(this);
        slideTask = new GachaShowRunnable(this);
        slideAnimation.setAnimationListener(new SlideAnimationListener(this));
    }


    /*
     * (non-Javadoc)
     *
     * @see android.media.MediaPlayer.OnBufferingUpdateListener#onBufferingUpdate
     * (android.media.MediaPlayer, int)
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        LogCS.d("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): onBufferingUpdate percent: " + percent);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.media.MediaPlayer.OnCompletionListener#onCompletion(android.media
     * .MediaPlayer)
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        LogCS.d("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): onCompletion called");
        // Gives -1 for a player whose slot has already been released and nulled, and such a
        // callback is ignored.
        int index = indexOfPlayer(mp);

        if (index != -1) {
            // Marking prepared here leaves sizeReady as the only condition below, so a slot whose
            // size was never reported is not handed over.
            preparedFlags[index] = true;
            completedFlags[index] = true;

            // Slot 2 is set looping once prepared and sized, so it normally does not complete, and
            // it has no branch here.
            if (preparedFlags[index] && sizeReady[index]) {
                if (index == 0) {
                    surfaceViews[0].setVisibility(View.GONE);
                    // Slot 0 is released and its stream closed at once, because nothing plays it
                    // again; slot 1 is released inside the handover method, depending on the loop
                    // clip's state.
                    mediaPlayers[0].release();
                    mediaPlayers[0] = null;
                    LogCS.d("LOG", "relase 0 media player");

                    try {
                        videoStreams[0].close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    fixForDeviceWhichDoesntSupportMoreThenOneVideoPlaying(0);
                } else if (index == 1) {
                    surfaceViews[1].setVisibility(View.GONE);
                    fixForDeviceWhichDoesntSupportMoreThenOneVideoPlaying(1);
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.media.MediaPlayer.OnVideoSizeChangedListener#
     * onVideoSizeChanged(android.media.MediaPlayer, int, int)
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        LogCS.v("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): onVideoSizeChanged called");
        // A zero size means the video size is not known yet, for example 0 by 0; sizeReady stays
        // false and onPrepared keeps deferring its steps.
        if (width == 0 || height == 0) {
            LogCS.w("MediaPlayer_log", "invalid video width(" + width + ") or " + "height(" + height + ")");
            return;
        }

        int index = indexOfPlayer(mp);
        if (index != -1) {
            sizeReady[index] = true;
            if (preparedFlags[index]) {
                // onPrepared skipped its steps while the size was unknown (slot 0's start and
                // first-video task, slot 2's looping), so they are taken now.
                onPrepared(mp);
                // Slots 1 and 2 start here only if the slot before them has already completed.
                if ((index > 0) && (completedFlags[index - 1])) {
                    startPlayback(mp);
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.media.MediaPlayer.OnPreparedListener#onPrepared(android.media.
     * MediaPlayer)
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        LogCS.d("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): onPrepared called");
        // Slot steps run only once both the prepared flag and the size flag are set, whichever
        // callback sets the second one.
        int index = indexOfPlayer(mp);

        if (index != -1) {
            preparedFlags[index] = true;
            if (preparedFlags[index] && sizeReady[index]) {
                // A playing slot 0 was started by an earlier call, which posted its task too.
                if (index == 0 && !mp.isPlaying()) {
                    startPlayback(mp);
                    // getDuration gives milliseconds.
                    firstDuration = mp.getDuration();
                    LogCS.d("LOG", firstDuration + " duration 1");

                    // The first-video task runs 50 ms before slot 0 ends, for example at 818 ms
                    // for an 868 ms clip.
                    handler.postDelayed(firstVideoTask, firstDuration - 50);
                }
                if (index == 1) {
                    secondDuration = mp.getDuration();
                    LogCS.d("LOG", secondDuration + " duration 2");
                }
                if (index == 2) {
                    // Looping keeps the last clip playing until the activity leaves, and it stops
                    // slot 2 from firing completion.
                    mp.setLooping(true);
                    thirdDuration = mp.getDuration();
                    LogCS.d("LOG", thirdDuration + " duration 3");
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder
     * , int, int, int)
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogCS.d("MediaPlayer_log", "SurfaceHolder(" + indexOfHolder(holder) + "): surfaceChanged called");
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder
     * )
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogCS.d("MediaPlayer_log", "SurfaceHolder(" + indexOfHolder(holder) + "): surfaceDestroyed called");
        // no surface release currently...
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder
     * )
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogCS.d("MediaPlayer_log", "SurfaceHolder(" + indexOfHolder(holder) + "): surfaceCreated called");
        // Holders this activity never registered give -1 and are ignored.
        int index = indexOfHolder(holder);
        if (index == -1) {
            return;
        }

        try {
            // Each surface creation builds a fresh player for its slot.
            mediaPlayers[index] = new MediaPlayer();
            if (index == 0) {
                videoStreams[index] = new FileInputStream(ResourceManager.getFullPath("anime_gacha/gacha/gacha_common.mp4"));
                mediaPlayers[index].setDataSource(videoStreams[index].getFD());
            } else if (index == 1) {
                // The type-specific clip for slot 1 is chosen by the "type" extra; the looping
                // variant for slot 2 is chosen below in the same way.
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
            // The display must be attached before prepare so the clip renders on this slot's own
            // surface.
            mediaPlayers[index].setDisplay(surfaceHolders[index]);
            // prepare runs synchronously on the UI thread; the listeners below are registered only
            // after it returns.
            mediaPlayers[index].prepare();
            mediaPlayers[index].setOnBufferingUpdateListener(this);
            mediaPlayers[index].setOnCompletionListener(this);
            mediaPlayers[index].setOnPreparedListener(this);
            mediaPlayers[index].setOnVideoSizeChangedListener(this);

            setVideoScalingMode(mediaPlayers[index], surfaceViews[index]);

            LogCS.d("LOG", "created " + index);
        } catch (Exception e) {
            e.printStackTrace();
            openResultScreen();
        }

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setVideoScalingMode(MediaPlayer mp, final SurfaceView surfaceView) {
        // From API 16 the video is scaled to fill the whole surface, keeping its aspect ratio and
        // cropping what overflows. On older versions no scaling mode is set, and the computed
        // ratios are only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

        } else {
            int surfaceWidth = surfaceView.getWidth();
            int surfaceHeight = surfaceView.getHeight();
            float videoWidth = mp.getVideoWidth();
            float videoHeight = mp.getVideoHeight();

            float ws = surfaceWidth / videoWidth;
            float hs = surfaceHeight / videoHeight;

            LogCS.d("LOG", surfaceHeight + " " + surfaceWidth + " " + videoHeight + " " + videoWidth + " " + videoWidth / videoHeight);
        }

    }

    /**
     * Decide which approach should be used, load normal one or load alternative
     * which waits for first and second video to be played, substraction of the play time.
     */
    public void fixForDeviceWhichDoesntSupportMoreThenOneVideoPlaying(int index) {
        // Called after slot 0 completes. If slot 1 has no player, the result screen opens; if slot
        // 1 is already playing, nothing more is needed.
        if (index == 0) {
            if (mediaPlayers[1] == null) {
                openResultScreen();
            } else if (mediaPlayers[1].isPlaying()) {
                LogCS.d("LOG", "playing");
            } else {
                // This is TOO bad case..!
                LogCS.d("LOG", "not playing");
                // Fallback: both later surfaces are shown, the four scheduled tasks are cancelled,
                // and slot 1 is started directly.
                waitingSecondVideo = true;

                surfaceViews[1].setVisibility(View.VISIBLE);
                surfaceViews[2].setVisibility(View.VISIBLE);

                // Removing all four tasks stops the normal schedule from running on top of this
                // direct start.
                handler.removeCallbacks(firstVideoTask);
                handler.removeCallbacks(scaleTask);
                handler.removeCallbacks(secondVideoTask);
                handler.removeCallbacks(slideTask);
                startPlayback(mediaPlayers[1]);

                // Posted on a separate Handler after slot 1's duration, so cancelCallbacks and
                // onPause do not remove it.
                new Handler().postDelayed(new GachaAnimateRunnable(this), secondDuration);

                // These listeners are installed only on this fallback path, so the scale and nudge
                // animations report their end to the fallback helpers.
                scaleAnimation.setAnimationListener(new GachaAnimationEndListener(this));
                animationSet.setAnimationListener(new AnimationSetListener(this));
            }

        } else if (index == 1) {
            // Called after slot 1 completes. If the loop clip already plays, slot 1 is simply
            // released; on the fallback path, slot 1 is released and the loop is started here
            // instead.
            if (mediaPlayers[2] == null) {
                openResultScreen();
            } else if (mediaPlayers[2].isPlaying()) {
                // release video view..
                mediaPlayers[1].release();
                mediaPlayers[1] = null;
                try {
                    videoStreams[1].close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LogCS.d("LOG", "relase 1 media player");
            } else if (waitingSecondVideo) {
                mediaPlayers[1].release();// release video view..
                LogCS.d("LOG", "release 1 media player");
                mediaPlayers[1] = null;
                LogCS.d("LOG", "media player second not playing");

                try {
                    videoStreams[1].close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Removing the pending second-video task keeps it from acting after slot 1 is gone
                // and the loop has been started here.
                handler.removeCallbacks(secondVideoTask);
                surfaceViews[2].setVisibility(View.VISIBLE); // SHOW LOOP, it means start

                startPlayback(mediaPlayers[2]);
            }
        }
    }

    /**
     * Reads the scout result and scout type from the intent.
     */
    private void readIntentExtras() {

        // ScoutType defaults to 0 when absent, and the category comes from the scout result rather
        // than from an extra.
        scoutExecute = (ScoutExecute) this.getIntent().getSerializableExtra("GachaResult");
        scoutType = this.getIntent().getIntExtra("ScoutType", 0);
        scoutCategory = scoutExecute.getAppData().getScoutCategory();
    }

    /**
     * Opens result screen activity.
     */
    private void openResultScreen() {
        // Once set, later calls from timers, failures or resumes do nothing.
        if (!resultOpened) {
            resultOpened = true;

            // finish is called before the launch, so this activity is removed from the back stack
            // once the result screen starts.
            finish();

            Intent intent = new Intent(this, GachaResultActivity.class);

            // Only the first history entry is forwarded, so the history list must be non-empty.
            // The event flag, scout id and exec count are copied from this activity's own intent,
            // with defaults false, 0 and 1.
            intent.putExtra("GachaHistoryItem", (Serializable) scoutExecute.getAppData().getScoutHistoryList().get(0));
            intent.putExtra("GachaInformation", gachaInfo);
            intent.putExtra("IsEventGacha", getIntent().getBooleanExtra("IsEventGacha", false));
            intent.putExtra("ScoutId", getIntent().getIntExtra("ScoutId", 0));
            intent.putExtra("ScoutType", scoutType);
            intent.putExtra("ExecNum", getIntent().getIntExtra("ExecNum", 1));
            intent.putExtra("ScoutExecute", scoutExecute);
            startActivityForResult(intent, 99);

        }
    }

    /**
     * On pause, free and release media players.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The players and the shared handler's tasks are dropped, so the animation cannot resume
        // from where it stopped.
        releasePlayers();
        cancelCallbacks();

        wasPaused = true;
    }

    /**
     * Release players, cancel callbacks, system gc
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Safe after onPause has already run, because released slots are nulled and skipped.
        releasePlayers();
        cancelCallbacks();

        System.gc();
    }

    /**
     * Opens result screen when returning after a pause.
     *
     * @see BaseActivity#onResume()
     */
    @Override
    public void onResume() {
        // The first resume after onCreate sees false and lets the animation run; only a resume
        // that follows a pause skips to the results.
        if (wasPaused) {
            openResultScreen();
        }
        super.onResume();
    }

    /**
     * Cancels callbacks which will call screen methods.
     */
    private void cancelCallbacks() {
        handler.removeCallbacks(scaleTask);
        handler.removeCallbacks(slideTask);
        handler.removeCallbacks(firstVideoTask);
        handler.removeCallbacks(secondVideoTask);
    }

    /**
     * Release all players
     */
    private void releasePlayers() {
        // Each slot's player is nulled in the same step as its release, so a later call skips that
        // slot and does not close its stream again.
        for (int index = 0; index < mediaPlayers.length; index++) {
            if (mediaPlayers[index] != null) {
                LogCS.d("LOG", "relase " + index + " media player");
                // release video view..
                mediaPlayers[index].release();
                mediaPlayers[index] = null;

                if (videoStreams[index] != null) {
                    try {
                        videoStreams[index].close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Starts the video.
     */
    private void startPlayback(MediaPlayer mp) {
        LogCS.v("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): startVideoPlayback");
        mp.start();
    }

    /**
     * Returns the index of the given player, or -1 if it is unknown.
     */
    private int indexOfPlayer(MediaPlayer player) {
        // Matches by identity; a player already nulled from its slot no longer matches and yields
        // -1.
        for (int i = 0; i < mediaPlayers.length; i++) {
            if (mediaPlayers[i] == player) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the given surface holder, or -1 if it is unknown.
     */
    private int indexOfHolder(SurfaceHolder holder) {
        for (int i = 0; i < surfaceHolders.length; i++) {
            if (surfaceHolders[i] == holder) {
                return i;
            }
        }
        return -1;
    }

    /**
     * These static accessors let helper runnables and listeners that hold this activity use its
     * private state. The getters return the live fields themselves.
     */
    public static void playVideo(GachaAnimation animation, MediaPlayer player) {
        animation.startPlayback(player);
    }

    public static MediaPlayer[] getMediaPlayers(GachaAnimation animation) {
        return animation.mediaPlayers;
    }


    public static Runnable getScaleTask(GachaAnimation animation) {
        return animation.scaleTask;
    }

    /**
     * Returns the default until slot 1 is prepared and sized, then that clip's real duration.
     */
    public static int getSecondDuration(GachaAnimation animation) {
        return animation.secondDuration;
    }

    public static Handler getHandler(GachaAnimation animation) {
        return animation.handler;
    }

    public static Runnable getSecondVideoTask(GachaAnimation animation) {
        return animation.secondVideoTask;
    }

    public static ScaleAnimation getScaleAnimation(GachaAnimation animation) {
        return animation.scaleAnimation;
    }

    public static ImageView getCardImage(GachaAnimation animation) {
        return animation.cardImage;
    }

    public static AnimationSet getAnimationSet(GachaAnimation animation) {
        return animation.animationSet;
    }

    public static boolean isNewCard(GachaAnimation animation) {
        return animation.isNewCard;
    }

    public static ImageView getLevelUpView(GachaAnimation animation) {
        return animation.levelUpView;
    }

    public static AnimationDrawable getLevelUpAnimation(GachaAnimation animation) {
        return animation.levelUpAnimation;
    }

    public static Runnable getSlideTask(GachaAnimation animation) {
        return animation.slideTask;
    }

    public static TranslateAnimation getSlideAnimation(GachaAnimation animation) {
        return animation.slideAnimation;
    }

    public static RelativeLayout getBackgroundLayout(GachaAnimation animation) {
        return animation.backgroundLayout;
    }

    /**
     * Goes through the same once-only guard as every other path to the result screen.
     */
    public static void showResultScreen(GachaAnimation animation) {
        animation.openResultScreen();
    }
}
