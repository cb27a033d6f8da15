package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.areacup.AreaGameStartGameActivity;
import com.zallador.besteleven.areacup.AreaGameTargetListActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class AreaGameTargetListTest {

    @Test
    public void opponentsListedAndAStartOpensTheDeckScreen() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        AreaGameTargetListActivity a = Game.open(AreaGameTargetListActivity.class,
                new Intent().putExtra("areaId", 3).putExtra("eventId", 31));
        assertTrue(GameServer.requests().toString().contains("AreaGame/TargetUser?EventId=31&AreaId=3"));
        ListView list = a.findViewById(R.id.targetUserList);
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Rival Lv.20", ((TextView) list.getChildAt(0).findViewById(R.id.targetUserNickName)).getText().toString());
        list.getChildAt(0).findViewById(R.id.startAreaGameBtn).performClick();
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AreaGameStartGameActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1000, next.requestCode);
        assertEquals(0, next.intent.getIntExtra("pos", -1));
    }
}
