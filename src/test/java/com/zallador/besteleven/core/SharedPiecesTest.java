package com.zallador.besteleven.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.Collection;
import java.util.Set;

import com.zallador.besteleven.R;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.quiz.QuizMainActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.v2game.GameResultActivity;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AccessibilityFlagsProvider;

/** The shared pieces (sprite panels, the web pages' links) as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class SharedPiecesTest {

    @Before
    public void loggedIn() {
        Game.server();
        Session.getInstance().setSessionId("session-1");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
    }

    /** A quiz link of an event page opens the quiz of its whole event id (12), not of its last digit. */
    @Test
    public void aQuizLinkOpensTheQuizOfItsWholeEventId() {
        EventWebViewActivity page = Game.open(EventWebViewActivity.class, new Intent().putExtra("url", "http://www.game-server.example/event/top"));
        WebView web = (WebView) page.findViewById(R.id.event_web_view);
        WebViewClient links = shadowOf(web).getWebViewClient();
        assertTrue(links.shouldOverrideUrlLoading(web, "nativelink://question_list?eventId=12"));
        Intent quiz = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(QuizMainActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(12, quiz.getIntExtra(QuizMainActivity.EVENT_EXTRA_PARAM, -1));
    }

    /**
     * The user leaves the result screen while its sprites play (each surface goes) and comes back
     * (a new surface): leaving returns at once, also for the looping sprite, and the result's
     * sprite plays on to its end, so the result follows.
     */
    @Test
    public void resultSpritesWhoseSurfacesComeBackPlayToTheirEnd() throws InterruptedException {
        Intent intent = new Intent().putExtra("gameId", 9002L).putExtra("type", 1).putExtra("fromSchedule", true);
        GameResultActivity activity = Game.open(GameResultActivity.class, intent);
        Set<SurfaceView> seen = new HashSet<>();
        for (int i = 0; i < 15 && !activity.getIsAnimationFinish(); i++) {
            leaveAndComeBack(activity.getWindow().getDecorView(), seen);
            Game.settle(1);
        }
        assertTrue(activity.getIsAnimationFinish());
    }

    /** The accessibility accessor gives each service property from its own field of the service info. */
    @Test
    public void theAccessibilityAccessorGivesEachPropertyItsOwnValue() {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.setComponentName(new ComponentName("com.example.reader", "com.example.reader.ReaderService"));
        ReflectionHelpers.setField(info, "mSettingsActivityName", "com.example.reader.Settings");
        ReflectionHelpers.setField(info, "mNonLocalizedDescription", "Reads the screen aloud");
        AccessibilityFlagsProvider provider = new AccessibilityFlagsProvider();
        assertEquals("com.example.reader/.ReaderService", provider.getId(info));
        assertEquals("com.example.reader.Settings", provider.getSettingsClassName(info));
        assertEquals("Reads the screen aloud", provider.getDescription(info));
    }

    /** Each new surface is made, destroyed as the window system does when the user leaves (this must return), and made again. */
    private static void leaveAndComeBack(View view, Set<SurfaceView> seen) throws InterruptedException {
        if (view instanceof SurfaceView && seen.add((SurfaceView) view)) {
            SurfaceHolder holder = ((SurfaceView) view).getHolder();
            Collection<SurfaceHolder.Callback> callbacks = shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks();
            for (SurfaceHolder.Callback callback : callbacks) {
                callback.surfaceCreated(holder);
            }
            Thread leaving = new Thread(() -> {
                for (SurfaceHolder.Callback callback : callbacks) {
                    callback.surfaceDestroyed(holder);
                }
            });
            leaving.setDaemon(true);
            leaving.start();
            leaving.join(5000);
            assertFalse("the surface's end waits for the sprite thread forever", leaving.isAlive());
            for (SurfaceHolder.Callback callback : callbacks) {
                callback.surfaceCreated(holder);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                leaveAndComeBack(((ViewGroup) view).getChildAt(i), seen);
            }
        }
    }
}
