/*
 * Opens the team bonus activity for deck 1, then checks its request and its two rows. It then
 * clicks view-all and follows the intent that the click starts. Robolectric records that intent
 * rather than launching the activity, so the test opens the directory with the same intent through
 * Team.open. It then checks the directory request for the same deck and the directory's three
 * rows.
 */
package com.zallador.besteleven.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.management.TeamBonusActivity;
import com.zallador.besteleven.team.management.TeamBonusDirectoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

/** A deck's team bonuses (opened as the team screen's bonus button opens it) and the directory of all bonuses. */
@RunWith(RobolectricTestRunner.class)
public class TeamBonusTest {

    @Test
    public void showsTheDecksBonusesThenAll() {
        TeamBonusActivity a = Team.open(TeamBonusActivity.class, new Intent().putExtra("DeckId", 1));
        assertTrue(GameServer.requests().toString().contains("api.football.example/api/bonus/teamBonus?DeckId=1"));
        ListView list = (ListView) a.findViewById(R.id.activity_team_bonus_listview);
        assertEquals(2, list.getAdapter().getCount());

        a.findViewById(R.id.activity_team_bonus_button_viewallbonus).performClick();
        // getNextStartedActivity returns the intent the click started; it would be null if the
        // button started nothing.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TeamBonusDirectoryActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries the deck on, since the directory's request names DeckId 1 too.
        TeamBonusDirectoryActivity all = Team.open(TeamBonusDirectoryActivity.class, next);
        assertTrue(GameServer.requests().toString().contains("api/bonus/teamBonusDirectory?DeckId=1"));
        assertEquals(3, ((ListView) all.findViewById(R.id.teamBonusList)).getAdapter().getCount());
    }
}
