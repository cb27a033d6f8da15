/*
 * Plays one match of each game type through the stub server, from the match animation screen to
 * the result screen, and checks what each type asks of the server and what its result shows. Each
 * test builds an intent the way that type's start screen would and hands it to play. That helper
 * opens GameMatchAnimationActivity and skips to its end. It then opens the GameResultActivity
 * intent that the animation started, and drives the result until its animation finishes. The set
 * of SurfaceViews with surfaces is held per test instance, so the two matches in one test share
 * it.
 */
package com.zallador.besteleven.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.SurfaceView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.event.game.result.view.RaidDialog;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.v2game.GameResultActivity;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/** A match of each event's game type plays through its animation (skipped) to its result screen. */
@RunWith(RobolectricTestRunner.class)
public class MatchTypesTest {

    @Before
    public void loggedIn() {
        // The stub server and the session must both be in place before any screen opens. The
        // session gets an expiry an hour ahead.
        Game.server();
        Session.getInstance().setSessionId("session-1");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
    }

    @After
    public void tasksEnd() {
        // Waits for work the screens started in the background, so it does not spill into the next
        // test.
        Game.waitForTasks();
    }

    /** The duty's practice match against the encounter (as the inspection's start opens it). */
    @Test
    public void dutyPracticeMatch() {
        // Type 2 carries an encounter id as a long. Both duty requests are POSTs.
        GameResultActivity result = play(new Intent().putExtra("type", 2).putExtra("eventId", 1).putExtra("deckId", 1).putExtra("encountId", 801L),
                "POST api.example/api/duty/practiceMatchAnimation", "POST api.example/api/duty/practiceMatchResult");
        // Compared with the string resource, so the check follows whatever text that resource
        // holds.
        assertEquals(result.getString(R.string.game_result_return_practice_label), text(result, R.id.result_button));
    }

    /** The area cup (a target user) and the championship (none), as the area game's start opens them. */
    @Test
    public void areaCupAndChampionship() {
        // Type 3 with a target user. Each side's text is a name and a signed point change on two
        // lines.
        GameResultActivity area = play(new Intent().putExtra("type", 3).putExtra("eventId", 31).putExtra("targetUserId", 501L).putExtra("deckId", 1),
                "POST api.example/api/AreaGame/AreaGameMatchAnimation", "POST api.example/api/AreaGame/AreaGameMatchResult");
        assertEquals("North\n+30", text(area, R.id.result_primary_text));
        assertEquals("East\n-10", text(area, R.id.result_secondary_text));
        // Only the suffix of the championship's primary text is fixed. The text itself is the
        // message shown if the check fails.
        GameResultActivity champs = play(new Intent().putExtra("type", 5).putExtra("eventId", 50).putExtra("targetUserId", 601L).putExtra("deckId", 1),
                "POST api.example/api/Championship/GameMatchAnimation", "POST api.example/api/Championship/GameMatchResult");
        assertTrue(text(champs, R.id.result_primary_text), text(champs, R.id.result_primary_text).endsWith("\n+120"));
    }

    /** The raid event's match: the raid points show first; the result button carries the raid's own label. */
    @Test
    public void raidEventMatch() {
        // Unlike the other types, the raid's result is fetched with a GET that carries a game id.
        GameResultActivity result = play(new Intent().putExtra("type", 7).putExtra("eventId", 601).putExtra("deckId", 1),
                "POST api.example/api/RaidEvent/GameAnimation", "GET api.example/api/RaidEvent/GameResult?GameId=9071");
        // play only rejects a showing AppAlertDialog, so the raid points dialog can still be the
        // latest dialog when play returns.
        Dialog points = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(points), points instanceof RaidDialog && points.isShowing());
        assertEquals("Raid points +150", ((TextView) points.findViewById(R.id.comment1)).getText().toString());
        // The close button must dismiss the popup before the result button is read.
        points.findViewById(R.id.popup_close_button).performClick();
        assertFalse(points.isShowing());
        assertEquals("Back to the raid", text(result, R.id.result_button));
    }

    /** A cup team battle's replay, from the tournament's match result dialog. */
    @Test
    public void cupTeamBattleReplay() {
        // The replay carries only a game id and the tournament flag, with no deck. Both requests
        // are GETs with that id.
        GameResultActivity result = play(new Intent().putExtra("type", 8).putExtra("gameId", 9001L).putExtra("fromCupTeamBattleTournament", true),
                "GET api.example/api/cupTeamBattle/GameAnimation?GameId=9001", "GET api.example/api/cupTeamBattle/GameResult?GameId=9001");
        assertEquals(result.getString(R.string.game_result_return_cup_team_battle), text(result, R.id.result_button));
    }

    /** The result's sprite panels that have their surfaces already. */
    private final Set<SurfaceView> created = new HashSet<>();

    /** Opens the animation, skips the intro and the match, then opens the result it starts and lets its animation finish. */
    private GameResultActivity play(Intent intent, String animationRequest, String resultRequest) {
        GameMatchAnimationActivity animation = Game.open(GameMatchAnimationActivity.class, intent);
        // A contains check on the whole request list, so requests left over from an earlier play
        // call in the same test do not break it.
        assertTrue(GameServer.requests().toString().contains(animationRequest));
        Game.settle(2);
        animation.findViewById(R.id.skipButton).performClick();
        // Runs what the first skip posted to the main looper before the skip-all button is
        // pressed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        animation.findViewById(R.id.skipAllButton).performClick();
        // Robolectric records the started intent but does not launch it, so the test opens the
        // result screen itself with that intent.
        Intent next = shadowOf(animation).getNextStartedActivity();
        assertEquals(GameResultActivity.class.getName(), next.getComponent().getClassName());
        GameResultActivity result = Game.open(GameResultActivity.class, next);
        assertTrue(GameServer.requests().toString().contains(resultRequest));
        // At most 15 rounds. Each round gives surfaces to any newly inflated SurfaceViews, then
        // settles once, and the loop stops as soon as the animation reports it has finished. If
        // all rounds run out first, the assertion after the loop fails.
        for (int i = 0; i < 15 && !result.getIsAnimationFinish(); i++) {
            GameResultTest.createSurfaces(result.getWindow().getDecorView(), created);
            Game.settle(1);
        }
        assertNotNull(result.getGameResult());
        assertTrue(result.getIsAnimationFinish());
        // A showing AppAlertDialog at this point fails every match type.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(String.valueOf(dialog), dialog instanceof AppAlertDialog && dialog.isShowing());
        return result;
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is missing from the layout.
     */
    private static String text(GameResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
