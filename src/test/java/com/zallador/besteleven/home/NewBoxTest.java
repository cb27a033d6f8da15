/*
 * Opens NewBoxActivity and works through its tabs with touches and clicks, checking the request
 * that each gift, match, friend or notice action sends and the dialog or screen that follows. The
 * helper row switches tabs by dispatching a touch, then binds the first data row from the list's
 * adapter, so every test acts on rows built the same way. The helper last picks the newest API
 * request other than the box's own newArrivedBox load, which lets each action's request be checked
 * once the test has settled. Each test sets a session id with a future expiry before opening the
 * box.
 */
package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.graphics.ColorUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.newbox.GiftFragment;
import com.zallador.besteleven.newbox.NewBoxActivity;
import com.zallador.besteleven.newbox.NoticeActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/** The news box, opened as the home screen's news button opens it: notices, gifts, match and friend requests. */
@RunWith(RobolectricTestRunner.class)
public class NewBoxTest {

    @Test
    public void giftsAreReceivedAndRequestsAnswered() {
        // A session id whose expiry lies a day ahead is set before the box opens and makes its
        // first request.
        Game.server();
        Session.getInstance().setSessionId("session-newbox");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        NewBoxActivity box = Game.open(NewBoxActivity.class, new Intent());
        // Opening the box requests its contents at once, and a fragment must already sit in the
        // container.
        assertTrue(GameServer.requests().toString().contains("/api/newArrivedBox/newArrivedBox"));
        assertTrue(box.getFragmentManager().findFragmentById(R.id.fragment_container) != null);

        // gifts: one by its row's button, then all by the tab's button
        View gift = row(box, R.id.gift_tab, R.id.new_box_list);
        assertEquals("Energy drink", ((TextView) gift.findViewById(R.id.gift_item_text)).getText().toString());
        // The row's exchange button sends a gift request carrying the gift's id, 501, and a dialog
        // then confirms receipt.
        gift.findViewById(R.id.gift_exchange_button).performClick();
        Game.settle(2);
        assertTrue(last(), last().contains("/api/newbox/gift") && last().contains("501"));
        assertEquals("You received the gift.", text(ShadowDialog.getLatestDialog(), R.id.title));
        // The dialog is dismissed so that the next getLatestDialog returns the one the tab's
        // button opens, not this one.
        ShadowDialog.getLatestDialog().dismiss();
        // The tab's button receives every gift at once. The test checks only that a dialog shows.
        box.findViewById(R.id.gift_button).performClick();
        Game.settle(2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // a friendly-match request: accepting looks the team up and offers the match; declining asks, then sends
        View match = row(box, R.id.match_tab, R.id.match_list);
        assertEquals("River Rovers", ((TextView) match.findViewById(R.id.match_team_name)).getText().toString());
        assertEquals("Rank 2", ((TextView) match.findViewById(R.id.match_rank)).getText().toString());
        // Accepting first looks the requesting team up, then offers the match in a dialog, which
        // is dismissed unanswered.
        match.findViewById(R.id.match_approve_button).performClick();
        Game.settle(2);
        assertTrue(last(), last().contains("/api/friendlyMatch/target"));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.dismiss();
        // Rejecting opens a confirmation first. Only its OK sends the reject for request 2002.
        match.findViewById(R.id.match_reject_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Game.settle(2);
        assertTrue(last(), last().contains("/api/newbox/friendlyMatch") && last().contains("2002"));

        // a friend request: approving sends at once; declining asks first
        View friend = row(box, R.id.friend_tab, R.id.friend_list);
        assertEquals("Hill Town", ((TextView) friend.findViewById(R.id.request_team_name)).getText().toString());
        // Approving sends at once, carrying request 2003 and the word approve.
        friend.findViewById(R.id.request_approve_button).performClick();
        Game.settle(2);
        assertTrue(last(), last().contains("/api/newbox/friendRequest") && last().contains("2003") && last().contains("approve"));
        // Declining asks first. OK on that dialog sends the same path with reject.
        friend.findViewById(R.id.request_deny_button).performClick();
        AppAlertDialog ask = (AppAlertDialog) ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_ok).performClick();
        Game.settle(2);
        assertTrue(last(), last().contains("/api/newbox/friendRequest") && last().contains("reject"));
    }

    /** A reload counts 11 unread gifts; pulling up loads the gifts from 10, whose box counts 25, so the next pull loads those from 20. */
    @Test
    public void aGiftPageThatCountsMoreGiftsLetsTheNextPageLoad() {
        Game.server();
        Session.getInstance().setSessionId("session-newbox");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        NewBoxActivity box = Game.open(NewBoxActivity.class, new Intent());
        row(box, R.id.gift_tab, R.id.new_box_list);
        GiftFragment gifts = (GiftFragment) box.getFragmentManager().findFragmentById(R.id.fragment_container);
        // updateNewBox receives an unread count of 11 with an empty list, as a reload would. The
        // list then knows that more gifts exist than its first page of ten.
        gifts.updateNewBox(new Gson().fromJson("{\"AppData\":{\"UnReadGiftCount\":11,\"GiftList\":[]}}", NewBox.class));
        int before = GameServer.requests().size();
        View list = box.findViewById(R.id.new_box_list);
        // Each pass drags the list up from y 300 to y 100 in three events sharing one timestamp,
        // which asks for the next page. The first pull must start at 10, and because that page's
        // answer counts 25, the second must start at 20.
        for (int page = 0; page < 2; page++) {
            long now = SystemClock.uptimeMillis();
            for (int[] at : new int[][] {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 100}}) {
                list.dispatchTouchEvent(MotionEvent.obtain(now, now, at[0], 10, at[1], 0));
            }
            Game.settle(2);
        }
        // Only requests made after the reload are joined into one string and searched for both
        // page queries.
        String asked = GameServer.requests().subList(before, GameServer.requests().size()).toString();
        assertTrue(asked, asked.contains("StartIndex=10&Count=10&TYPE=Gift") && asked.contains("StartIndex=20&Count=10&TYPE=Gift"));
    }

    /** At 640x1136 the Matches tab's word stands on one line, and each tab's word reads on its tab; a row of the notice tab marks the notice read, then opens the notice's page under its title. */
    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNoticeOpensFromTheNoticeList() {
        android.graphics.BitmapFactory.decodeFile("src/main/res/drawable/button_red.png"); // the first decode on this thread, not an image loader's
        Game.server();
        Session.getInstance().setSessionId("session-newbox");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        NewBoxActivity box = Game.open(NewBoxActivity.class, new Intent());
        // In the 640x1136 configuration, the Matches tab's label must fit its width on a single
        // line.
        assertEquals(1, ((TextView) box.findViewById(R.id.match_tab)).getLayout().getLineCount());
        for (int id : new int[] {R.id.notice_tab, R.id.gift_tab}) { // selected, unselected; #CD4A4F reaches 4.48:1 at most, on white
            TextView tab = box.findViewById(id);
            // Each tab is drawn into a bitmap of its own size. The pixel one in from the left edge
            // at mid-height is taken as the background behind the word and compared with the text
            // colour.
            Bitmap drawn = Bitmap.createBitmap(tab.getWidth(), tab.getHeight(), Bitmap.Config.ARGB_8888);
            tab.draw(new Canvas(drawn));
            assertTrue(ColorUtils.calculateContrast(tab.getCurrentTextColor(), drawn.getPixel(1, tab.getHeight() / 2)) > 4.4);
        }
        View row = row(box, R.id.notice_tab, R.id.notice_list);
        // The title is read before the click, so it can be compared with the header of the screen
        // that opens.
        String title = ((TextView) row.findViewById(R.id.text_notice_title)).getText().toString();
        // The row click first sends the notice request that marks the notice read, and only then
        // starts the notice screen.
        row.performClick();
        Game.settle(2);
        assertTrue(last(), last().contains("/api/newbox/notice"));

        // The started intent is opened as a real NoticeActivity. Its header must equal the row's
        // title, and its web view must have loaded a page under the notice path.
        NoticeActivity notice = Game.open(NoticeActivity.class, shadowOf(box).getNextStartedActivity());
        assertEquals(title, notice.getHeaderTitle());
        assertTrue(shadowOf((WebView) notice.findViewById(R.id.notice_web_view)).getLastLoadedUrl().startsWith("http://www.game-server.example/notice/"));
    }

    /** Touches the tab as a finger does, then binds the new tab's first row. */
    private static View row(NewBoxActivity box, int tab, int list) {
        // ACTION_DOWN alone switches the tab. Settling one round lets the new tab's list fill
        // before a row is bound.
        long now = SystemClock.uptimeMillis();
        box.findViewById(tab).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Game.settle(1);
        ListView rows = ((PullToRefreshListView) box.findViewById(list)).getRefreshableView();
        // Position getHeaderViewsCount() skips any header rows that the pull-to-refresh list puts
        // ahead of the data, so the first data row is bound. A null convertView makes the adapter
        // build a fresh view.
        return rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
    }

    /**
     * Scans from the newest request back and returns the first one containing /api/ but not
     * newArrivedBox. It returns "" when none exists, which fails every contains check that uses
     * it.
     */
    private static String last() {
        java.util.List<String> all = GameServer.requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).contains("/api/") && !all.get(i).contains("newArrivedBox")) {
                return all.get(i);
            }
        }
        return "";
    }

    /**
     * Reads a dialog TextView's text by id, the same way for every dialog the tests check.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
