/*
 * Drives the event web page's link handling under Robolectric. It opens EventWebViewActivity on an
 * event URL, takes the WebViewClient the page set on its WebView, and feeds it one link after
 * another through shouldOverrideUrlLoading. After each link it checks what followed: the intent
 * taken from the activity shadow's queue, the latest dialog, or the requests GameServer has
 * logged. Game.settle runs between links, and links that fetch data first get more of it before
 * their result is checked.
 */
package com.zallador.besteleven.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.areacup.AreaGameStartGameActivity;
import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.event.webview.view.EventShareDialog;
import com.zallador.besteleven.quiz.QuizMainActivity;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.url.scheme.ActivityFromUrl;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class UrlClientTest {

    /**
     * The links of an event page (the game's web pages route them alike): shop, a full-screen
     * page, mail, a cup entry (its confirmation), a championship match (its target loads, then the
     * match start), the cup battle, a quiz, a trade scout, a share (its messages load, then the
     * share dialog), any other native link through ActivityFromUrl, a web address that the page
     * loads itself, and a scout (the page closes behind it).
     */
    @Test
    public void webPageLinksRouteToTheirScreens() {
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        EventWebViewActivity page = Game.open(EventWebViewActivity.class, new Intent().putExtra("url", "http://www.game-server.example/event/top"));
        WebView web = (WebView) page.findViewById(R.id.event_web_view);
        // Calling the client directly acts as if the page followed a link, with nothing loaded;
        // true means the app took the link, and false leaves it to the WebView.
        WebViewClient links = shadowOf(web).getWebViewClient();

        assertTrue(links.shouldOverrideUrlLoading(web, "nativelink://shop"));
        // getNextStartedActivity removes the intent it returns, so each check sees only what the
        // link just before it started.
        assertEquals(ShopItemsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(links.shouldOverrideUrlLoading(web, "nativelink://coin"));
        // The coin link is still taken (true), but nothing shows on this queue yet; after
        // Game.settle the same link starts ActivityFromUrl for result further down.
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        Game.settle(1);
        assertTrue(links.shouldOverrideUrlLoading(web, "nativelink://full_webview?url=http%3A%2F%2Fwww.game-server.example%2Fevent%2Ftop&title=Event"));
        Intent full = shadowOf(page).getNextStartedActivity();
        assertEquals(EventWebViewActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("http://www.game-server.example/event/top", full.getStringExtra("url"));
        assertEquals("Event", full.getStringExtra("headerTitle"));

        Game.settle(1);
        assertTrue(links.shouldOverrideUrlLoading(web, "mailto:support@support.example"));
        Intent mail = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@support.example", mail.getDataString());

        Game.settle(1);
        // With detail and confirm the cup link asks first: Enter%20the%20cup%3F decodes to the
        // dialog title "Enter the cup?" and Tonight becomes its subtitle. The mode=0 cup link
        // further down has neither and opens CupBattleActivity at once.
        assertTrue(links.shouldOverrideUrlLoading(web, "nativelink://cupBattle?url=x&eventId=3&detail=Enter%20the%20cup%3F&confirm=Tonight"));
        assertEquals("Enter the cup?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        assertEquals("Tonight", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subtitle)).getText().toString());

        Game.settle(1);
        assertTrue(links.shouldOverrideUrlLoading(web, "nativelink://coin"));
        Intent other = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(ActivityFromUrl.class.getName(), other.getComponent().getClassName());
        assertEquals("nativelink://coin", other.getStringExtra("url"));

        Game.settle(1);
        assertTrue(links.shouldOverrideUrlLoading(web, "nativelink://championship?eventId=5&targetUserId=501"));
        // The championship link goes to the server first: eventId and targetUserId go out as
        // EventId=5 and TargetUserId=501. settle(3) leaves room for the reply before the start of
        // AreaGameStartGameActivity with event id 5 is checked.
        Game.settle(3);
        // Logged requests read "METHOD host/path?query", so contains matches the path and query
        // whatever the method and host.
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("/api/Championship/TargetUser?EventId=5&TargetUserId=501")));
        org.robolectric.shadows.ShadowActivity.IntentForResult champs = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(AreaGameStartGameActivity.class.getName(), champs.intent.getComponent().getClassName());
        assertEquals(5, champs.intent.getIntExtra(AreaGameStartGameActivity.EXTRA_EVENT_ID, 0));

        Game.settle(1);
        assertTrue(links.shouldOverrideUrlLoading(web, "nativelink://cupBattle?mode=0&eventId=3"));
        assertEquals(3, shadowOf(page).getNextStartedActivity().getIntExtra(CupBattleActivity.EXTRA_EVENT_ID, 0));
        Game.settle(1);
        assertTrue(links.shouldOverrideUrlLoading(web, "nativelink://question_list?eventId=7"));
        assertEquals(QuizMainActivity.class.getName(), shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Game.settle(1);
        assertTrue(links.shouldOverrideUrlLoading(web, "nativelink://trade_scout?TradeScoutId=4&EventId=9"));
        assertEquals(TradeScoutPlayerSelectActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        Game.settle(1);
        assertTrue(links.shouldOverrideUrlLoading(web, "nativelink://sns?messageType=3&fb=1&tw=1&ml=1&sm=0"));
        // Like the championship link, the share link first requests its messages (MessageType=3),
        // and the EventShareDialog is checked only after that.
        Game.settle(2);
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("/api/user/snsMessage?MessageType=3")));
        assertTrue(ShadowDialog.getLatestDialog() instanceof EventShareDialog);

        Game.settle(1);
        // A plain web address is not taken over: false lets the WebView load it in place.
        assertFalse(links.shouldOverrideUrlLoading(web, "http://www.game-server.example/notice/2"));
        Game.settle(1);
        assertTrue(links.shouldOverrideUrlLoading(web, "nativelink://scout?groupId=2"));
        assertEquals(2, shadowOf(page).getNextStartedActivity().getIntExtra("groupIdExtra", 0));
        // The scout link both starts its screen with group id 2 and finishes the event page behind
        // it.
        assertTrue(page.isFinishing());
    }
}
