package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.mission.MissionActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

/** The home screen, opened as the title's home button opens it, with a session already in hand. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void signedIn() {
        Game.server();
        Session.getInstance().setSessionId("session-home");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
    }

    @Test
    public void homeShowsTheTeamAndItsButtonsOpenTheirScreens() {
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        Game.settle(3);

        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("/api/home/home"));
        assertEquals("Riverside FC", text(home, R.id.teamNameText));
        assertEquals("12", text(home, R.id.levelText));
        assertEquals("↑5400", text(home, R.id.offenceText));
        assertEquals("5100", text(home, R.id.defenceText));
        assertEquals("3", text(home, R.id.newsCountText));
        assertEquals("2", text(home, R.id.missionRewardCountText));

        // the first pop-up after the load: the login bonus, its long-term stamp card first
        Intent bonus = shadowOf(home).getNextStartedActivity();
        assertNotNull(bonus);
        assertEquals(LongTermLoginBonusActivity.class.getName(), bonus.getComponent().getClassName());

        home.findViewById(R.id.missionButton).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MissionActivity.class.getName(), next.getComponent().getClassName());
    }

    private static String text(HomeScreenActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
