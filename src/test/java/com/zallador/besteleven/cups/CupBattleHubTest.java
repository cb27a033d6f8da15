package com.zallador.besteleven.cups;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class CupBattleHubTest {

    @Test
    public void hubLoadsTheCupAndShowsItsLeagueState() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        CupBattleActivity a = Game.open(CupBattleActivity.class, new Intent().putExtra(CupBattleActivity.EXTRA_EVENT_ID, 40));
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("cupBattle/top?EventId=40"));
        assertEquals("Group A: 2nd", ((TextView) a.findViewById(R.id.league_explanation)).getText().toString());
    }
}
