package com.zallador.besteleven.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallador.besteleven.newbox.NewBoxActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

/** The news box, opened as the home screen's news button opens it. */
@RunWith(RobolectricTestRunner.class)
public class NewBoxTest {

    @Test
    public void theNewsBoxLoadsItsNotices() {
        Game.server();
        Session.getInstance().setSessionId("session-newbox");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        NewBoxActivity box = Game.open(NewBoxActivity.class, new Intent());

        assertTrue(GameServer.requests().toString().contains("/api/newArrivedBox/newArrivedBox"));
        assertTrue(box.getFragmentManager().findFragmentById(com.zallador.besteleven.R.id.fragment_container) != null);
    }
}
