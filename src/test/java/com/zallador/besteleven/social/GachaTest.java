package com.zallador.besteleven.social;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

/** The scout list. */
@RunWith(RobolectricTestRunner.class)
public class GachaTest {

    @Before
    public void signedIn() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
    }

    @Test
    public void scoutListLoadsTheScouts() {
        GachaActivity activity = Game.open(GachaActivity.class, new Intent());
        Game.settle(3);
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("GET www.game-server.example/api/scout/List"));
        assertTrue(GameServer.requests().toString().contains("/scout/page?groupId=1"));
        assertFalse(activity.isFinishing());
    }
}
