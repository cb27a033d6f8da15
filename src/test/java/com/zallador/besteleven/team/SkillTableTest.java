/*
 * Opens the skill table activity for deck 1, then checks the request for the deck's skill list and
 * the row counts of its lists. The first test reads the two lists shown on opening. The second
 * clicks the used-skill button, which sends an all-skill request and fills a filter header and two
 * further lists. The expected counts come from the data GameServer answers with.
 */
package com.zallador.besteleven.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.skill.SkillTableActivity;
import com.zallador.besteleven.testing.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

/** The skill table of a deck, opened as the court's skill overview button opens it (SkillTableActivity.start). */
@RunWith(RobolectricTestRunner.class)
public class SkillTableTest {

    @Test
    public void showsTheDecksSkills() {
        SkillTableActivity a = Team.open(SkillTableActivity.class, new Intent().putExtra("DeckId", 1));
        // The request is checked straight after Team.open with no settle, so it must go out while
        // the screen opens.
        assertTrue(GameServer.requests().toString().contains("api.football.example/api/team/skillList"));
        ListView left = (ListView) a.findViewById(R.id.elevenList);
        ListView right = (ListView) a.findViewById(R.id.elementList);
        // the deck's 11 court players on the left, its one linkage skill on the right
        assertEquals(11, left.getAdapter().getCount());
        // A count of 1 on the right means exactly one skill row, not one row per linkage.
        assertEquals(1, right.getAdapter().getCount());
    }

    @Test
    public void skillsInUseOpenWithTheirRows() {
        SkillTableActivity a = Team.open(SkillTableActivity.class, new Intent().putExtra("DeckId", 1));
        a.findViewById(R.id.usedSkill).performClick();
        Game.settle(2);
        assertTrue(GameServer.requests().toString().contains("/api/skill/allSkill"));
        // the filters' header reads all types, all categories, all tactics
        ViewGroup header = (ViewGroup) a.findViewById(R.id.skill_used_header_size);
        // Only the header's second child is read; index 0 is not checked.
        assertEquals("All", ((TextView) header.getChildAt(1)).getText().toString());
        ListView left = (ListView) a.findViewById(R.id.skill_used_skill_listview);
        ListView right = (ListView) a.findViewById(R.id.skill_used_skill_listview_tab_two);
        assertEquals(2, left.getAdapter().getCount());
        // isShown and a child count above zero show that the rows were laid out in the window, not
        // only counted by the adapter.
        assertTrue(left.isShown() && left.getChildCount() > 0);
        // the linkage skill of the pass category, and a placeholder row for the empty defence one
        assertEquals(2, right.getAdapter().getCount());
    }
}
