/*
 * Tests the friend list screen against the stub server, which answers the list request once per
 * tab through ViewType. The first test checks the friend and request counts and the first row. It
 * then opens that friend's profile and runs the delete path: select a friend, reject, confirm, and
 * a delete request naming that friend. The second test switches to the received requests tab by a
 * touch and reads its first row. Rows are built directly from the list's adapter rather than taken
 * from the screen.
 */
package com.zallador.besteleven.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.FriendActivity;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/** The friend list: friends, received requests, deleting and rejecting. */
@RunWith(RobolectricTestRunner.class)
public class FriendTest {

    @Before
    public void signedIn() {
        // The stub server and a session valid for a day are set before the screen opens.
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
    }

    private static View row(FriendActivity activity, int position) {
        // PullToRefreshListView wraps a ListView, and the rows live in that inner list.
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.list_view)).getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        // A ListView with header views wraps its adapter in HeaderViewListAdapter. Unwrapping it
        // makes position 0 the first friend rather than a header.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        // A null convertView makes the adapter build a fresh row. Clicks on that row reach only
        // the listeners the adapter attaches to it.
        return adapter.getView(position, null, list);
    }

    @Test
    public void friendListShowsFriendsOpensAProfileAndDeletes() {
        FriendActivity activity = Game.open(FriendActivity.class, new Intent());
        // The first page asks from index 0 for 25 entries, with ViewType 1 for friends.
        assertTrue(GameServer.requests().toString().contains("GET api.example/api/friend/friend/getFriendList?StartIndex=0&Count=25&ViewType=1"));
        assertEquals("Friends 2/50", ((Button) activity.findViewById(R.id.friendsButton)).getText().toString());
        assertEquals("Requests 1", ((Button) activity.findViewById(R.id.pendingRequestsButton)).getText().toString());
        RankingTest.headerOnTop(activity);
        View first = row(activity, 0);
        assertEquals("Blue Harbour FC", ((TextView) first.findViewById(R.id.item_name)).getText().toString());
        assertEquals("Aoi (Lv24)", ((TextView) first.findViewById(R.id.item_level)).getText().toString());

        first.findViewById(R.id.overview_layout).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1001L, profile.getLongExtra("TargetUserId", 0));

        Button reject = (Button) activity.findViewById(R.id.rejectButton);
        // With no friend selected, reject must show no AppAlertDialog. The assertion's message
        // reads "dialog" when one appeared.
        reject.performClick(); // nothing selected: no dialog
        assertEquals(null, ShadowDialog.getLatestDialog() instanceof AppAlertDialog ? "dialog" : null);
        activity.findViewById(R.id.openButton).performClick();
        Game.settle(1);
        // After the open button, the first row's accept button selects that friend, and this must
        // enable reject.
        row(activity, 0).findViewById(R.id.btn_accept).performClick();
        assertTrue(reject.isEnabled());
        reject.performClick();
        AppAlertDialog confirm = (AppAlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the alert sends the delete. The check expects exactly the selected user's id
        // in the request body.
        confirm.findViewById(R.id.btn_ok).performClick();
        Game.settle(2);
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("POST api.example/api/friend/deleteFriends {\"UserIds\":[1001]}"));
    }

    @Test
    public void receivedRequestsTabShowsTheRequests() {
        FriendActivity activity = Game.open(FriendActivity.class, new Intent());
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, at a point inside the button, so this relies on the tab
        // switching on touch-down without any click.
        activity.findViewById(R.id.pendingRequestsButton).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Game.settle(2);
        // The received requests tab asks for the same page with ViewType 2.
        assertTrue(GameServer.requests().toString().contains("getFriendList?StartIndex=0&Count=25&ViewType=2"));
        assertEquals("Green Hill SC", ((TextView) row(activity, 0).findViewById(R.id.item_name)).getText().toString());
    }
}
