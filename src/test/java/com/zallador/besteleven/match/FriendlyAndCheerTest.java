package com.zallador.besteleven.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.friend.FriendlyMatchDialog;
import com.zallador.besteleven.game.schedule.CheerFriendActivity;
import com.zallador.besteleven.game.schedule.FriendlyMatchSuggestActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class FriendlyAndCheerTest {

    @Before
    public void loggedIn() {
        Game.server();
        Session.getInstance().setSessionId("session-1");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
    }

    @Test
    public void cheersTheSelectableFriendsOnly() {
        Intent intent = new Intent().putExtra("scheduleId", 303).putExtra("scheduleDetailId", 3031).putExtra("startIndex", 0).putExtra("count", 10);
        CheerFriendActivity activity = Game.open(CheerFriendActivity.class, intent);
        assertTrue(GameServer.requests().toString().contains("GET www-ard.bestelevenplus.jp/api/game/cheerFriend?"));
        assertEquals("30pt", ((TextView) activity.findViewById(R.id.cheerPointText)).getText().toString());
        activity.findViewById(R.id.selectAll).performClick();
        activity.findViewById(R.id.sendButton).performClick();
        Game.settle(2);
        String sent = null;
        for (String r : GameServer.requests()) {
            if (r.startsWith("POST www-ard.bestelevenplus.jp/api/game/cheerFriend")) {
                sent = r;
            }
        }
        // Friend 2003 was already cheered: select-all skips it.
        assertTrue(String.valueOf(sent), sent.contains("2002") && sent.contains("2004"));
        assertFalse(sent.contains("2003"));
    }

    @Test
    public void acceptsAFriendlyMatchOffer() {
        FriendlyMatchSuggestActivity activity = Game.open(FriendlyMatchSuggestActivity.class, new Intent());
        assertTrue(GameServer.requests().toString().contains("api/newArrivedBox/newArrivedBox"));
        ListView list = (ListView) activity.findViewById(R.id.friendly_match_list);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("River Rovers", ((TextView) row.findViewById(R.id.text_name)).getText().toString());
        row.findViewById(R.id.friendly_button).performClick();
        Game.settle(2);
        assertTrue(GameServer.requests().toString().contains("api/friendlyMatch/target"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof FriendlyMatchDialog && dialog.isShowing());
    }
}
