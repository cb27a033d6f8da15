/*
 * Follows an area-cup challenge from the opponent list, through the deck screen, to the start of
 * the match, using the server's data for event 31 and area 3. The test checks the row texts, the
 * request code and position handed to the deck screen, and the extras handed to the match. It also
 * checks that the start screen finishes and that the GP recovery alarm falls at the expected time.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.areacup.AreaGameStartGameActivity;
import com.zallador.besteleven.areacup.AreaGameTargetListActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.testing.InWindow;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class AreaGameTargetListTest {

    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi") // 640x1136 pixels, the game's design size
    public void opponentsListedAndAStartOpensTheDeckScreenWhichStartsTheMatch() {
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
        assertEquals("League B (Rank 2)", ((TextView) list.getChildAt(0).findViewById(R.id.targetUserLeague)).getText().toString());
        // the goal difference always carries a sign
        assertEquals("Points 9  GD +3", ((TextView) list.getChildAt(0).findViewById(R.id.targetUserCount)).getText().toString());
        // A goal difference of zero is shown with the ± sign, so every value carries a sign.
        assertEquals("Points 6  GD \u00b10", ((TextView) list.getChildAt(1).findViewById(R.id.targetUserCount)).getText().toString());
        list.getChildAt(0).findViewById(R.id.startAreaGameBtn).performClick();
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AreaGameStartGameActivity.class.getName(), next.intent.getComponent().getClassName());
        // The start screen is opened for a result with request code 1000, and pos 0 names the row
        // tapped.
        assertEquals(1000, next.requestCode);
        assertEquals(0, next.intent.getIntExtra("pos", -1));

        // deck and start: the default deck (1, needs 2 GP) is chosen; 3 GP cannot pay deck 3, so the item is fetched
        AreaGameStartGameActivity start = Game.open(AreaGameStartGameActivity.class, next.intent);
        assertTrue(GameServer.requests().toString().contains("duty/itemList?EventId=31"));
        // Deck 1 costs 2 GP, so a balance of 3 shows as "3→1".
        assertEquals("3\u21921", ((TextView) start.findViewById(R.id.point_text_scroll)).getText().toString());
        assertEquals("Rival FC", ((TextView) start.findViewById(R.id.area_name_text)).getText().toString());
        // both teams, the chosen deck's values and points, and the start button lie in the window
        View deck = ((ViewPager) start.findViewById(R.id.viewpager_deck)).getChildAt(0);
        InWindow.assertInside(start.findViewById(R.id.area_name_text), start.findViewById(R.id.active_playing_offence_text),
                deck.findViewById(R.id.needGamePointTxt), deck.findViewById(R.id.formation_txt), deck.findViewById(R.id.defence_tactics_txt),
                start.findViewById(R.id.point_text_scroll), start.findViewById(R.id.dispatch_regular));
        start.findViewById(R.id.dispatch_regular).performClick();
        Intent game = shadowOf(start).getNextStartedActivity();
        assertEquals(GameMatchAnimationActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(3, game.getIntExtra("type", 0));
        assertEquals(1, game.getIntExtra("deckId", 0));
        // The target user id 501 comes from the opponent row tapped, through the server's data.
        assertEquals(501L, game.getLongExtra("targetUserId", 0));
        assertTrue(start.isFinishing());
        // GP alarm: (max 5 - (3 - 2)) x 600 s
        AlarmManager alarms = (AlarmManager) start.getSystemService(Context.ALARM_SERVICE);
        // The offset is the alarm's trigger time minus now. Remaining to refill: 5 - (3 - 2) = 4
        // GP, at 600 s each, for 2,400,000 ms.
        long at = shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs() - System.currentTimeMillis();
        // The 5000 ms tolerance absorbs the time between scheduling the alarm and reading the
        // clock.
        assertEquals(4 * 600 * 1000L, at, 5000);
    }
}
