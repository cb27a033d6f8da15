package com.zallador.besteleven.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

/** The team management screen: opened as the home screen's team button opens it. */
@RunWith(RobolectricTestRunner.class)
public class TeamManagementTest {

    private static String text(TeamManagementActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithTheTeamsTotals() {
        Game.server();
        Session.getInstance().setSessionId("session-team");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        TeamManagementActivity a = Game.open(TeamManagementActivity.class, new Intent());
        assertTrue(GameServer.requests().toString().contains("api.football.example/api/team/teamInfo"));
        // deck 1 of team/teamInfo.json: 11 on court at their best position (captain x1.2), 3 on the
        // bench at the other-position rate 0.7, each step floored
        assertEquals("748", text(a, R.id.text_view_off));
        assertEquals("808", text(a, R.id.text_view_def));
        // game points: ceil of the deck's 14 cards x rate 1.0; cost: every player and coach owned
        assertEquals("231", text(a, R.id.text_view_game_points));
        assertEquals("/300", text(a, R.id.text_view_max_game_points));
        assertEquals("155", text(a, R.id.text_view_cost));
    }
}
