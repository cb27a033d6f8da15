/*
 * Opens the area ranking for event 31, checks the request sent and the rows listed, then switches
 * tabs and checks the upper ranks.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.areacup.AreaGameRankingActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class AreaGameRankingTest {

    @Test
    public void rankingShowsMyAreaThenTheUpperRanks() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        // A session expiring a day from now counts as logged in.
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        AreaGameRankingActivity a = Game.open(AreaGameRankingActivity.class, new Intent().putExtra("eventId", 31));
        // Searches the whole request log as one string, so the path may appear in any request, at
        // any position.
        assertTrue(GameServer.requests().toString().contains("AreaGame/Ranking?EventId=31"));
        ListView list = a.findViewById(R.id.listView);
        // Builds the list's child rows so getChildAt can reach them. "Me FC" is the second of
        // three rows.
        shadowOf(list).populateItems();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Me FC", ((TextView) list.getChildAt(1).findViewById(R.id.nameRankingAreaItem)).getText().toString());
        // Only a down event is sent, with no up, so the tab has to switch on touch-down.
        a.findViewById(R.id.rightButton2).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Game.settle(1);
        // the right tab shows the upper ranks
        list = a.findViewById(R.id.listView);
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Kings", ((TextView) list.getChildAt(0).findViewById(R.id.nameRankingAreaItem)).getText().toString());
    }
}
