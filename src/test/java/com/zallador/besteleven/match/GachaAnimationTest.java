/*
 * Checks that the card reveal screens end by starting the result screen with the first history
 * entry and then finishing. scout builds a scout reply from JSON with numbered cards, and intent
 * wraps it with the extras the scout page sends. Without the videos, createSurfaces fires the
 * surface callbacks and one settle round lets the screen skip to the result. After
 * Game.downloadResources, play sends the size reports, and run steps the main looper by clock time
 * so the animations run to their end.
 */
package com.zallador.besteleven.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.R;
import com.zallador.besteleven.animationvideo.GachaAnimation;
import com.zallador.besteleven.animationvideo.GachaAnimation404;
import com.zallador.besteleven.animationvideo.GachaAnimationMore;
import com.zallador.besteleven.animationvideo.GachaAnimationMore404;
import com.zallador.besteleven.api.model.ScoutExecute;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.scout.GachaResultActivity;
import com.zallador.besteleven.testing.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The reveal videos come with the game's resource download; without them the screens take their own path to the result. */
@RunWith(RobolectricTestRunner.class)
public class GachaAnimationTest {

    /**
     * Four numbers fill the template: the history id, the card id, the number in the player name
     * and the card id again for the image path.
     */
    private static final String CARD = "{\"HistoryId\":%d,\"CardId\":%d,\"PlayerName\":\"P. Star %d\",\"ClubName\":\"Harbour United\",\"CostPoint\":12,\"Rank\":\"S\",\"IsNew\":true,"
            + "\"CardImage\":{\"ImagePath\":\"media/card/%d.png\",\"Revision\":\"1\"},\"BestPosition\":[40],\"BetterPosition\":[]}";

    /**
     * Builds cards 1..n with matching history entries; for n = 3 the history ids are 701, 702 and
     * 703, and the card ids are 401, 402 and 403.
     */
    private static ScoutExecute scout(int cards) {
        StringBuilder list = new StringBuilder();
        StringBuilder history = new StringBuilder();
        for (int i = 1; i <= cards; i++) {
            list.append(i > 1 ? "," : "").append(String.format(CARD, 700 + i, 400 + i, i, 400 + i));
            history.append(i > 1 ? "," : "").append("{\"CardType\":1,\"HistoryId\":").append(700 + i).append('}');
        }
        return Client.sGson.fromJson("{\"Code\":0,\"AppData\":{\"ScoutCategory\":1,\"ScoutHistoryList\":[" + history
                + "],\"ScoutPlayerCardInfoList\":[" + list + "],\"ScoutCoachCardInfoList\":[]}}", ScoutExecute.class);
    }

    private static Intent intent(int cards) {
        return new Intent().putExtra("GachaResult", scout(cards)).putExtra("ExecNum", cards).putExtra("ScoutType", 1)
                .putExtra("ScoutId", 5).putExtra("IsEventGacha", false).putExtra("type", 98);
    }

    /**
     * Walks the view tree depth first and calls surfaceCreated on every callback registered with
     * each SurfaceView's fake holder, passing that view's holder.
     */
    private static void createSurfaces(View view) {
        if (view instanceof SurfaceView) {
            for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(((SurfaceView) view).getHolder());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                createSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void assertOpensTheResult(Activity activity, int historyId) {
        // The window makes the video surfaces; the reveal video is not on the device, so the screen goes to the result.
        createSurfaces(activity.getWindow().getDecorView());
        Game.settle(1);
        assertResult(activity, historyId);
    }

    /**
     * The next activity must be the result screen, carrying the history item with the expected id,
     * and the reveal must be finishing.
     */
    private static void assertResult(Activity activity, int historyId) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GachaResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(historyId, ((com.zallador.besteleven.api.model.GachaHistoryItem) next.getSerializableExtra("GachaHistoryItem")).getHistoryId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSingleCardRevealWithoutItsVideoOpensTheResult() {
        assertOpensTheResult(Game.open(GachaAnimation.class, intent(1)), 701);
    }

    @Test
    public void aMultiCardRevealWithoutItsVideoOpensTheResult() {
        // Three cards, yet the result opens on the first history entry, 701.
        assertOpensTheResult(Game.open(GachaAnimationMore.class, intent(3)), 701);
    }

    /** Below Android 4.1 (Utils.isApiBelow16) the scout page starts the 404 screens with the same extras. */
    @Test
    public void theRevealsBelowAndroid41OpenTheResult() {
        assertOpensTheResult(Game.open(GachaAnimation404.class, intent(1)), 701);
        assertOpensTheResult(Game.open(GachaAnimationMore404.class, intent(3)), 701);
    }

    /**
     * After the game's download, the reveals play their videos (each player plays for a second, as the download tells
     * Robolectric's player): the multi-card reveal turns over every card, the single-card reveal shows the card over the loop
     * video; each then opens the result.
     */
    @Test
    public void afterTheDownloadTheRevealsPlayTheirVideosThenOpenTheResult() throws Exception {
        Game.server();
        Game.downloadResources();
        ActivityController<GachaAnimationMore> more = play(GachaAnimationMore.class, intent(3));
        // At most 30 rounds of 500 ms, which is 15 seconds of clock, stopping once the screen
        // finishes.
        for (int i = 0; i < 30 && !more.get().isFinishing(); i++) {
            run(500);
        }
        // the last card turned over is the third (index 2)
        assertEquals(2, GachaAnimationMore.getRevealedCount(more.get()));
        assertResult(more.get(), 701);
        // The system destroys the finished screen, which releases its looping player.
        more.pause().stop().destroy();
        GachaAnimation single = play(GachaAnimation.class, intent(1)).get();
        boolean cardShown = false;
        // Over up to ten seconds, cardShown becomes true if any round sees the loop player playing
        // while the card and the coach name are shown.
        for (int i = 0; i < 20 && !single.isFinishing(); i++) {
            run(500);
            MediaPlayer loop = GachaAnimation.getMediaPlayers(single)[2];
            cardShown |= loop != null && loop.isPlaying() && single.findViewById(R.id.gacha_animation_card_item).isShown()
                    && single.findViewById(R.id.gacha_animation_coach_name).isShown();
        }
        assertTrue("the card shows over the loop video", cardShown);
        assertResult(single, 701);
    }

    /** Opens the reveal; its window makes the video surfaces, and each player reports its video size, as a device's does. */
    private static <T extends Activity> ActivityController<T> play(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume, with the intent's component set
        // to the screen class.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
        createSurfaces(controller.get().getWindow().getDecorView());
        // The screen itself is cast to the size listener, so each of its players is reported at
        // 640x960 through it.
        for (MediaPlayer player : screen == GachaAnimation.class ? GachaAnimation.getMediaPlayers((GachaAnimation) controller.get())
                : GachaAnimationMore.getPlayers((GachaAnimationMore) controller.get())) {
            ((MediaPlayer.OnVideoSizeChangedListener) controller.get()).onVideoSizeChanged(player, 640, 960);
        }
        return controller;
    }

    /**
     * Runs the main looper's tasks one at a time for the given time of its clock: an idle would not end while the revealed
     * card floats (its animation restarts at each end, and Robolectric runs its frames without waiting for the clock).
     */
    private static void run(long millis) {
        // Example: at uptime 1000 with millis 500, tasks due up to 1500 run one at a time; a next
        // time of zero or past 1500 ends the loop.
        long end = SystemClock.uptimeMillis() + millis;
        for (long next; (next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()) > 0 && next <= end; ) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The clock then moves the rest of the way to end, so the next call starts from there.
        ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
    }
}
