/*
 * Shows an intro video on a SurfaceView and then hands off, once, to the service-closed screen or
 * to the resource download screen. Before that, onCreate stores where the app is installed, sends
 * a conversion and processes a banner ad service. Three paths call navigateNext: a 9-second
 * timeout posted on the handler, the player's completion callback, and onPause. Only the first of
 * them switches screens. Playback is posted only after onPrepared has arrived and
 * onVideoSizeChanged has reported a nonzero size. The player is built in surfaceCreated and
 * dropped by releaseMediaPlayer, which later calls may run again.
 */
package com.zallador.besteleven;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import bannerAdManager.BannerAdService;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.obrovex.bestelevenplus.activity.manager.GPActivityManager;

import java.io.FileInputStream;
import java.io.IOException;

import jp.appAdForce.android.AdManager;

import unnamed.SplashInitRunnable;
import unnamed.SplashDelayedRunnable;
import unnamed.SplashMediaErrorListener;
import unnamed.SplashLaunchRunnable;

public class SplashActivity extends Activity implements
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback {

    private MediaPlayer mediaPlayer = new MediaPlayer();
    private Handler handler = new Handler();
    /**
     * Set only by onVideoSizeChanged with a width and height both above zero.
     */
    private boolean videoReady;
    /**
     * Set by onPrepared; onCompletion also checks it to choose between navigating and posting
     * SplashInitRunnable.
     */
    private boolean videoPrepared;

    private View loadingView;


    /**
     * Guard that lets navigateNext start the next screen and finish at most once, since the
     * timeout, completion and onPause can each call it.
     */
    private boolean navigationStarted;
    /**
     * Kept so onPause can remove the pending timeout from the handler.
     */
    private Runnable startRunnable;
    private SurfaceHolder surfaceHolder;
    private SurfaceView videoView;
    /**
     * Held so releaseMediaPlayer can close the file the player reads from.
     */
    FileInputStream videoStream;

    // Accessors used by the listener and runnable classes
    public static void startNextActivity(SplashActivity activity) {
        activity.navigateNext();
    }

    public static void startVideoPlayback(SplashActivity activity, MediaPlayer player) {
        activity.startPlayback(player);
    }

    public static MediaPlayer getMediaPlayer(SplashActivity activity) {
        return activity.mediaPlayer;
    }

    public static View getLoadingView(SplashActivity activity) {
        return activity.loadingView;
    }

    /**
     * Empty on purpose: Back does nothing while the splash is showing, so the user cannot leave it
     * without the handoff.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GPActivityManager.observeOnCreate(this);

        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), 0);
            LogCS.d("LOG", "IS EXETRNAL: "+(ApplicationInfo.FLAG_EXTERNAL_STORAGE == (appInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE)));
            // Install location is stored as 1 for external storage and 2 for internal storage; if
            // the package lookup fails, -1 is stored instead.
            if((appInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE){
                LogCS.d("LOG", "APLICATION IS IN EXETERNAL MEMORY");
                BestElevenApp.getPreferences().setAplicationLocation(1);
            }
            else{
                LogCS.d("LOG", "APLICATION IS IN INTERNAL MEMORY");
                BestElevenApp.getPreferences().setAplicationLocation(2);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogCS.e("LOG", "ERROR IN CHECKING");
            BestElevenApp.getPreferences().setAplicationLocation(-1);
            e.printStackTrace();
        }

        new AdManager(this).sendConversion("default");

        BannerAdService banner = new BannerAdService(getApplicationContext());
        banner.process();

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.activity_splash);
        Utils.scaleToFit(this, findViewById(R.id.relative_layout));

        LogCS.d("LOG", BestElevenApp.getPreferences().getUserId() + "USERID");
        LogCS.d("LOG", BestElevenApp.getPreferences().getUuid() + "UUID");
        loadingView = findViewById(R.id.loading_indicator);


        videoView = (SurfaceView) findViewById(R.id.splashVideoView);
        surfaceHolder = videoView.getHolder();
        surfaceHolder.addCallback(this);
        // The video is drawn into this surface once surfaceCreated runs; that callback is
        // registered just above.
        videoView.setBackgroundColor(0);

        // skip the intro video if it has not completed within the specified delay
        scheduleTimeout();

    }



    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer,
                                  int bufferingProgress) {
        LogCS.d("MediaPlayer_log",
                "MediaPlayer: onBufferingUpdate percent: " + bufferingProgress);
    }

    @Override
    public void onCompletion(MediaPlayer arg0) {
        LogCS.d("MediaPlayer_log", "MediaPlayer: onCompletion called");
        releaseMediaPlayer();
        // A completion that arrives before onPrepared does not navigate here; SplashInitRunnable
        // is posted after 2000 ms instead.
        if (videoPrepared)
            navigateNext();
        else
            new Handler().postDelayed(new SplashInitRunnable(this), 2000L);

    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width,
                                   int height) {
        LogCS.v("MediaPlayer_log", "MediaPlayer: onVideoSizeChanged called");
        // A zero dimension leaves videoReady false, so playback is not started from this callback.
        if (width == 0 || height == 0) {
            LogCS.e("MediaPlayer_log", "invalid video width(" + width
                    + ") or height(" + height + ")");
            return;
        }
        videoReady = true;
        // When the size comes after onPrepared, playback is handed on here as onPrepared would.
        if (videoPrepared && videoReady) {
            new Handler().postDelayed(new SplashDelayedRunnable(this), 1000L);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaplayer) {
        LogCS.d("MediaPlayer_log", "MediaPlayer: onPrepared called");
        videoPrepared = true;
        // Whichever of onPrepared and onVideoSizeChanged sees both flags set posts the start, 1000
        // ms later.
        if (videoPrepared && videoReady)
            new Handler().postDelayed(new SplashDelayedRunnable(this), 1000L);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
        LogCS.d("MediaPlayer_log", "SurfaceHolder: surfaceChanged called");

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        LogCS.d("MediaPlayer_log", "SurfaceHolder: surfaceDestroyed called");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogCS.d("MediaPlayer_log", "SurfaceHolder: surfaceCreated called");

        try {

            // A new player is made each time the surface is created; any exception below is only
            // logged, and the 9-second timeout still moves the app on.
            mediaPlayer = new MediaPlayer();
            videoStream = new FileInputStream(ResourceManager.getFullPath("anime_logo/logo/obrovex_logo.mp4"));
            mediaPlayer.setDataSource(videoStream.getFD());
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setOnErrorListener(new SplashMediaErrorListener(this));

            setVideoScalingMode(mediaPlayer, videoView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(16)
    public void setVideoScalingMode(MediaPlayer mediaPlayer, SurfaceView videoView) {
        // Cropped scale-to-fit needs API 16; older devices keep the player's default scaling.
        if (Build.VERSION.SDK_INT >= 16 /** Build.VERSION_CODES.JELLY_BEAN **/) {
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GPActivityManager.observeOnPause(this);
        // Leaving the splash cancels the timeout, frees the player and still moves on at once, so
        // the app never comes back to a half-played intro.
        handler.removeCallbacks(startRunnable);
        releaseMediaPlayer();

        navigateNext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
        System.gc();
    }

    /**
     * Can be called more than once: the player is nulled after release, and the null check skips
     * it on later calls.
     */
    private void releaseMediaPlayer() {

        LogCS.d("LOG","relase media player");
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if(videoStream != null) {
            try {
                videoStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    private void startPlayback(MediaPlayer mediaPlayer) {
        LogCS.v("MediaPlayer_log", "MediaPlayer: startVideoPlayback");
        // The player handed in may already be null if releaseMediaPlayer ran before the delayed
        // start fired.
        if(mediaPlayer != null)
            mediaPlayer.start();
    }

    private void scheduleTimeout() {
        startRunnable = new SplashLaunchRunnable(this);
        // If navigation has not happened within 9000 ms, SplashLaunchRunnable runs from this
        // handler.
        handler.postDelayed(startRunnable, 9000L);
    }

    @Override
    protected void onResume() {

    	SoundManager.requestAudioFocus(this.getApplicationContext());

        super.onResume();
        GPActivityManager.observeOnResume(this);
    }

    private void navigateNext() {
        if (navigationStarted) {
            return;
        }
        navigationStarted = true;
        // If the close-server date has passed, the service-closed screen opens; otherwise resource
        // download starts. Either way, this activity finishes.
        if (GameManager.sharedInstance().checkPastCloseServerDate())
            openServiceClosed();
        else
            openResourceDownload();
    }

    private void openResourceDownload() {
        LogCS.d("besteleven", "startResourceDownloadAndFinish");
        final Intent launcher = new Intent(this, ResourceDownloadActivity.class);
        startActivity(launcher);
        finish();
    }

    private void openServiceClosed() {
        LogCS.d("besteleven", "startServiceClosedActivityAndFinish");
        GameManager.sharedInstance().startClosedServiceActivity(this);
        finish();
    }
}
