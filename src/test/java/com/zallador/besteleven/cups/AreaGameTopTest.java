package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.areacup.AreaGameTopActivity;
import com.zallador.besteleven.areacup.AreaGameTopListActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class AreaGameTopTest {

    @Test
    public void topShowsInterimStandingsSortedAndOpensTheAreaList() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        AreaGameTopActivity a = Game.open(AreaGameTopActivity.class, new Intent().putExtra("eventId", 31));
        assertTrue(GameServer.requests().toString().contains("AreaGame/Top?EventId=31"));
        // interim status: the top three by rank
        assertEquals("South", ((TextView) a.findViewById(R.id.standings_team1)).getText().toString());
        assertEquals("North", ((TextView) a.findViewById(R.id.standings_team2)).getText().toString());
        assertEquals("West", ((TextView) a.findViewById(R.id.standings_team3)).getText().toString());
        a.findViewById(R.id.cards).performClick();
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AreaGameTopListActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1001, next.requestCode);
    }
}
