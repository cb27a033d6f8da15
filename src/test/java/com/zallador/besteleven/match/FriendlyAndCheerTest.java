/*
 * Covers the cheer screen and the friendly-match offer screen, with loggedIn setting up the server
 * and a one-hour session before each test. The cheer test selects all friends, sends the cheer and
 * reads the posted request back from the server log. The offer tests accept an offer, reject one
 * and handle an empty offer list, each opening the screen with the extras its caller would pass.
 * Replies arrive through Game.settle, so each check comes after the settle that delivers the reply
 * it reads.
 */
package com.zallador.besteleven.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataGameSchedule;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.FriendActivity;
import com.zallador.besteleven.friend.FriendlyMatchDialog;
import com.zallador.besteleven.game.schedule.CheerFriendActivity;
import com.zallador.besteleven.game.schedule.FriendlyMatchSuggestActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.testing.InWindow;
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
        // The two schedule ids pick the match the cheers go to; startIndex 0 and count 10 ask for
        // the first page of friends.
        Intent intent = new Intent().putExtra("scheduleId", 303).putExtra("scheduleDetailId", 3031).putExtra("startIndex", 0).putExtra("count", 10);
        CheerFriendActivity activity = Game.open(CheerFriendActivity.class, intent);
        // The friend list is fetched by a GET with query parameters, while the send below is a
        // POST to the same path.
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.startsWith("GET ") && r.contains("/api/game/cheerFriend?")));
        assertEquals("30pt", ((TextView) activity.findViewById(R.id.cheerPointText)).getText().toString());
        View selectAll = activity.findViewById(R.id.selectAll);
        // The select-all control must lie inside the window, or a player could not reach it.
        InWindow.assertInside(selectAll);
        selectAll.performClick();
        // Selecting all must also enable the send button.
        assertTrue(selectAll.isSelected() && activity.findViewById(R.id.sendButton).isEnabled());
        activity.findViewById(R.id.sendButton).performClick();
        Game.settle(2);
        // Keeps the last POST to the cheer path, so a repeated send would be the one checked.
        String sent = null;
        for (String r : GameServer.requests()) {
            if (r.startsWith("POST ") && r.contains("/api/game/cheerFriend")) {
                sent = r;
            }
        }
        // Friend 2003 was already cheered: select-all skips it.
        assertTrue(String.valueOf(sent), sent.contains("2002") && sent.contains("2004"));
        assertFalse(sent.contains("2003"));
        // The send reloads the list: one tap on the new select-all chooses them again.
        selectAll = activity.findViewById(R.id.selectAll);
        selectAll.performClick();
        assertTrue(selectAll.isSelected() && activity.findViewById(R.id.sendButton).isEnabled());
    }

    @Test
    public void acceptsAFriendlyMatchOffer() {
        FriendlyMatchSuggestActivity activity = Game.open(FriendlyMatchSuggestActivity.class, new Intent());
        assertTrue(GameServer.requests().toString().contains("api/newArrivedBox/newArrivedBox"));
        ListView list = (ListView) activity.findViewById(R.id.friendly_match_list);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("River Rovers", ((TextView) row.findViewById(R.id.text_name)).getText().toString());
        // Accepting asks the server for the target team, then shows the friendly-match dialog.
        row.findViewById(R.id.friendly_button).performClick();
        Game.settle(2);
        assertTrue(GameServer.requests().toString().contains("api/friendlyMatch/target"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof FriendlyMatchDialog && dialog.isShowing());
    }

    /** Rejecting an offer: the question, then the reject reaches the server and the offers reload. */
    @Test
    public void rejectsAFriendlyMatchOffer() {
        FriendlyMatchSuggestActivity activity = Game.open(FriendlyMatchSuggestActivity.class, new Intent());
        ListView list = (ListView) activity.findViewById(R.id.friendly_match_list);
        list.getAdapter().getView(0, null, list).findViewById(R.id.ignore_button).performClick();
        AppAlertDialog question = (AppAlertDialog) ShadowDialog.getLatestDialog();
        // Counting requests before OK lets the sublist below hold only what the reject caused: the
        // reject itself and the reload of offers.
        int before = GameServer.requests().size();
        question.findViewById(R.id.btn_ok).performClick();
        Game.settle(2);
        String sent = GameServer.requests().subList(before, GameServer.requests().size()).toString();
        assertTrue(sent, sent.contains("api/newbox/friendlyMatch") && sent.contains("reject") && sent.contains("api/newArrivedBox/newArrivedBox"));
        // A new dialog, not the question, must be showing after the reject.
        assertTrue(ShadowDialog.getLatestDialog() != question && ShadowDialog.getLatestDialog().isShowing());
    }

    /** With no offers (and the schedule's data), the screen offers to open the friends list. */
    @Test
    public void withoutOffersOpensTheFriends() {
        // An empty JSON object gives a schedule with only default fields, which is enough for the
        // screen to open.
        AppDataGameSchedule schedule = Client.sGson.fromJson("{}", AppDataGameSchedule.class);
        FriendlyMatchSuggestActivity activity = Game.open(FriendlyMatchSuggestActivity.class, new Intent().putExtra("schedule", schedule));
        // Feeding an empty match list directly hides the list and leaves the button that opens the
        // friends list.
        activity.setNewBox(Client.sGson.fromJson("{\"Code\":0,\"AppData\":{\"MatchList\":[]}}", NewBox.class));
        assertEquals(View.GONE, activity.findViewById(R.id.list_layout).getVisibility());
        activity.findViewById(R.id.btn_open).performClick();
        assertEquals(FriendActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
