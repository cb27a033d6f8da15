/*
 * Covers push from registration to notification. A token registered through registerOnGCM, or
 * through ADM on an Amazon manufacturer, is stored in preferences and sent to the general setting
 * endpoint, and an incoming message becomes a notification whose content intent opens
 * TitleActivity. The point-alarm test drives each receiver, builds the service it started and
 * checks the notifications by id, once with the recovery setting on and once with it off.
 * notifications() reads the shadowed notification manager afresh on every call.
 */
package com.zallador.besteleven.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.obrovex.bestelevenplus.ActionPointReceiver;
import com.obrovex.bestelevenplus.ActionPointService;
import com.amazon.device.messaging.ADM;
import com.obrovex.bestelevenplus.GCMReceiver;
import com.obrovex.bestelevenplus.GamePointReceiver;
import com.obrovex.bestelevenplus.GamePointService;
import com.zallador.besteleven.SplashActivity;
import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.AmazonAvailability;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** Registration hands a token that SettingClient sends; a push message becomes a notification that opens the title screen. */
    @Test
    public void registrationSendsTheTokenAndAMessageOpensTitle() {
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        Application app = RuntimeEnvironment.getApplication();
        // AmazonAvailability reports false on the default device, so registration here goes
        // through registerOnGCM.
        assertFalse(AmazonAvailability.isAvailable(app));
        BestElevenApp.registerOnGCM();
        String token = BestElevenApp.getPreferences().getDeviceRegistrationId();
        // The token is checked only by its local- prefix; it must then appear in a setting request
        // with the value 15.
        assertTrue(token.startsWith("local-"));
        boolean sent = false;
        for (int i = 0; i < 20 && !sent; i++) {
            Game.settle(1);
            sent = GameServer.requests().stream().anyMatch(r -> r.startsWith("POST www.game-server.example/api/general/setting")
                    && r.contains("\"Setting\":15") && r.contains(token));
        }
        assertTrue(GameServer.requests().toString(), sent);

        // The receiver is called directly with a RECEIVE intent, and its message extra must become
        // the text of the first posted notification.
        new GCMReceiver().onReceive(app, new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Your match starts soon"));
        Notification n = notifications().getAllNotifications().get(0);
        assertEquals("Your match starts soon", n.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent behind the content intent shows which screen a tap on the notification
        // opens.
        assertEquals(TitleActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * On an Amazon device the login's push step registers with Amazon's messaging: its token goes
     * to SettingClient marked as an Amazon device, and its message becomes the notification that
     * opens the title screen.
     */
    @Test
    public void amazonDevicesRegisterThroughAmazonMessaging() {
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        Application app = RuntimeEnvironment.getApplication();
        // Once the manufacturer is set, AmazonAvailability must report true.
        ShadowBuild.setManufacturer("Amazon");
        assertTrue(AmazonAvailability.isAvailable(app));
        ADM adm = new ADM(app);
        // Registration is started only when ADM holds no id yet, as the login's push step would
        // do.
        if (adm.getRegistrationId() == null) {
            adm.startRegister();
        }
        boolean sent = false;
        for (int i = 0; i < 20 && !sent; i++) {
            Game.settle(1);
            // The token is read again on each pass because it may be stored only after some
            // settles. The loop ends once a local- token appears in a setting request flagged
            // IsKindle true, or after twenty settles.
            String token = BestElevenApp.getPreferences().getDeviceRegistrationId();
            sent = token.startsWith("local-") && GameServer.requests().stream().anyMatch(r -> r.startsWith("POST www.game-server.example/api/general/setting")
                    && r.contains(token) && r.contains("\"IsKindle\":true"));
        }
        assertTrue(GameServer.requests().toString(), sent);

        // Unlike the first test, the message goes out as a broadcast limited to the app's package.
        // It is handled by whichever receiver the app has for that action, so one settle follows.
        app.sendBroadcast(new Intent("com.amazon.device.messaging.intent.RECEIVE").setPackage(app.getPackageName()).putExtra("message", "Your cup match is ready"));
        Game.settle(1);
        Notification n = notifications().getAllNotifications().get(0);
        assertEquals("Your cup match is ready", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(TitleActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** The action-point and game-point alarms post their notifications (opening the start) only while the setting allows. */
    @Test
    public void pointAlarmsNotifyWhenTheSettingAllows() {
        Application app = RuntimeEnvironment.getApplication();
        new ActionPointReceiver().onReceive(app, new Intent());
        // The receiver only starts a service; building and creating that service is what posts
        // notification id 5.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ActionPointService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ActionPointService.class, service).create();
        Notification ap = notifications().getNotification(5);
        assertEquals(app.getString(com.zallador.besteleven.R.string.lang_action_recovered), ap.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(), shadowOf(ap.contentIntent).getSavedIntent().getComponent().getClassName());

        new GamePointReceiver().onReceive(app, new Intent());
        // The game-point path works the same way and posts notification id 9.
        Robolectric.buildService(GamePointService.class, shadowOf(app).getNextStartedService()).create();
        assertEquals(app.getString(com.zallador.besteleven.R.string.lang_sns_game_point_recovered),
                notifications().getNotification(9).extras.getString(Notification.EXTRA_TEXT));

        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // With the earlier notifications cancelled, turning off the one action-point recovery
        // setting must keep both services from posting, so neither id 5 nor id 9 appears.
        BestElevenApp.getPreferences().setShowPushActionPointRecovery(false);
        // These services are created without the receivers' intents, so the outcome depends only
        // on the setting.
        Robolectric.buildService(ActionPointService.class).create();
        Robolectric.buildService(GamePointService.class).create();
        assertNull(notifications().getNotification(5));
        assertNull(notifications().getNotification(9));
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
