/*
 * Plays one background track at a time through a single shared MediaPlayer, loading it from a file
 * at the path ResourceManager gives or, failing that, from the app's assets. Two static names hold
 * the state: currentMusic is the track treated as playing, and pausedMusic is the last one paused,
 * so start can resume that track without reloading and resumeMusic can restart it. pause and
 * release both move currentMusic into pausedMusic and clear it, while stop forgets both names.
 * checkSleep schedules a MusicPauseTask three seconds later on a Handler, and wakeFromSleep
 * cancels it and restores full volume.
 */
package com.zallador.besteleven.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.LogCS;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import unnamed.MusicPauseTask;

public class MusicManager implements MediaPlayer.OnCompletionListener {

    /**
     * Public so other classes can reach the player; it is null until start loads a track and again
     * after release.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * The empty string means nothing is current; the equals checks in start and resumeMusic rely
     * on this field never being null.
     */
    private static String currentMusic = "";
    private static Handler sleepHandler;
    private static String pausedMusic = "";

    public static void start(Context context, String fileName, boolean forceStop, boolean loop, boolean forceStart) {

        // Example: while track A is current, start(B) with forceStop false returns here; with
        // forceStop true it goes on to replace A.
        if (!(forceStop || currentMusic.equals("")))
            return;
        // This also returns when both names are empty, so an empty fileName only gets past here
        // while some track is current.
        if (currentMusic.equals(fileName))
            return;

        if (!BestElevenApp.getPreferences().isPlayMusic()) return;

        // 現在の音楽があれば、一時停止しておく
        if (!currentMusic.equals("")) {
            // After pause runs, currentMusic is empty and pausedMusic holds the track that was
            // playing.
            pausedMusic = currentMusic;
            MusicManager.pause();

        }

        // Because of the earlier equality check, the name taken here is the track that was current
        // a moment ago, so the resume branch below restarts it.
        if (fileName.equals("")) {
            fileName = pausedMusic;
        }
        currentMusic = fileName;

        // ＢＧＭ同じ場合は、resumeするだけ
        if (currentMusic.equals(pausedMusic) && mediaPlayer != null) {
            mediaPlayer.start();
            return;
        }

        // 指定の音屈メディア再生、途中だったらstop->release
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        String fullPath = ResourceManager.getFullMusicPath(fileName);
        File file = new File(fullPath);
        AssetFileDescriptor descriptor = null;

        // Assets are tried only when the file is missing; if neither source opens, the method
        // returns before any player is created.
        if (!file.exists()) {
            try {
                descriptor = context.getAssets().openFd(fileName);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (descriptor == null) {
                LogCS.e("MusicManager", fullPath + ": not found.");
                return;
            } else {
                LogCS.e("MusicManager", fullPath + ": load success.");
            }
        }

        mediaPlayer = new MediaPlayer();
        // prepare runs synchronously, so start can follow at once; seekTo(0) makes playback begin
        // at the start of the track.
        if (file.exists()) {
            // music is exist
            FileInputStream fis = null;

            try {
                fis = new FileInputStream(file);
                mediaPlayer.setDataSource(fis.getFD());
                mediaPlayer.prepare();
                mediaPlayer.setLooping(loop);
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
                fis.close();

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (descriptor != null) {
            try {
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                mediaPlayer.prepare();
                mediaPlayer.setLooping(loop);
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
    }

    /**
     * Keeps the player and its position, so resumeMusic or a start with the same name can continue
     * from there.
     */
    public static void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (!currentMusic.equals("")) {
            pausedMusic = currentMusic;
        }
        currentMusic = "";
    }

    /**
     * Any exception from setVolume is swallowed, so volume changes are best effort.
     */
    public static void updateVolume(float leftVal, float rightVal) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(leftVal, rightVal);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unlike pause, this frees the player, so a later start of the paused track finds mediaPlayer
     * null and reloads it from its source.
     */
    public static void release() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (!currentMusic.equals("")) {
            pausedMusic = currentMusic;
        }
        currentMusic = "";
    }

    /**
     * Keeps the stopped player object but clears both names, so resumeMusic does nothing and start
     * reloads even the same track.
     */
    public static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        pausedMusic = "";
        currentMusic = "";
    }

    public static void setPause(boolean pause, Context context) {
        if (pause) {
            MusicManager.pause();
        } else {
            MusicManager.resumeMusic();
        }
    }

    public static void checkFinish(Context context) {
        MusicManager.pause();
    }

    /**
     * The Handler is created on the first call and bound to the calling thread's Looper; each call
     * posts another task 3000 ms ahead.
     */
    public static void checkSleep() {
        if (BestElevenApp.getPreferences().isPlayMusic()) {
            if (sleepHandler == null)
                sleepHandler = new Handler();

            if (sleepHandler != null) {
                sleepHandler.postDelayed(new MusicPauseTask(), 1000 * 3);
            }
        } else {
            MusicManager.pause();
        }
    }

    public static void wakeFromSleep() {
        if (BestElevenApp.getPreferences().isPlayMusic()) {
            if (sleepHandler != null) {
                // A null token removes every pending task and message on the handler, not only the
                // most recent one.
                sleepHandler.removeCallbacksAndMessages(null);
                MusicManager.updateVolume(1.0f, 1.0f);
            }
        }
    }

    public static void resumeMusic() {
        // Acts only when a name is paused, none is current, and the player exists and is idle; in
        // every other case nothing changes.
        if (!pausedMusic.equals("") && currentMusic.equals("")) {
            if (BestElevenApp.getPreferences().isPlayMusic()) {
                MediaPlayer player = MusicManager.mediaPlayer;
                if (player != null && !player.isPlaying()) {
                    player.start();
                    currentMusic = pausedMusic;
                }
            }
        }
    }
}
