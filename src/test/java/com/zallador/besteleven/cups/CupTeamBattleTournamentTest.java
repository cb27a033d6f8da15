/*
 * Robolectric tests of the team battle cup tournament screen for event 51. Each test sets a
 * session and opens the screen, then checks four things: the request it sent, the bracket it
 * draws, a match's result dialog, and the order of the round animations it starts for result. The
 * helpers open the screen for any cup type and collect match buttons by walking the view tree.
 * They also name the team whose column sits above a score cell, so the result test checks
 * placement and not only text.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentActivity;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentFinalAnimationActivity;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentSemiFinalAnimationActivity;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class CupTeamBattleTournamentTest {

    @Test
    public void bracketShowsTheTeamsAndTheNextOpponentLeadsToPreparation() {
        Game.server();
        // A session id with an expiry one day ahead is set before the screen opens, so the session
        // is not already expired during the test.
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // The intent carries event 51, the cup type and group -1; the request check below shows
        // DiamondCup sent as CupType=1 and the group id passed on unchanged.
        CupTeamBattleTournamentActivity a = Game.open(CupTeamBattleTournamentActivity.class,
                CupTeamBattleTournamentActivity.getIntent(RuntimeEnvironment.getApplication(), 51, CupType.DiamondCup, -1));
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("cupTeamBattle/tournament?EventId=51&CupType=1&GroupId=-1"));
        // The bracket sits in the fragment held by finalTournamentTableView, and its table
        // container must have at least one child, so an empty bracket fails here.
        View finalTable = a.getFragmentManager().findFragmentById(R.id.finalTournamentTableView).getView();
        assertTrue(((ViewGroup) finalTable.findViewById(R.id.cup_tournament_table_container)).getChildCount() > 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.nextOpponentLayout).getVisibility());
        assertEquals("Lions", ((TextView) a.findViewById(R.id.txtTeamName)).getText().toString());
        // getIntExtra defaults to 0, so a started intent without EXTRA_SCHEDULE_ID fails the 7001
        // check.
        a.findViewById(R.id.btnMakeParty).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(7001, next.getIntExtra("EXTRA_SCHEDULE_ID", 0));
    }

    @Test
    public void aMatchButtonOpensTheResultWithBothLegsAndReplaysALeg() {
        CupTeamBattleTournamentActivity a = open(CupType.DiamondCup);
        View finalTable = a.getFragmentManager().findFragmentById(R.id.finalTournamentTableView).getView();
        // the first match button is the first semi-final: Eagles 2-0 and 1-1 Wolves
        matchButtons(finalTable, new ArrayList<View>()).get(0).performClick();
        // The latest dialog is the one the match button's tap opened.
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Eagles", text(result, R.id.txtHome));
        assertEquals("Wolves", text(result, R.id.txtAway));
        // each team's goals stand under its name
        Game.settle(1);
        // The cells whose ids say Away sit under the txtHome name (Eagles) and the Home cells sit
        // under Wolves. Totals: Eagles 2 + 1 = 3 and Wolves 0 + 1 = 1.
        assertEquals("Eagles 2", under(result, R.id.txtFirstPartAway));
        assertEquals("Wolves 0", under(result, R.id.txtFirstPartHome));
        assertEquals("Eagles 1", under(result, R.id.txtSecondPartAway));
        assertEquals("Eagles 3", under(result, R.id.txtTotalAway));
        assertEquals("Wolves 1", under(result, R.id.txtTotalHome));
        // With 3-1 on aggregate the home win image shows, and the shoot-out text is INVISIBLE
        // rather than GONE, so it still keeps its space.
        assertEquals(View.VISIBLE, result.findViewById(R.id.imgWinHome).getVisibility());
        assertEquals(View.INVISIBLE, result.findViewById(R.id.txtPenaltyShootOutHome).getVisibility());
        // btnAnswer1 replays a leg; the replay intent must name GameMatchAnimationActivity with
        // type 8 and game id 9001.
        result.findViewById(R.id.btnAnswer1).performClick();
        Intent replay = shadowOf(a).getNextStartedActivity();
        assertEquals(GameMatchAnimationActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals(8, replay.getIntExtra("type", 0));
        assertEquals(9001L, replay.getLongExtra("gameId", 0));
    }

    @Test
    public void roundAnimationsPlayInTurnSkippingUnknownTeamsThenAreMarkedRead() {
        CupTeamBattleTournamentActivity a = open(CupType.EmeraldCup);
        // Opening the EmeraldCup screen starts the semi-final animation for result straight away.
        ShadowActivity.IntentForResult semi = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CupTeamBattleTournamentSemiFinalAnimationActivity.class.getName(), semi.intent.getComponent().getClassName());
        // created only: once attached its animation chain re-arms its own listeners, which the paused test looper runs without end
        CupTeamBattleTournamentSemiFinalAnimationActivity s = Robolectric.buildActivity(CupTeamBattleTournamentSemiFinalAnimationActivity.class, semi.intent).create().get();
        assertEquals("Eagles", ((TextView) s.findViewById(R.id.left_team_name)).getText().toString());
        assertEquals("Wolves", ((TextView) s.findViewById(R.id.right_team_name)).getText().toString());
        // The request count is taken here so that the final check only looks at requests sent
        // after the animations.
        int seen = GameServer.requests().size();
        // the second entry names an unknown team and is dropped: the final comes next
        shadowOf(a).receiveResult(semi.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult fin = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CupTeamBattleTournamentFinalAnimationActivity.class.getName(), fin.intent.getComponent().getClassName());
        // While the final animation is still pending, no read mark may have been sent.
        assertFalse(GameServer.requests().toString().contains("tournamentAnimationAlreadyRead"));
        shadowOf(a).receiveResult(fin.intent, Activity.RESULT_OK, null);
        // The read mark is looked for only after the final's result arrives and two settle steps
        // pass.
        Game.settle(2);
        List<String> sent = GameServer.requests().subList(seen, GameServer.requests().size());
        assertTrue(sent.toString(), sent.toString().contains("cupTeamBattle/tournamentAnimationAlreadyRead"));
    }

    /**
     * Repeats the first test's setup for any cup type, with event 51 and group -1.
     */
    private static CupTeamBattleTournamentActivity open(CupType cup) {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        return Game.open(CupTeamBattleTournamentActivity.class,
                CupTeamBattleTournamentActivity.getIntent(RuntimeEnvironment.getApplication(), 51, cup, -1));
    }

    /** The match buttons of a bracket: the buttons without an id. */
    private static List<View> matchButtons(View v, List<View> found) {
        // Only buttons without an id count. The walk is depth-first and visits a parent before its
        // children, so index 0 is the first such button in layout order.
        if (v instanceof Button && v.getId() == View.NO_ID) found.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) matchButtons(((ViewGroup) v).getChildAt(i), found);
        return found;
    }

    /** The name of the team whose column holds the cell's middle, and the cell's text. */
    private static String under(Dialog d, int cell) {
        // Example: a cell at x 100 with width 60 has its middle at 130, and a name spanning x 120
        // up to 200 contains it. The interval includes its start but not its end. If no name
        // contains the middle the team reads "none", and if both do, txtAway wins because it is
        // checked last.
        int[] at = new int[2];
        d.findViewById(cell).getLocationOnScreen(at);
        int middle = at[0] + d.findViewById(cell).getWidth() / 2;
        String team = "none";
        for (int name : new int[] {R.id.txtHome, R.id.txtAway}) {
            d.findViewById(name).getLocationOnScreen(at);
            if (middle >= at[0] && middle < at[0] + d.findViewById(name).getWidth()) team = text(d, name);
        }
        return team + " " + text(d, cell);
    }

    /**
     * The cast throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
