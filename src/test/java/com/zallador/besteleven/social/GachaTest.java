/*
 * Tests the scout list: loading the list and its pages from GameServer, the tab dial, a list with
 * one scout, the gift dialog on a new intent, and the links the scout page's web view sends back
 * to the app. signedIn installs the server, a session valid for a day, and enough reported free
 * storage for a reveal. scoutPage finds the page on show and reports its load as finished, so
 * tests can pass links to its WebViewClient. tap waits out the one-second guard between scout
 * taps, and until polls for slow server answers. A scout with nothing to pay posts scout/Execute
 * and starts GachaAnimation; paid scouts go through a shop or a confirm dialog, and errors and low
 * storage end in dialogs.
 */
package com.zallador.besteleven.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zallador.besteleven.R;
import com.zallador.besteleven.animationvideo.GachaAnimation;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.gacha.GachaWebViewFragment;
import com.zallador.besteleven.shop.ShopItemsActivity;

import com.zallador.besteleven.api.model.InitialAppData;
import com.zallador.besteleven.api.model.ScoutList;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.Utils;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import standin.GameServer;

/** The scout list. */
@RunWith(RobolectricTestRunner.class)
public class GachaTest {

    /**
     * Runs before each test; the session expires a day ahead, and one test moves the expiry into
     * the past on purpose.
     */
    @Before
    public void signedIn() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // ShadowStatFs uses 4096-byte blocks by default, so 100000 available blocks report about
        // 400 MB under the application folder; the low-storage case later lowers this to 100
        // blocks.
        ShadowStatFs.registerStats(Utils.getApplicationFolder(), 100000, 100000, 100000); // free space for the reveal
    }

    /** At 640x1136: the background lies behind the whole screen, the tab switch, the next arrow (with its sign), the page and the header's buttons in the window. */
    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    public void scoutListLoadsTheScouts() {
        GachaActivity activity = Game.open(GachaActivity.class, new Intent());
        Game.settle(3);
        // The list request comes first, then the page of group 1; both must appear in the request
        // log after three seconds.
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("GET www.game-server.example/api/scout/List"));
        assertTrue(GameServer.requests().toString().contains("/scout/page?groupId=1"));
        assertFalse(activity.isFinishing());
        CollectionTest.assertInWindow(activity, R.id.ai_changeTabClickFrame, R.id.ei_rightArrow, R.id.ba_viewPager, R.id.leftButton, R.id.rightButton);
        assertEquals(">", ((TextView) activity.findViewById(R.id.ei_rightArrow)).getText().toString());
        // Equal heights show that the background view spans the root's full height.
        assertEquals(activity.findViewById(R.id.ba_root).getHeight(), activity.findViewById(R.id.baseView).getHeight());
    }

    @Test
    public void theTabSwitchShowsTheNextScout() {
        GachaActivity activity = Game.open(GachaActivity.class, new Intent());
        android.view.View dial = activity.findViewById(R.id.ai_changeTabClickFrame);
        dial.performClick();
        // One second lets the dial's rotation and the page change finish before either is read.
        Game.settle(1);
        assertEquals(1, activity.getActivePage());
        assertEquals(-180f, dial.getRotation(), 0.1f); // two scouts: half a turn
    }

    @Test
    public void aOneScoutListShowsWithoutArrows() {
        // The individual extra makes the screen load the individual scout list instead of the
        // usual one.
        GachaActivity activity = Game.open(GachaActivity.class, new Intent().putExtra(GachaActivity.IS_INDIVIDUAL_EXTRA, true));
        Game.settle(2); // the stand-in's individual list (scout/Individual) holds one scout
        // With a single page there is nowhere to move, so the left arrow is left unclickable.
        assertFalse(activity.findViewById(R.id.secondary_gacha_header_arrow_left).isClickable());
        assertEquals(1, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.ba_viewPager)).getAdapter().getCount());
        assertFalse(activity.isFinishing());
    }

    /** Scouting once more from a gift's result comes back to the scout list (singleTop) with the gift flag: the gift dialog shows, not the offline one. */
    @Test
    public void scoutingAgainFromAGiftShowsTheGiftDialog() {
        // The controller is kept so that newIntent can deliver a second intent to this same
        // activity, as a singleTop launch does, instead of starting another one.
        ActivityController<GachaActivity> list = Robolectric.buildActivity(GachaActivity.class, new Intent()).setup();
        Game.settle(3);
        list.newIntent(new Intent(list.get(), GachaActivity.class).putExtra(GachaActivity.IS_GIFT_EXTRA, true));
        Game.settle(1);
        assertEquals(list.get().getString(R.string.gacha_gift_title), title(ShadowDialog.getLatestDialog()));
    }

    /** Lets the game run until the condition holds (the server's answers and image downloads take real time), at most 15 s. */
    static void until(java.util.function.BooleanSupplier condition) {
        // The loop stops as soon as the condition holds, so quick answers cost no extra time;
        // after 15 rounds it simply ends, and the caller's next assertion reports the failure.
        for (int i = 0; i < 15 && !condition.getAsBoolean(); i++) {
            Game.settle(1);
        }
    }

    static boolean asked(String request) {
        // The whole request log is matched as one string, so any part of any request counts, JSON
        // bodies included, as the ScoutId checks rely on.
        return GameServer.requests().toString().contains(request);
    }

    /** The scout page's web view of the page on show, after its page has loaded (as the WebView reports it). */
    static WebViewClient scoutPage(GachaActivity activity) {
        // Each scout page is a GachaWebViewFragment tagged with its page index; only the one
        // matching the active page is used.
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof GachaWebViewFragment && GachaWebViewFragment.getPage((GachaWebViewFragment) f) == activity.getActivePage()) {
                WebView web = (WebView) f.getView().findViewById(R.id.gacha_web_view);
                WebViewClient client = shadowOf(web).getWebViewClient();
                // onPageFinished is called here with the last loaded URL, as a device's WebView
                // would call it after loading, so the page's client is ready for links.
                client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
                return client;
            }
        }
        throw new AssertionError("no scout page on show");
    }

    @Test
    public void tabLinksSwitchThePickUpCardsAndTheScoutLinkRunsTheScout() {
        GachaActivity activity = Game.open(GachaActivity.class, new Intent());
        WebViewClient page = scoutPage(activity);
        // Links are fed straight to shouldOverrideUrlLoading with a null view, which is how the
        // page's nativelink calls reach the app.
        page.shouldOverrideUrlLoading(null, "nativelink://ScoutTabSwitch?tabIndex=1");
        // INVISIBLE hides the cards but keeps their space in the layout.
        assertEquals(android.view.View.INVISIBLE, activity.findViewById(R.id.ba_scoutCardLL).getVisibility()); // no pick-up card on tab 1
        page.shouldOverrideUrlLoading(null, "nativelink://ScoutTabSwitch?tabIndex=0");
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.ba_scoutCardLL).getVisibility());
        // With needCoin 0 and isCharge 0 the scout runs at once without a dialog, and the POST
        // body carries the type, id and count taken from the link.
        page.shouldOverrideUrlLoading(null, "nativelink://ScoutExec?scoutId=5&scoutType=2&executeNum=1&needCoin=0&isCharge=0");
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(asked("POST www.game-server.example/api/scout/Execute {\"ScoutType\":2,\"ScoutId\":5,\"ExecuteNum\":1}"));
        Intent reveal = shadowOf(activity).getNextStartedActivity();
        assertEquals(GachaAnimation.class.getName(), reveal.getComponent().getClassName());
        assertEquals(1, reveal.getIntExtra("ExecNum", 0));
        assertEquals(99, reveal.getIntExtra("type", 0)); // ticket scout
    }

    /** The server refusing the session's renewal (its login of user 3003 answers code 1): the list's and a scout's loading dialogs still close. */
    @Test
    public void aRefusedSessionClosesTheLoadingDialogs() {
        // User 3003 is the account whose login the server refuses with code 1.
        BestElevenApp.getPreferences().setInitialAppData(new Gson().fromJson("{\"UserId\":3003,\"Secret\":\"s3\",\"GameId\":3003}", InitialAppData.class));
        GachaActivity activity = Game.open(GachaActivity.class, new Intent());
        WebViewClient page = scoutPage(activity);
        // An expiry a minute in the past makes the next request renew the session through that
        // login.
        Session.getInstance().setDateExpires(DateTime.now().minusMinutes(1));
        tap(activity, page, "nativelink://ScoutExec?scoutId=5&scoutType=2&executeNum=1&needCoin=0&isCharge=0");
        until(() -> asked("login?UserId=3003"));
        Game.settle(1);
        assertFalse(loading());
        // Opening the list again checks the list's own loading dialog under the same refused
        // renewal, after the scout's dialog was checked above.
        Game.open(GachaActivity.class, new Intent());
        Game.settle(1);
        assertFalse(loading());
    }

    private static boolean loading() {
        // Every dialog ever shown is kept, so only those still showing count, of either loading
        // kind.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && (d instanceof LoadingDialog || d instanceof LoadingDialogWithTips));
    }

    private static String title(android.app.Dialog dialog) {
        return ((android.widget.TextView) dialog.findViewById(R.id.title)).getText().toString();
    }

    private static void tap(GachaActivity activity, WebViewClient page, String link) {
        Game.settle(2); // past the 1 s guard of the last tap
        page.shouldOverrideUrlLoading(null, link);
    }

    @Test
    public void pageLinksPaidScoutsAndErrorsTakeTheirPaths() {
        GachaActivity activity = Game.open(GachaActivity.class, new Intent());
        WebViewClient page = scoutPage(activity);
        // Any link that is not a nativelink opens the full web page screen, with the url parameter
        // decoded and the title passed as headerTitle.
        page.shouldOverrideUrlLoading(null, "http://www.game-server.example/scout/rates?url=http%3A%2F%2Fwww.game-server.example%2Fevent%2Ftop&title=Rates");
        Intent rates = shadowOf(activity).getNextStartedActivity(); // any other link: the full web page
        assertEquals(EventWebViewActivity.class.getName(), rates.getComponent().getClassName());
        assertEquals("http://www.game-server.example/event/top", rates.getStringExtra("url"));
        assertEquals("Rates", rates.getStringExtra("headerTitle"));
        int before = GameServer.requests().size();
        // needCoin 1 with isCharge 1 means the items are lacking: the not-enough-items dialog
        // shows, and its OK opens the shop.
        tap(activity, page, "nativelink://ScoutExec?scoutId=5&scoutType=2&executeNum=1&needCoin=1&isCharge=1");
        AppAlertDialog shop = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.gacha_not_enough_items), title(shop));
        shop.findViewById(R.id.btn_ok).performClick();
        assertEquals(ShopItemsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // needCoin 0 with isCharge 1 asks for confirmation first and sends nothing until OK is
        // pressed.
        tap(activity, page, "nativelink://ScoutExec?scoutId=6&scoutType=2&executeNum=1&needCoin=0&isCharge=1");
        AppAlertDialog confirm = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.gacha_execute_confirm), title(confirm));
        assertEquals(before, GameServer.requests().size()); // nothing asked before OK
        confirm.findViewById(R.id.btn_ok).performClick();
        until(() -> asked("\"ScoutId\":6"));
        Game.settle(1);
        assertEquals(activity.getString(R.string.scout_error_title), title(ShadowDialog.getLatestDialog())); // code 1001: cost over

        // Scout 7's failure offers a retry button, found by collecting every text in the dialog's
        // window.
        tap(activity, page, "nativelink://ScoutExec?scoutId=7&scoutType=2&executeNum=1&needCoin=0&isCharge=0");
        until(() -> asked("\"ScoutId\":7"));
        Game.settle(1);
        assertTrue(RankingTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(activity.getString(R.string.error_dialog_retry_button)));

        // With 4096-byte blocks, 100 blocks give 409,600 bytes, too little for the reveal.
        ShadowStatFs.registerStats(Utils.getApplicationFolder(), 100, 100, 100); // 400 KB free
        tap(activity, page, "nativelink://ScoutExec?scoutId=5&scoutType=2&executeNum=1&needCoin=0&isCharge=0");
        // The dialog type is checked first, so title() only reads the title view of an
        // AppAlertDialog.
        until(() -> ShadowDialog.getLatestDialog() instanceof AppAlertDialog && title(ShadowDialog.getLatestDialog()).equals(activity.getString(R.string.message_when_not_enough_storage_title)));
        assertEquals(activity.getString(R.string.message_when_not_enough_storage_title), title(ShadowDialog.getLatestDialog()));
        assertEquals(null, shadowOf(activity).getNextStartedActivity()); // a warning instead of the reveal
    }
}
