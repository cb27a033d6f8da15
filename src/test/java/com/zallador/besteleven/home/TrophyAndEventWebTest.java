/*
 * Exercises the trophy, event web and staff pages, each opened directly with the extras its caller
 * would pass, after the server and a one-day session are set up. The trophy tests load another
 * user's collection and the player's own one. The own collection also covers the detail dialog,
 * setting a favourite and sharing by mail. The event tests feed a page URL and a native share link
 * to the web screen, and check the load-error text for a page the server lacks. Dialogs are found
 * with last(), and started activities are polled from the Robolectric shadow.
 */
package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.WebViewActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.event.webview.view.EventShareDialog;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.testing.InWindow;
import com.zallador.besteleven.trophy.view.ShareDialogTrophy;
import com.zallador.besteleven.trophy.view.TrophyDetailDialog;
import com.zallador.besteleven.trophy.scene.TrophyActivity;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/** The trophy collection (opened as a profile opens it: another's, and one's own with detail, favourite and share), the event web screen (as the home event button opens it) and the staff credits page (as the info tab opens it). */
@RunWith(RobolectricTestRunner.class)
public class TrophyAndEventWebTest {

    @Test
    public void trophiesLoadAndTheEventPageOpensAndSharesByMail() {
        Game.server();
        Session.getInstance().setSessionId("session-trophy");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // 2002 is not the user id from the preferences, so the screen shows someone else's
        // trophies; the own-collection test passes that id instead.
        TrophyActivity trophies = Game.open(TrophyActivity.class, new Intent().putExtra("TargetUserId", 2002L));
        Game.settle(5);
        assertTrue(GameServer.requests().toString().contains("/api/user/trophyList/get"));
        // A set adapter shows that the pager built its pages once the trophy list returned.
        assertNotNull(((ViewPager) trophies.findViewById(R.id.pager)).getAdapter());

        String url = "http://www.game-server.example/event/top";
        EventWebViewActivity event = Game.open(EventWebViewActivity.class, new Intent().putExtra("url", url));
        Game.settle(3);
        WebView web = event.findViewById(R.id.event_web_view);
        // The web view must load exactly the URL passed in the "url" extra.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // the page's share link asks for the facebook, twitter and mail buttons
        EventWebViewActivity.getWebViewClient(event).shouldOverrideUrlLoading(web, "nativelink://sns?messageType=6&fb=1&tw=1&ml=1&sm=0");
        Game.settle(2);
        Dialog sheet = last(EventShareDialog.class);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.dialog_share_btn_email).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.dialog_share_btn_sms).getVisibility());
        sheet.findViewById(R.id.dialog_share_btn_email).performClick();
        // Tapping mail first asks for confirmation, whose text puts the subject and the message on
        // two lines.
        Dialog confirm = last(AppAlertDialog.class);
        assertEquals("Play with me\nJoin my team! (Mail)", ((TextView) confirm.findViewById(R.id.subtitle)).getText().toString());
        confirm.findViewById(R.id.btn_ok).performClick();
        Intent mail = shadowOf(event).getNextStartedActivity();
        // The started intent wraps the mail intent as its EXTRA_INTENT, so the subject is read
        // from the inner one.
        assertEquals("Play with me", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi") // 640x1136 pixels, the game's design size
    public void anEventPageTheServerLacksShowsTheLoadErrorMessage() {
        Game.server();
        Session.getInstance().setSessionId("session-trophy");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // The server lacks this page, so the web view fails to load it and the error view is
        // shown.
        EventWebViewActivity event = Game.open(EventWebViewActivity.class, new Intent().putExtra("url", "http://www.game.example/cup/reward45"));
        View error = event.findViewById(R.id.event_web_view_error);
        // The error view must lie inside the window at the design size and hold the app's
        // load-error string.
        InWindow.assertInside(error);
        assertEquals(event.getString(R.string.web_view_load_error), ((TextView) error).getText().toString());
    }

    @Test
    public void ownTrophyDetailSetsTheFavouriteAndTheSheetSharesByEmail() {
        Game.server();
        Session.getInstance().setSessionId("session-trophy");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // Passing the user id from the preferences makes this the player's own collection, which
        // also asks the server for the share message text.
        long me = BestElevenApp.getPreferences().getUserId();
        TrophyActivity trophies = Game.open(TrophyActivity.class, new Intent().putExtra("TargetUserId", me));
        Game.settle(5);
        assertTrue(GameServer.requests().toString().contains("/api/user/snsMessage"));
        assertEquals(View.VISIBLE, trophies.findViewById(R.id.frame_layout_trophy_num1).getVisibility());
        // The first slot shows a count of 3 while the third slot stays invisible, so both a filled
        // and an empty place are checked.
        assertEquals("3", ((TextView) trophies.findViewById(R.id.frame_layout_trophy_num1).findViewById(R.id.tv_number)).getText().toString());
        assertEquals(View.INVISIBLE, trophies.findViewById(R.id.view_trophy2).getVisibility());

        trophies.findViewById(R.id.view_trophy0).performClick();
        Game.settle(3);
        Dialog detail = last(TrophyDetailDialog.class);
        assertEquals("http://www.game-server.example/trophy/101.html",
                shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl());
        // In the detail dialog this button sets the shown trophy as the favourite; the request
        // must name trophy 101, the one whose page loaded.
        detail.findViewById(R.id.retry_btn).performClick();
        Game.settle(2);
        String set = GameServer.requests().get(GameServer.requests().size() - 1);
        assertTrue(set, set.contains("/api/user/setTrophy") && set.contains("\"TrophyId\":101"));
        assertTrue(last(AppAlertDialog.class).isShowing());
        detail.findViewById(R.id.close_btn).performClick();
        Game.settle(1);
        // Going back after the favourite changed must tell the caller to reload, through the
        // should_reload result extra.
        trophies.onPreviousScreenClick();
        assertTrue(shadowOf(trophies).getResultIntent().getBooleanExtra("should_reload", false));

        trophies.findViewById(R.id.trophy_favorite_button).performClick();
        // The fourth button of the share sheet is mail, so its confirmation carries the invite
        // link after the message.
        last(ShareDialogTrophy.class).findViewById(R.id.fourth_button).performClick();
        Dialog confirm = last(AppAlertDialog.class);
        assertEquals("Join my team! (Mail)\nhttp://www.game-server.example/invite?c=ABC123",
                ((TextView) confirm.findViewById(R.id.subtitle)).getText().toString());
        confirm.findViewById(R.id.btn_ok).performClick();
        Intent mail = shadowOf(trophies).getNextStartedActivity();
        // Mail is offered through a chooser, whose inner intent carries the subject.
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals("Play with me", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void staffCreditsFromTheInfoTabShowTheirPage() {
        Game.server();
        Session.getInstance().setSessionId("session-home");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        // Opening home starts another activity at once; this poll discards it, so the next poll
        // returns the one the staff button starts.
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.button_option_9).performClick();
        WebViewActivity staff = Game.open(WebViewActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("http://media.game.example/html/staff.html",
                shadowOf((WebView) staff.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(staff.findViewById(R.id.web_view).isShown());
        // The page loaded, so the error view stays hidden.
        assertFalse(staff.findViewById(R.id.web_view_error).isShown());
    }

    /**
     * Returns the dialog of the given type that comes last in getShownDialogs, since each later
     * match replaces an earlier one; returns null when none matches.
     */
    private static Dialog last(Class<? extends Dialog> type) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d)) {
                found = d;
            }
        }
        return found;
    }
}
