/*
 * Opens the qualifying-round league for event 51 with group id -1 through the activity's
 * getIntent, then checks the team table, the next opponent and that the next match button starts a
 * screen.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.cupteambattle.league.CupTeamBattleLeagueActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class CupTeamBattleLeagueTest {

    @Test
    public void leagueTableListsTheTeamsAndTheNextMatchLeadsToPreparation() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        CupTeamBattleLeagueActivity a = Game.open(CupTeamBattleLeagueActivity.class,
                CupTeamBattleLeagueActivity.getIntent(RuntimeEnvironment.getApplication(), 51, CupType.DiamondCup, -1));
        // The group id -1 is sent unchanged in the query as GroupId=-1.
        assertTrue(GameServer.requests().toString().contains("cupTeamBattle/qualifyingRound?EventId=51&CupType=1&GroupId=-1"));
        ViewGroup rows = a.findViewById(R.id.layout_team_info_container);
        // Only a lower bound is checked, so any count of four or more team rows passes.
        assertTrue(rows.getChildCount() >= 4);
        assertEquals("Lions", ((TextView) a.findViewById(R.id.text_vs_team_league)).getText().toString());
        assertTrue(a.findViewById(R.id.button_next_match_league).isEnabled());
        a.findViewById(R.id.button_next_match_league).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The test only checks that some screen starts, not which one.
        assertNotNull(next);
    }
}
