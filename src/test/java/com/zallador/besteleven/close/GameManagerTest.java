/*
 * Robolectric tests of GameManager's closure checks. Each step moves the shadow clock a second
 * before or after a closing instant and builds a manager through SavedData.freshGameManager. It
 * then asserts the past-date checks, canPlay, the boolean checkLoginApi returns, and which
 * ServiceClosedActivity scene gets started.
 */
package com.zallador.besteleven.close;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity$SceneType;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The closure rule: the service closes at 2016-06-30 15:00 and the server at 2016-08-31 15:00, device
 * time. GameManager is instrumented so that it reads Robolectric's clock, which the test sets a second
 * either side of each date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.zallador.besteleven.close.common.manager")
public class GameManagerTest {

    /**
     * Both instants come from at(), so they share its 15:00 time and the default time zone.
     */
    private static final long SERVICE_CLOSES = at(2016, Calendar.JUNE, 30);
    private static final long SERVER_CLOSES = at(2016, Calendar.AUGUST, 31);

    @Test
    public void eachDateClosesFromItsInstantOn() {
        // One second on either side keeps each check clear of the exact instant, whose result
        // these tests do not pin down.
        SystemClock.setCurrentTimeMillis(SERVICE_CLOSES - 1000);
        // A new manager per step means no earlier state carries over. The latch assertion in the
        // next test shows that a manager does keep state between calls.
        GameManager game = SavedData.freshGameManager();
        assertFalse(game.checkPastCloseServiceDate());
        assertFalse(game.checkPastCloseServerDate());
        assertTrue(game.canPlay());

        SystemClock.setCurrentTimeMillis(SERVICE_CLOSES + 1000);
        game = SavedData.freshGameManager();
        assertTrue(game.checkPastCloseServiceDate());
        assertFalse(game.checkPastCloseServerDate());
        assertFalse(game.canPlay());

        SystemClock.setCurrentTimeMillis(SERVER_CLOSES - 1000);
        assertFalse(SavedData.freshGameManager().checkPastCloseServerDate());

        SystemClock.setCurrentTimeMillis(SERVER_CLOSES + 1000);
        assertTrue(SavedData.freshGameManager().checkPastCloseServerDate());
    }

    /** Login before the service date passes unless the server says closed; after it, the notice opens (repayment until the server closes, then contact-us). */
    @Test
    public void loginOpensTheNoticeOnlyOnceClosed() {
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        SystemClock.setCurrentTimeMillis(SERVICE_CLOSES - 1000);
        assertFalse(SavedData.freshGameManager().checkLoginApi(login, false, "http://www.app.example/refund/"));
        // getNextStartedActivity removes the intent it returns, so null here means the login check
        // started nothing, and later reads see only new intents.
        assertNull(shadowOf(login).getNextStartedActivity());
        // With the server flag set, the notice opens before the service date, in the Repayment
        // scene.
        assertTrue(SavedData.freshGameManager().checkLoginApi(login, true, "http://www.app.example/refund/"));
        assertEquals(ServiceClosedActivity$SceneType.Repayment.intValue(), scene(shadowOf(login).getNextStartedActivity()));

        SystemClock.setCurrentTimeMillis(SERVICE_CLOSES + 1000);
        GameManager game = SavedData.freshGameManager();
        assertTrue(game.checkLoginApi(login, false, "http://www.app.example/refund/"));
        Intent repayment = shadowOf(login).getNextStartedActivity();
        assertEquals(ServiceClosedActivity$SceneType.Repayment.intValue(), scene(repayment));
        // The URL passed to checkLoginApi reaches the notice unchanged in the contact-us extra.
        assertEquals("http://www.app.example/refund/", repayment.getStringExtra(ServiceClosedActivity.EXTRA_CONTACT_US_URL));
        assertFalse("latched: later logins pass on to the request", game.checkLoginApi(login, false, "http://www.app.example/refund/"));

        // The latched manager is reused past the server date, so canPlay is checked on a manager
        // that has already shown the notice once.
        SystemClock.setCurrentTimeMillis(SERVER_CLOSES + 1000);
        assertFalse(game.canPlay());
        // startClosedServiceActivity chooses the scene itself. After the server date it is
        // ContactUs rather than Repayment.
        game.startClosedServiceActivity(login);
        assertEquals(ServiceClosedActivity$SceneType.ContactUs.intValue(), scene(shadowOf(login).getNextStartedActivity()));
    }

    private static int scene(Intent intent) {
        // A missing extra reads as -1, so a wrong intent shows up as -1 in the assertion message
        // instead of failing inside this helper.
        return intent.getIntExtra(ServiceClosedActivity.EXTRA_SCENE_TYPE, -1);
    }

    private static long at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, including milliseconds, which set() below leaves untouched.
        // Without it, the instant would carry the current time's milliseconds.
        c.clear();
        // month is a zero-based Calendar constant, and seconds are set to 0, so each instant falls
        // exactly on the hour.
        c.set(year, month, day, 15, 0, 0);
        return c.getTimeInMillis();
    }
}
