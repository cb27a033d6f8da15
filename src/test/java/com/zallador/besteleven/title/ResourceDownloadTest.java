/*
 * Drives the resource download screen against GameServer, whose recorded requests the tests search
 * by substring. Each test clears singletons first, then opens ResourceDownloadActivity through
 * Game. It then calls Game.settle in bounded loops until an activity start or a dialog appears, so
 * a stalled flow fails an assertion instead of hanging. The first-run test follows the login to
 * the closed-service notice, then calls runTutorialUpdate to follow the path behind that check to
 * the title screen. The second test starts from stored user data and checks the refusal alert
 * before the notice.
 */
package com.zallador.besteleven.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.Utils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceDownloadTest {

    /** A fresh start of the game: no closure seen and no session yet (other tests in this JVM leave both). */
    @Before
    public void freshStart() throws Exception {
        freshStart(GameManager.class, Session.class);
    }

    /**
     * Clears the static field named instance on each class by reflection. setAccessible must come
     * before set, or a private field refuses the write. A class without that field throws
     * NoSuchFieldException, and a non-static field makes set with a null target throw.
     * TitleSignInTest and TutorialTest call this too.
     */
    static void freshStart(Class<?>... singletons) throws Exception {
        for (Class<?> c : singletons) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * First run: the initial login gives the user id and the login is sent; its closure check (in
     * force) opens the closed-service notice. Behind that check (the step the login's listener
     * takes): tutorial state, file list, patch list, every file downloaded, then the title screen.
     */
    @Test
    public void firstRunSignsUpLogsInDownloadsAndOpensTitle() {
        Game.server();
        ResourceDownloadActivity activity = Game.open(ResourceDownloadActivity.class, new Intent());
        for (int i = 0; i < 20 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Game.settle(1);
        }
        assertEquals(1001L, BestElevenApp.getPreferences().getUserId());
        assertTrue(BestElevenApp.getPreferences().getUuid().length() > 0);
        assertTrue(has("api.example/api/general/login?UserId=1001"));
        // getNextStartedActivity removes the intent it returns, so the loop below waits for the
        // next start after the closed-service notice rather than finding that notice again.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceClosedActivity.class.getName(), next.getComponent().getClassName());

        ResourceDownloadActivity.runTutorialUpdate(activity);
        // Allows up to 200 settles here, against 20 for the login, because this path sends several
        // requests and downloads every file before the title screen starts.
        for (int i = 0; i < 200 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Game.settle(1);
        }
        assertTrue(has("/api/tutorial/checkPoint"));
        assertTrue(has("api.example/api/general/fileList?"));
        assertTrue(has("api.game-server.example/api/general/patch"));
        assertTrue(new File(Utils.getApplicationFolder() + "anime_cup/a.png").length() > 0);
        assertTrue(new File(Utils.getApplicationFolder() + "skill/style_card/a.png").length() > 0);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TitleActivity.class.getName(), next.getComponent().getClassName());
        // The extra is cast to List, so an extra of another type fails with ClassCastException
        // rather than with a size mismatch.
        assertEquals(2, ((List<?>) next.getSerializableExtra("extra_top_image_list")).size());
    }

    /** A returning user whose login the server refuses: its message, then (the service being closed) the closed-service notice. */
    @Test
    public void refusedLoginShowsTheMessageThenTheNotice() {
        Game.server();
        BestElevenApp.getPreferences().setUuid("uuid-3003");
        // The UUID and initial data are stored before the activity opens, so the login goes out
        // with UserId 3003 from the stored data.
        BestElevenApp.getPreferences().setInitialAppData(new com.google.gson.Gson().fromJson("{\"UserId\":3003,\"Secret\":\"s3\",\"GameId\":3003}", com.zallador.besteleven.api.model.InitialAppData.class));
        ResourceDownloadActivity activity = Game.open(ResourceDownloadActivity.class, new Intent());
        android.app.Dialog alert = null;
        // Polls ShadowDialog's latest dialog after each settle, up to 20 times, and stops once the
        // refusal alert is shown.
        for (int i = 0; i < 20 && alert == null; i++) {
            Game.settle(1);
            alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        }
        assertTrue(has("api.example/api/general/login?UserId=3003"));
        assertEquals("The game is under maintenance. Please come back later.",
                ((android.widget.TextView) alert.findViewById(com.zallador.besteleven.R.id.subtitle)).getText().toString());
        alert.findViewById(com.zallador.besteleven.R.id.btn_ok).performClick();
        assertEquals(ServiceClosedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * True when any recorded request contains the text anywhere in it; an empty record gives
     * false.
     */
    private static boolean has(String request) {
        for (String r : GameServer.requests()) {
            if (r.contains(request)) {
                return true;
            }
        }
        return false;
    }
}
