package com.zallador.besteleven.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.skill.SkillTableActivity;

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
        assertTrue(GameServer.requests().toString().contains("api.football.example/api/team/skillList"));
        ListView left = (ListView) a.findViewById(R.id.elevenList);
        ListView right = (ListView) a.findViewById(R.id.elementList);
        // the deck's 11 court players on the left, its one linkage skill on the right
        assertEquals(11, left.getAdapter().getCount());
        assertEquals(1, right.getAdapter().getCount());
    }
}
