/*
 * Holds what the screen tests share: starting GameServer, opening an activity with Robolectric,
 * advancing the main looper while real background threads finish, and running the resource
 * download. open clears a static click time first and then settles, and settle advances the clock
 * in 500 ms steps, each followed by a real wait for AsyncTask's pool. downloadResources builds on
 * open and settle, and then installs a media info provider for every later test in the JVM.
 */
package com.zallador.besteleven.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.utils.OnSmartClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.GameServer;

/** What the job tests share: the server stand-in, opening a screen as the game's navigation does, and letting it run. */
public final class Game {

    private Game() {
    }

    /** Starts the server stand-in (once per JVM), which answers from stubs/server/data. */
    public static void server() {
        try {
            GameServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the screen with an explicit Intent (extras as the caller puts them) and lets it run.
     * The clock restarts with each test, so the last click time that OnSmartClickListener keeps from
     * an earlier test is cleared first; else its 300 ms guard would swallow this test's clicks.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        try {
            java.lang.reflect.Field last = OnSmartClickListener.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Half of Long.MIN_VALUE leaves room for a difference such as now minus this value
            // without overflow, which Long.MIN_VALUE itself would overflow.
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // setClass fills in the component, so the caller's Intent only needs its extras.
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        // setup takes the activity through create, start and resume and makes it visible before it
        // is returned.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle(3);
        return activity;
    }

    /** Lets the main looper run the given seconds of its clock, with short real waits so the server's answers arrive. */
    public static void settle(int seconds) {
        // Two 500 ms steps make up each second. After each step the pool gets real time to finish,
        // so results posted to the main thread run in the next step.
        for (int i = 0; i < seconds * 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            waitForTasks();
        }
        // A final idle runs whatever the last wait posted, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A short real wait, longer (up to 2 s) while the game's background tasks still run, as on a slow
     * machine. A test that leaves tasks running calls it last, so that they end before the next test.
     */
    public static void waitForTasks() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 2000;
        try {
            Thread.sleep(50);
            // Keeps waiting while a task runs or waits in the queue, but gives up at the 2 s
            // deadline even if tasks remain.
            while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, so a caller further up can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The game's own resource download on a fresh start (no closure seen yet, which other tests in this JVM leave), behind the
     * closure check as the login's listener takes it: it fetches what the stand-in's file list names (the score frames, the
     * videos and sounds that screens open by name, placeholders). Robolectric's player, as a device's would, plays each of
     * those files for a second.
     */
    public static void downloadResources() throws Exception {
        Field closure = GameManager.class.getDeclaredField("instance");
        closure.setAccessible(true);
        // Clears GameManager's static instance, so the download runs as if on a fresh start.
        closure.set(null, null);
        ResourceDownloadActivity download = open(ResourceDownloadActivity.class, new Intent());
        ResourceDownloadActivity.runTutorialUpdate(download);
        // Allows up to 200 one-second settles until TitleActivity is the next started activity.
        // String.valueOf turns a null Intent into "null", so the check never throws.
        for (int i = 0; i < 200 && !String.valueOf(shadowOf(download).getNextStartedActivity()).contains("TitleActivity"); i++) {
            settle(1);
        }
        // Every media source then reports a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }
}
