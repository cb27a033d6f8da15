/*
 * Follows a championship link from the event web page to a match. A nativelink URL handed to the
 * page's WebViewClient makes the app request the target user and then start
 * AreaGameStartGameActivity for a result in champions mode. That screen, opened with the same
 * intent, shows the opposing team and the point cost of its one deck. Its regular dispatch button
 * then starts GameMatchAnimationActivity, carrying the event id and target user id taken from the
 * link.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.areacup.AreaGameStartGameActivity;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class ChampionshipTest {

    @Test
    public void championshipLinkLoadsTheTargetAndItsDeckScreenStartsAChampionsMatch() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        EventWebViewActivity page = Game.open(EventWebViewActivity.class, new Intent()
                .putExtra("url", "http://www.game.example/championship").putExtra("headerTitle", "Championship"));
        // The link goes straight to the page's client, the same call the web view makes on
        // navigation, so no page has to load first.
        EventWebViewActivity.getWebViewClient(page).shouldOverrideUrlLoading((WebView) page.findViewById(R.id.event_web_view),
                "nativelink://championship?eventId=50&targetUserId=601");
        // The target user request and the start of the next screen follow the link's handling, and
        // three settles let them finish before the request log is read.
        Game.settle(3);
        assertTrue(GameServer.requests().toString().contains("Championship/TargetUser?EventId=50&TargetUserId=601"));
        ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(AreaGameStartGameActivity.class.getName(), next.intent.getComponent().getClassName());
        assertTrue(next.intent.getBooleanExtra(AreaGameStartGameActivity.EXTRA_CHAMPS, false));

        AreaGameStartGameActivity start = Game.open(AreaGameStartGameActivity.class, next.intent);
        assertEquals("Champion FC", ((TextView) start.findViewById(R.id.area_name_text)).getText().toString());
        // one deck: the points sit in the right-hand box, 4 GP less the deck's 2
        assertTrue(((TextView) start.findViewById(R.id.health_icon_right)).getText().toString().endsWith("4\u21922"));
        start.findViewById(R.id.dispatch_regular).performClick();
        Intent game = shadowOf(start).getNextStartedActivity();
        assertEquals(GameMatchAnimationActivity.class.getName(), game.getComponent().getClassName());
        // On this path the match type extra is 5, and both ids keep their values from the link,
        // with the target user passed as a long.
        assertEquals(5, game.getIntExtra("type", 0));
        assertEquals(50, game.getIntExtra("eventId", 0));
        assertEquals(601L, game.getLongExtra("targetUserId", 0));
    }
}
