/*
 * Tests of the cup battle tournament screen, opened for event 40 and division -1 after a session
 * is set. The first test starts on the round the answer picks, steps back one round and opens a
 * match's bet screen from the list. The second opens the bracket dialog and checks the first
 * round's teams, the colour marking the own team, and closing the dialog.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.cupbattle.CupTournamentActivity;
import com.zallador.besteleven.cupbattle.PlayersBetActivity;
import com.zallador.besteleven.dialog.TournamentDialog;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.testing.InWindow;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class CupTournamentTest {

    @Test
    public void roundsShowTheCurrentRoundStepBackAndOpenAMatch() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        CupTournamentActivity a = Game.open(CupTournamentActivity.class, new Intent()
                .putExtra(CupTournamentActivity.EXTRA_EVENT_ID, 40).putExtra(CupTournamentActivity.EXTRA_DIVISION_ID, -1));
        // The request must carry the event id from the EXTRA_EVENT_ID extra.
        assertTrue(GameServer.requests().toString().contains("cupBattle/tournament?EventId=40"));
        // the answer's round id picks the round shown
        assertEquals("Final", ((TextView) a.findViewById(R.id.roundName)).getText().toString());
        // preButton steps back one round; the new round name is read only after Game.settle(1).
        a.findViewById(R.id.preButton).performClick();
        Game.settle(1);
        assertEquals("Round of 4", ((TextView) a.findViewById(R.id.roundName)).getText().toString());
        ListView games = a.findViewById(R.id.tournamentGameList);
        // populateItems makes the ListView build its rows, which the adapter count and the item
        // click depend on.
        shadowOf(games).populateItems();
        assertEquals(2, games.getAdapter().getCount());
        // Position 1 is the second game; its intent must carry matchId 302 and roundId 201, the
        // round reached by stepping back.
        shadowOf(games).performItemClick(1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayersBetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(302, next.getIntExtra("matchId", 0));
        assertEquals(201, next.getIntExtra("roundId", 0));
    }

    @Test
    public void bracketDialogListsTheFirstRoundsTeamsWithTheOwnTeamMarked() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        CupTournamentActivity a = Game.open(CupTournamentActivity.class, new Intent()
                .putExtra(CupTournamentActivity.EXTRA_EVENT_ID, 40).putExtra(CupTournamentActivity.EXTRA_DIVISION_ID, -1));
        // extraButton opens the bracket, which must be a TournamentDialog.
        a.findViewById(R.id.extraButton).performClick();
        Dialog bracket = ShadowDialog.getLatestDialog();
        assertTrue(bracket instanceof TournamentDialog);
        LinearLayout rows = bracket.findViewById(R.id.listView);
        // Four rows, one per first-round team: Eagles in row 0 is yellow as the own team and Lions
        // in row 3 is white.
        assertEquals(4, rows.getChildCount());
        assertEquals("Eagles", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("Lions", ((TextView) rows.getChildAt(3)).getText().toString());
        assertEquals(Color.YELLOW, ((TextView) rows.getChildAt(0)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) rows.getChildAt(3)).getCurrentTextColor());
        Game.settle(1);
        // The positions are checked only after Game.settle(1), once layout has run.
        InWindow.assertInside(rows, bracket.findViewById(R.id.closeButton));
        bracket.findViewById(R.id.closeButton).performClick();
        // The close button's tap dismisses the dialog.
        assertFalse(bracket.isShowing());
    }
}
