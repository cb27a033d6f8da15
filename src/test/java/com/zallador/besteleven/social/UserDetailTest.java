/*
 * Drives UserDetailActivity under Robolectric while GameServer records requests and supplies
 * answers. Each test opens a profile through open(), where the user id chooses the case: a friend,
 * another user, the player's own profile, an NPC, a pending requester, or a friend short of fame
 * points. The test then clicks buttons and dialog actions and uses Game.settle so queued work and
 * server answers can run. Finally it checks the requests with asked(), and also the newest dialog
 * or the intent the screen started. signedIn runs before every test, so each test begins with a
 * session id and an expiry one day ahead of now.
 */
package com.zallador.besteleven.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.collection.PlayerCardActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.TextInputDialog;
import com.zallador.besteleven.friend.FriendlyMatchDialog;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.friend.UserHistoryActivity;
import com.zallador.besteleven.friend.UserRentalDialog;
import com.zallador.besteleven.friend.UserRentalSuccessDialog;
import com.zallador.besteleven.practiceMatch.PracticeMatchActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.view.FBTViewPager;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;
import unnamed.UserDetailPagerAdapter;

/** The profile screen: renting a friend's captain, friend requests, friendly and practice matches, club message, history, the team tab. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailTest {

    /**
     * Runs before each test: Game.server() first, then the session id and an expiry of now plus
     * one day, so the screens never see an expired session.
     */
    @Before
    public void signedIn() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
    }

    /**
     * Builds the intent the profile screen reads. userId is a long, so TargetUserId goes in as a
     * long extra, and the music path is added as a String extra. Game.open then starts the
     * activity with that intent.
     */
    private static UserDetailActivity open(long userId) {
        return Game.open(UserDetailActivity.class, new Intent().putExtra("TargetUserId", userId)
                .putExtra("ExtraMusic", "sound/mp3/18_bgm_information.mp3"));
    }

    /**
     * Checks for a substring in the string form of every recorded request. A path prefix or a bare
     * id matches if it appears anywhere in any request, but the check can't tell which request
     * held it or how many times it was sent.
     */
    private static boolean asked(String request) {
        return GameServer.requests().toString().contains(request);
    }

    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi") // 640x1136: the profile's record, its buttons and the header's lie in the window
    public void friendProfileRentsTheCaptainAndProposesAFriendlyMatch() {
        // User 1001 is a friend. The header shows the club name, and the primary button offers to
        // rent the captain.
        UserDetailActivity activity = open(1001);
        assertEquals("Blue Harbour FC", ((TextView) activity.findViewById(R.id.header_text_title)).getText().toString());
        // Checks that the record counts and every action button lie inside the 640x1136 window set
        // by this test's qualifiers.
        CollectionTest.assertInWindow(activity, R.id.text_total_lose_num, R.id.text_total_draw_num, R.id.botsonRankingListButton,
                R.id.historyListButton, R.id.primary_button, R.id.matchButton, R.id.leftButton, R.id.rightButton);
        Button rent = (Button) activity.findViewById(R.id.primary_button);
        assertEquals("Rent captain", rent.getText().toString());
        rent.performClick();
        // Lets the rental GET reach GameServer and its answer open the rental dialog, so the
        // latest dialog is the UserRentalDialog when it is read.
        Game.settle(2);
        assertTrue(asked("GET api.football.example/api/user/rental?TargetUserId=1001"));
        UserRentalDialog rental = (UserRentalDialog) ShadowDialog.getLatestDialog();
        rental.findViewById(2131560008).performClick(); // rent: 300 fame points, 100 needed
        Game.settle(2);
        assertTrue(asked("POST api.football.example/api/user/rental"));
        // The POST is answered with the success dialog, which replaces the rental dialog as the
        // latest one.
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserRentalSuccessDialog);

        // The match button asks the server for the match target. The dialog shows the team name
        // from that answer, not the header's club name.
        activity.findViewById(R.id.matchButton).performClick();
        Game.settle(2);
        assertTrue(asked("api/friendlyMatch/target?"));
        FriendlyMatchDialog match = (FriendlyMatchDialog) ShadowDialog.getLatestDialog();
        assertEquals("Silver Coast FC", ((TextView) match.findViewById(R.id.textTeamNameDialog)).getText().toString());
    }

    @Test
    public void otherUserGetsAFriendRequestAndAPracticeMatch() {
        // User 2001 is not a friend, so the practice layout's primary button carries the
        // friend-offer label. A click only asks for confirmation, and the POST is sent only after
        // OK.
        UserDetailActivity activity = open(2001);
        Button offer = (Button) activity.findViewById(R.id.practice_primary_button);
        assertEquals(activity.getString(R.string.friend_offer_button), offer.getText().toString());
        offer.performClick();
        AppAlertDialog confirm = (AppAlertDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_ok).performClick();
        Game.settle(2);
        assertTrue(asked("POST api.example/api/friend/offer"));
        // Only shows that the id appears somewhere in the recorded requests; it doesn't tie the id
        // to the offer's body.
        assertTrue(asked("2001"));

        // The action button starts PracticeMatchActivity directly, with no request. getLongExtra's
        // default of 0 makes the check fail if the id is missing or not stored as a long.
        activity.findViewById(R.id.actionButton).performClick();
        Intent practice = shadowOf(activity).getNextStartedActivity();
        assertEquals(PracticeMatchActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(2001L, practice.getLongExtra("targetUserId", 0));
    }

    @Test
    public void ownProfileSavesTheClubMessageAndOpensTheHistory() {
        // Id 1 is the player's own profile. Tapping the team info opens the club message editor
        // instead of any friend action.
        UserDetailActivity activity = open(1);
        activity.findViewById(R.id.teamInfoLayout).performClick();
        TextInputDialog input = (TextInputDialog) ShadowDialog.getLatestDialog();
        EditText edit = TextInputDialog.getEditText(input);
        edit.setText("");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE); // empty: refused
        // The empty text is refused with an alert, and no setMessage request is sent. The alert is
        // dismissed before the retry so the same editor is used again.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppAlertDialog);
        assertTrue(!asked("api/user/setMessage"));
        ShadowDialog.getLatestDialog().dismiss();
        // A non-empty message sent with the Done action posts setMessage.
        edit.setText("Good game");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Game.settle(2);
        assertTrue(asked("POST www.game-server.example/api/user/setMessage"));

        activity.findViewById(R.id.historyListButton).performClick();
        // Robolectric only records the started intent, so the test opens UserHistoryActivity
        // itself with that same intent.
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHistoryActivity.class.getName(), history.getComponent().getClassName());
        UserHistoryActivity historyScreen = Game.open(UserHistoryActivity.class, history);
        // Waits three steps for the history GET to be answered, then searches every text in the
        // history window for one entry.
        Game.settle(3);
        assertTrue(asked("GET api.football.example/api/user/history?"));
        assertTrue(RankingTest.texts(historyScreen.getWindow().getDecorView()).contains("Won the League 4 trophy"));
    }

    @Test
    public void npcProfileClosesWithTheErrorMessage() {
        // User 3001 is an NPC. The screen finishes while it opens and puts the error text into its
        // result intent under error_message.
        UserDetailActivity activity = open(3001);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.api_error_message_1000), shadowOf(activity).getResultIntent().getStringExtra("error_message"));
    }

    @Test
    public void teamTabShowsTheFormationAndOpensAPlayersCard() {
        UserDetailActivity activity = open(1001);
        // The right arrow moves the pager to page 1. settle(1) lets the page change run before the
        // team fragment's view is read.
        activity.findViewById(R.id.userDetailRightButton).performClick();
        Game.settle(1);
        FBTViewPager pager = (FBTViewPager) activity.findViewById(R.id.userDetailViewPager);
        assertEquals(1, pager.getCurrentItem());
        // The fragment is taken from the pager's adapter at index 1, so its view is the one the
        // pager shows after the change.
        View team = ((Fragment) ((UserDetailPagerAdapter) pager.getAdapter()).getItem(1)).getView();
        assertEquals("820", ((TextView) team.findViewById(R.id.text_view_offence_points)).getText().toString());
        assertEquals("4-4-2", ((TextView) team.findViewById(R.id.text_formation_name)).getText().toString());
        ViewGroup pitch = (ViewGroup) team.findViewById(R.id.player_layout_container);
        // The pitch shows two players here. Clicking the first one starts PlayerCardActivity with
        // its user card id as a long extra.
        assertEquals(2, pitch.getChildCount());
        pitch.getChildAt(0).performClick();
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(90001L, card.getLongExtra(PlayerCardActivity.EXTRA_USER_CARD_ID, 0));
        // The left arrow is inside the team page's own view and returns the pager to page 0.
        team.findViewById(R.id.userDetailLeftButton).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aReceivedRequestIsApprovedWithAFriendOffer() {
        // User 1003 has sent a request, so the primary button reads as approve, not as rent.
        UserDetailActivity activity = open(1003); // Mio has asked to be friends
        Button approve = (Button) activity.findViewById(R.id.primary_button);
        assertEquals(activity.getString(R.string.approve_friend), approve.getText().toString());
        approve.performClick();
        AppAlertDialog confirm = (AppAlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation title is the requester's name followed directly by the dialog message
        // string, with no separator.
        assertEquals("Mio" + activity.getString(R.string.friend_offer_dialog_message), ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        confirm.findViewById(R.id.btn_ok).performClick();
        Game.settle(2);
        // The offer body carries the requester's id as UserId. After the answer, the same button
        // changes to the requested label.
        assertTrue(asked("POST api.example/api/friend/offer {\"UserId\":1003}"));
        assertEquals(activity.getString(R.string.label_requested), approve.getText().toString());
    }

    @Test
    public void rentingIsRefusedWithTheShortageWhenFamePointsFallShort() {
        // Needed 120, held 100, so the dialog states a shortage of 120 - 100 = 20 and hides the
        // rent action instead of sending a POST.
        UserDetailActivity activity = open(1005); // a friend; 100 fame points of the 120 needed
        activity.findViewById(R.id.primary_button).performClick();
        Game.settle(2);
        UserRentalDialog rental = (UserRentalDialog) ShadowDialog.getLatestDialog();
        String shown = RankingTest.texts(rental.getWindow().getDecorView());
        assertTrue(shown, shown.contains("You need 20 more fame points."));
        assertEquals(View.GONE, rental.findViewById(2131558639).getVisibility()); // no rent action
    }
}
