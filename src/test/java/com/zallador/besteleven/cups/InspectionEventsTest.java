/*
 * Opens an inspection run of club 101 for a given duty id, taps exec once and lets the
 * battle-start sprite finish, then checks what that duty's action brings. Duty 1003 brings a scout
 * whose offer sends a POST, and 1004 an encounter that can be declined or accepted into the
 * pre-match screen. Duty 1002 runs out of action points and sets a refill alarm on leaving. All
 * tests go through openAndExec, which resets the shared seen index, so last() searches only this
 * test's requests.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.inspection.DutyParams;
import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.testing.InWindow;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import standin.GameServer;

/** What an inspection run meets: a scout, an encounter and its pre-match screen, running out of action points. */
@RunWith(RobolectricTestRunner.class)
public class InspectionEventsTest {

    @Test
    public void scoutShowsThePlayerAndAFamePointOfferSendsTheScout() {
        InspectionMainActivity a = openAndExec(1003);
        // The scout card shows the player's name and a cost of 12.
        assertEquals("Harbour Striker", text(a, R.id.scout_card_name));
        assertEquals("12", text(a, R.id.scout_card_cost_point));
        // The result message is read after two settle steps, once the execute tap has been
        // answered.
        a.findViewById(R.id.scout_execute_btn_five).performClick();
        Game.settle(2);
        assertEquals("He wants to join!", text(a, R.id.scout_result_card_message));
        a.findViewById(R.id.scout_fcl_btn1).performClick();
        Game.settle(2);
        // last() returns null if no scout request was sent, and the message then shows the whole
        // request log.
        String scout = last("duty/scout");
        assertNotNull(GameServer.requests().toString(), scout);
        // startsWith checks both the POST method and the path of the scout request.
        assertTrue(scout, scout.startsWith("POST www.game-server.example/api/duty/scout"));
    }

    @Test
    public void encounterShowsTheRivalAndDecliningCancelsIt() {
        InspectionMainActivity a = openAndExec(1004);
        assertEquals("Wanderers", text(a, R.id.teamNameTextView));
        // Declining must send an encountCancel request, which appears after two settle steps.
        a.findViewById(R.id.cancelButton).performClick();
        Game.settle(2);
        assertNotNull(GameServer.requests().toString(), last("duty/encountCancel"));
    }

    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi") // 640x1136 pixels, the game's design size
    public void acceptedEncounterOpensThePreMatchScreenWhoseStartPlaysTheMatch() {
        InspectionMainActivity a = openAndExec(1004);
        a.findViewById(R.id.acceptButton).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(InspectionStartV2GameActivity.class.getName(), next.getComponent().getClassName());
        // The pre-match intent carries type 2, which is passed on to the match intent below.
        assertEquals(2, next.getIntExtra("type", 0));
        InspectionStartV2GameActivity start = Game.open(InspectionStartV2GameActivity.class, next);
        // two decks: the event pair of buttons, under both teams and the chosen deck's values, in the window
        View deck = ((ViewPager) start.findViewById(R.id.inspectionDeckView)).getChildAt(0);
        InWindow.assertInside(start.findViewById(R.id.enemyName), start.findViewById(R.id.offService), start.findViewById(R.id.myDefService),
                deck.findViewById(R.id.inspSelectDeckGamePoint), deck.findViewById(R.id.inspSelectDeckDefence),
                start.findViewById(R.id.deckSelectButtonEvent), start.findViewById(R.id.matchStartButtonEvent));
        // The event start button plays the match and closes the pre-match screen.
        start.findViewById(R.id.matchStartButtonEvent).performClick();
        Intent game = shadowOf(start).getNextStartedActivity();
        assertEquals(GameMatchAnimationActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(2, game.getIntExtra("type", 0));
        // decks are sorted by id and the default deck (1) is chosen
        assertEquals(1, game.getIntExtra("deckId", 0));
        // The encounter id 801 comes from the run and reaches the match as encountId.
        assertEquals(801L, game.getLongExtra("encountId", 0));
        assertTrue(start.isFinishing());
    }

    @Test
    public void tooFewActionPointsLayTheTeamDownAndLeavingSetsTheRefillAlarm() {
        InspectionMainActivity a = openAndExec(1002);
        // Running out of points makes the run request the item list with EventId=0.
        assertTrue(GameServer.requests().toString().contains("duty/itemList?EventId=0"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.overlayLayout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.homeButton).getVisibility());
        // the points were not spent
        assertEquals("12/30", text(a, R.id.actionPointText));
        // onPause is called directly to leave the screen without finishing it.
        a.onPause(); // leaving the screen
        AlarmManager alarms = (AlarmManager) a.getSystemService(Context.ALARM_SERVICE);
        // The delay is measured from now, so the 5000 ms tolerance below covers the time the test
        // takes. 18 x 180 x 1000 = 3,240,000 ms.
        long in = shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs() - System.currentTimeMillis();
        // (max 30 - 12) points x 180 s
        assertEquals(18 * 180 * 1000L, in, 5000);
    }

    /**
     * Shared by all tests in the class and set by openAndExec; a test that skips openAndExec would
     * search from a stale index.
     */
    private static int seen;

    private static String last(String path) {
        String found = null;
        List<String> all = GameServer.requests();
        // Each match overwrites the last, so the latest matching request is returned, or null if
        // none matches.
        for (String r : all.subList(seen, all.size())) if (r.contains(path)) found = r;
        return found;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The battle-start sprite draws on its own thread once its surface exists: the test creates the surface and waits for its end. */
    private static void playBattleStart(InspectionMainActivity a) {
        ViewGroup frea = a.findViewById(R.id.inspection_panel_frea);
        // An empty frame means no sprite was added, and there is nothing to wait for.
        if (frea.getChildCount() == 0) return;
        SurfaceView sprite = (SurfaceView) frea.getChildAt(0);
        // Each registered callback is given surfaceCreated by hand with the view's own holder.
        for (SurfaceHolder.Callback c : shadowOf(sprite).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(sprite.getHolder());
        // At most 40 steps, stopping early once the sprite has left the frame; the loop does not
        // fail if it stays.
        for (int i = 0; i < 40 && frea.getChildCount() > 0; i++) Game.settle(1);
        Game.settle(3);
    }

    /** A file of the game's resource download (the battle-start sprite sheet): a plain image stands in. */
    private static void downloaded(String path) {
        try {
            // The relative path is resolved with ResourceManager.getFullPath, and missing parent
            // directories are created first so the write has a folder.
            File f = new File(ResourceManager.getFullPath(path));
            f.getParentFile().mkdirs();
            // A black 96 x 90 RGB image is written as PNG.
            ImageIO.write(new BufferedImage(96, 90, BufferedImage.TYPE_INT_RGB), "png", f);
        } catch (java.io.IOException e) {
            // The IOException is rethrown unchecked, so the test fails with the cause attached.
            throw new IllegalStateException(e);
        }
    }

    /** Opens the run of the given stage of club 101 and taps exec once. */
    private static InspectionMainActivity openAndExec(int dutyId) {
        Game.server();
        // The index is taken after Game.server() and before the screen opens, so the run's opening
        // requests are searched too.
        seen = GameServer.requests().size();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // 100000 free blocks are registered for the application folder before the screen opens.
        ShadowStatFs.registerStats(Utils.getApplicationFolder(), 100000, 100000, 100000);
        downloaded("anime_duty/duty_freaTexture_Half@2x.png");
        InspectionMainActivity a = Game.open(InspectionMainActivity.class, InspectionMainActivity.getIntent(RuntimeEnvironment.getApplication(),
                DutyParams.actionList(DutyParams.clubInfo(DutyParams.stageList(1, 0), 101), dutyId)));
        // Three settle steps before exec and eight after give the run's requests time to be
        // answered.
        Game.settle(3);
        a.findViewById(R.id.activity_inspection_main_exec).performClick();
        Game.settle(8);
        playBattleStart(a);
        return a;
    }
}
