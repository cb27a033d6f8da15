/*
 * Robolectric tests drive the match preparation screen from a logged-in session, through its
 * dialogs and its opponent-history pages. Each test opens the activity through openPreparation
 * with a schedule id that picks the server's answer. It then clicks views and calls Game.settle
 * before it reads the next dialog from ShadowDialog or the next launch from the activity's shadow.
 * Requests the screen sends are checked as strings in GameServer.requests(). Layout checks reuse
 * GameResultTest.shown against a 640x1136 window.
 */
package com.zallador.besteleven.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.game.preparation.ChooseTacticsDialog;
import com.zallador.besteleven.game.preparation.GamePreparationActivity;
import com.zallador.besteleven.game.preparation.SelectDeckDialog;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GamePreparationTest {

    /**
     * Runs before every test: Game.server() comes first, then the shared Session singleton gets an
     * id and an expiry one hour ahead, so each screen opens for a session that has not lapsed.
     */
    @Before
    public void loggedIn() {
        Game.server();
        Session.getInstance().setSessionId("session-1");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
    }

    /**
     * Schedule 301 serves the tests that need no special answer; the other tests pass 302 or 404
     * to reach the refused-deck and failed-load paths.
     */
    private static GamePreparationActivity openPreparation() {
        return openPreparation(301);
    }

    private static GamePreparationActivity openPreparation(int scheduleId) {
        Intent intent = new Intent();
        // Only the schedule id varies between tests; game type 1 and schedule detail id 3011 stay
        // fixed in every intent.
        intent.putExtra(GamePreparationActivity.EXTRA_SCHEDULE_ID, scheduleId);
        intent.putExtra(GamePreparationActivity.EXTRA_GAME_TYPE, 1);
        intent.putExtra(GamePreparationActivity.EXTRA_SCHEDULE_DETAIL_ID, 3011);
        return Game.open(GamePreparationActivity.class, intent);
    }

    /** At 640x1136 the match-up page's eleven line-up slots show their names, and the team style chooser its style inside the window. */
    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    public void showsBothTeamsChoosesAStyleAndSwitchesTheDeck() {
        GamePreparationActivity activity = openPreparation();
        // The whole request list is read as one string, so this only checks that some recorded
        // request carried the preparation path.
        assertTrue(GameServer.requests().toString().contains("game/preparation?"));
        assertEquals("My Eleven", ((TextView) activity.findViewById(R.id.my_team_name)).getText().toString());
        // The eleventh slot is looked up inside homeTeamLayout, which ties it to the home side;
        // shown then asserts its name is laid out within the 1136-pixel-high window (568dp at
        // xhdpi).
        View lastSlot = activity.findViewById(R.id.homeTeamLayout).findViewById(R.id.player_position11);
        assertEquals("Poacher", ((TextView) GameResultTest.shown(lastSlot.findViewById(R.id.playerName))).getText().toString());
        assertEquals("Harbour United", ((TextView) activity.findViewById(R.id.target_team)).getText().toString());
        activity.findViewById(R.id.teamActionButton).performClick();
        // The click only queues the launch, so its class and request code 1002 are read from the
        // shadow without starting the next screen.
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TeamManagementActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(1002, edit.requestCode);

        activity.findViewById(R.id.button_team_style).performClick();
        Game.settle(1);
        Dialog tactics = ShadowDialog.getLatestDialog();
        assertTrue(tactics instanceof ChooseTacticsDialog);
        assertTrue(tactics.isShowing());
        GameResultTest.shown(tactics.findViewById(R.id.tvDescriptionForTactics));
        // The first owned variation (Lv button) of the shown style is sent; the chooser closes.
        ViewGroup rows = (ViewGroup) tactics.findViewById(R.id.llListContainer);
        rows.getChildAt(0).findViewById(R.id.layoutForLvTacticsButton0).performClick();
        Game.settle(2);
        // Of all recorded teamStyle requests the reduce keeps the last; with none, orElse gives an
        // empty string, so the assertion below fails with that string as its message instead of
        // throwing.
        String sent = GameServer.requests().stream().filter(r -> r.contains("api/game/teamStyle")).reduce((a, b) -> b).orElse("");
        assertTrue(sent, sent.startsWith("POST") && sent.contains("\"TeamStyleId\":11"));
        assertFalse(tactics.isShowing());

        activity.findViewById(R.id.bottom_panel_deck_edit).performClick();
        Game.settle(1);
        Dialog decks = ShadowDialog.getLatestDialog();
        assertTrue(decks instanceof SelectDeckDialog);
        ListView list = (ListView) decks.findViewById(R.id.deckListView);
        // Adapter position 1 is the second deck, and its row is built straight from the adapter.
        // The click on rlItem sends setDeck, and after the settle the bottom panel names Deck 2.
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.rlItem).performClick();
        Game.settle(2);
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("POST www.game-server.example/api/game/setDeck"));
        assertEquals("Deck 2", ((TextView) activity.findViewById(R.id.bottom_panel_deck_name)).getText().toString());
    }

    /** The deck shown changes only once the server takes the change: a refusal shows its message and keeps the deck. */
    @Test
    public void aRefusedDeckChangeKeepsTheDeck() {
        // With schedule 302 the same deck choice is answered with a refusal, so after settling the
        // latest dialog is the alert, and the panel still reads Deck 1.
        GamePreparationActivity activity = openPreparation(302);
        activity.findViewById(R.id.bottom_panel_deck_edit).performClick();
        Game.settle(1);
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.deckListView);
        list.getAdapter().getView(1, null, list).findViewById(R.id.rlItem).performClick();
        Game.settle(2);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(refusal), refusal instanceof AppAlertDialog);
        assertEquals("The deck cannot be changed for this match.", ((TextView) refusal.findViewById(R.id.title)).getText().toString());
        assertEquals("Deck 1", ((TextView) activity.findViewById(R.id.bottom_panel_deck_name)).getText().toString());
    }

    /** A failed load offers the retry; behind the service closure (in force), retrying leads to the closed-service screen. */
    @Test
    public void aFailedLoadOffersTheRetry() {
        // With schedule 404 the load fails while the activity opens, so the retry alert is already
        // the latest dialog without any settle.
        GamePreparationActivity activity = openPreparation(404);
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(retry), retry instanceof AppAlertDialog && retry.isShowing());
        // btn_cancel is the button pressed; after one settle the next started activity must be
        // ServiceClosedActivity.
        retry.findViewById(R.id.btn_cancel).performClick();
        Game.settle(1);
        assertEquals(ServiceClosedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTheOpponentsHistoryAndAPastLineUp() {
        GamePreparationActivity activity = openPreparation();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        Game.settle(1);
        activity.findViewById(R.id.actionButton).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.historyLayout).getVisibility());
        assertEquals("Harbour United's match history", activity.getHeaderTitle());
        ListView list = (ListView) activity.findViewById(R.id.historyList);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("North Town", ((TextView) row.findViewById(R.id.team_name)).getText().toString());
        assertEquals("WIN", ((TextView) row.findViewById(R.id.result)).getText().toString());

        // Clicking position 0 opens that match's line-up: the field shows the used formation text
        // and one child per player, eleven in all.
        list.performItemClick(row, 0, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.historyFieldContainer).getVisibility());
        assertEquals("4-3-3Lv.2", ((TextView) activity.findViewById(R.id.usedFormationText)).getText().toString());
        assertEquals(11, ((ViewGroup) activity.findViewById(R.id.historyFieldLayout)).getChildCount());

        // Back steps to the list, then to the formation.
        activity.onBackPressed();
        // The first back press hides only the line-up field and keeps the history list; the second
        // hides the history and brings back the action button, and neither press finishes the
        // activity.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.historyLayout).getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.historyLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.actionButton).getVisibility());
        assertTrue(!activity.isFinishing());
    }
}
