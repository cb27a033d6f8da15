package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class CupTeamBattleTournamentTest {

    @Test
    public void bracketShowsTheTeamsAndTheNextOpponentLeadsToPreparation() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        CupTeamBattleTournamentActivity a = Game.open(CupTeamBattleTournamentActivity.class,
                CupTeamBattleTournamentActivity.getIntent(RuntimeEnvironment.getApplication(), 51, CupType.DiamondCup, -1));
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("cupTeamBattle/tournament?EventId=51&CupType=1&GroupId=-1"));
        View finalTable = a.getFragmentManager().findFragmentById(R.id.finalTournamentTableView).getView();
        assertTrue(((ViewGroup) finalTable.findViewById(R.id.cup_tournament_table_container)).getChildCount() > 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.nextOpponentLayout).getVisibility());
        assertEquals("Lions", ((TextView) a.findViewById(R.id.txtTeamName)).getText().toString());
        a.findViewById(R.id.btnMakeParty).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(7001, next.getIntExtra("EXTRA_SCHEDULE_ID", 0));
    }
}
