/*
 * Opens the group tournament list for event 51 through the activity's own getIntent and checks
 * that the request carries the event and the cup type. It then taps OK on the second of three
 * group rows and expects CupTeamBattleTournamentActivity with that group's id.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.cupteambattle.groupTournament.CupTeamBattleGroupTournamentActivity;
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
public class CupTeamBattleGroupTournamentTest {

    @Test
    public void groupsListedAndOkOpensThatGroupsBracket() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        CupTeamBattleGroupTournamentActivity a = Game.open(CupTeamBattleGroupTournamentActivity.class,
                CupTeamBattleGroupTournamentActivity.getIntent(RuntimeEnvironment.getApplication(), 51, CupType.DiamondCup));
        // DiamondCup is sent in the query as CupType=1.
        assertTrue(GameServer.requests().toString().contains("cupTeamBattle/groupTournament?EventId=51&CupType=1"));
        ListView list = a.findViewById(R.id.list_view);
        // Rows exist only after populateItems runs, and the second row, at index 1, is Group B.
        shadowOf(list).populateItems();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Group B", ((TextView) list.getChildAt(1).findViewById(R.id.text_name_group_tournament)).getText().toString());
        list.getChildAt(1).findViewById(R.id.button_ok_group_tournament).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CupTeamBattleTournamentActivity.class.getName(), next.getComponent().getClassName());
        // The bracket gets group id 2 under the literal key "EXTRA_GROUP_ID", which differs from
        // the row's position 1.
        assertEquals(2, next.getIntExtra("EXTRA_GROUP_ID", 0));
    }
}
