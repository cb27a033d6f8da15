/*
 * Exercises the invite code screen and the friend offer screen against the server's request log,
 * with a signed-in session set up before each test. The first test chains search and offer: the
 * intent started by a successful search is opened as the offer screen, and a copy of that intent
 * with another code drives the error path. The second test drives the share dialog's three
 * choices, and the third follows a code-entry deep link. Each reads its outcomes from the latest
 * dialog, the next started activity or the recorded requests.
 */
package com.zallador.besteleven.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.SessionState;
import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.SearchFriend;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.invite.FriendOfferActivity;
import com.zallador.besteleven.invite.InviteCodeActivity;
import com.zallador.besteleven.social.twitter.PrepareRequestTokenActivity;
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
public class InviteCodeTest {

    /**
     * Runs before every test, so each opens its screens with a session that is still an hour from
     * expiring.
     */
    @Before
    public void signedIn() {
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
    }

    /**
     * My invite code, its count and reward show; an empty search is refused, an unknown code gets
     * the server's message, a known one opens the friend offer, which shows the friend and sends
     * the offer; a server error there offers the retry, which (the service being closed) leads to
     * the closed-service notice.
     */
    @Test
    public void showsMyCodeSearchesAFriendAndSendsTheOffer() {
        InviteCodeActivity invite = Game.open(InviteCodeActivity.class, new Intent());
        // These values are read without any settle, so they must already be shown when Game.open
        // returns.
        assertEquals("ABC123", text(invite.findViewById(R.id.text_invite_code)));
        assertEquals("Friends invited: 2", text(invite.findViewById(R.id.text_invite_num)));
        assertEquals("Reward for each friend you invite: Gold Scout Ticket", text(invite.findViewById(R.id.text_reward_name)));

        // Submitting with an empty field must show the invite_code_empty dialog before any settle.
        invite.findViewById(R.id.btn_invite_submit).performClick();
        assertEquals(invite.getString(R.string.invite_code_empty), text(ShadowDialog.getLatestDialog().findViewById(R.id.title)));
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) invite.findViewById(R.id.edit_invite_code)).setText("NOBODY");
        invite.findViewById(R.id.btn_invite_submit).performClick();
        Game.settle(2);
        assertEquals("No user has this invite code.", text(ShadowDialog.getLatestDialog().findViewById(R.id.title)));
        // An unknown code shows the server's message and must start no offer screen.
        assertEquals(null, shadowOf(invite).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) invite.findViewById(R.id.edit_invite_code)).setText("XYZ789");
        invite.findViewById(R.id.btn_invite_submit).performClick();
        Game.settle(2);
        // The body is matched as an exact string, so the code must be sent as the only field, with
        // this exact spacing.
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("/api/inviteCode/searchFriend {\"InviteCode\":\"XYZ789\"}")));
        Intent offer = shadowOf(invite).getNextStartedActivity();
        assertEquals(FriendOfferActivity.class.getName(), offer.getComponent().getClassName());
        // The found friend is passed as a serialized SearchFriend under the SearchFriend key, and
        // the offer intent is opened as is below.
        assertTrue(offer.getSerializableExtra("SearchFriend") instanceof SearchFriend);

        FriendOfferActivity friend = Game.open(FriendOfferActivity.class, offer);
        assertEquals("Blue Harbor FC", text(friend.findViewById(R.id.text_user_team_name)));
        assertEquals("(Lv12)", text(friend.findViewById(R.id.text_user_level)));
        assertEquals("(Rank 3)", text(friend.findViewById(R.id.text_rank)));
        // Two spaces separate the captain's name from the level text, so a change in that spacing
        // breaks this check.
        assertEquals("Captain K  Lv.20/50", text(friend.findViewById(R.id.text_player_info)));
        assertEquals("ID:XYZ789", text(friend.findViewById(R.id.text_friend_id)));
        friend.findViewById(R.id.btn_friend_offer_invite).performClick();
        Game.settle(2);
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("api.example/api/inviteCode/friendOffer {\"InviteCode\":\"XYZ789\"}")));
        Dialog sent = ShadowDialog.getLatestDialog();
        assertEquals(friend.getString(R.string.friend_offer_sent), text(sent.findViewById(R.id.title)));
        // Confirming the sent dialog must finish the offer screen.
        sent.findViewById(R.id.btn_ok).performClick();
        assertTrue(friend.isFinishing());

        // new Intent(offer) keeps the SearchFriend extra and adds an InviteCode extra of BUSY,
        // which must make the offer end in the error dialog.
        FriendOfferActivity busy = Game.open(FriendOfferActivity.class, new Intent(offer).putExtra("InviteCode", "BUSY"));
        busy.findViewById(R.id.btn_friend_offer_invite).performClick();
        Game.settle(2);
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals(busy.getString(R.string.dialog_error_message), text(retry.findViewById(R.id.title)));
        // The retry action sits on btn_cancel with the retry label; clicking it here starts
        // ServiceClosedActivity.
        assertEquals(busy.getString(R.string.error_dialog_retry_button), ((TextView) retry.findViewById(R.id.btn_cancel)).getText().toString());
        retry.findViewById(R.id.btn_cancel).performClick();
        assertEquals(ServiceClosedActivity.class.getName(), shadowOf(busy).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The share dialog's e-mail choice offers the message to a mail app; the tweet, without a
     * Twitter sign-in, opens the sign-in, which cannot reach Twitter here and closes; Facebook
     * opens its login, which cannot reach Facebook here: it comes back unsigned, the session closes
     * as a failed login and nothing is posted.
     */
    @Test
    public void sharesByMailTweetAndFacebook() {
        InviteCodeActivity invite = Game.open(InviteCodeActivity.class, new Intent());
        // All three choices below are clicked on this same share dialog object, so it must still
        // take clicks after each choice's own dialog is confirmed.
        invite.findViewById(R.id.btn_invite_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();

        share.findViewById(R.id.btn_share_email).performClick();
        assertEquals("Join my team! (Mail)\nhttp://www.game-server.example/invite?c=ABC123", text(ShadowDialog.getLatestDialog().findViewById(R.id.subtitle)));
        // Confirming starts a chooser; the wrapped mail intent must carry the fixed subject.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Play with me", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        share.findViewById(R.id.btn_share_twitter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent signIn = null;
        // The sign-in starts only after asynchronous work, so the next started activity is polled
        // for up to ten settles.
        for (int i = 0; i < 10 && signIn == null; i++) {
            Game.settle(1);
            signIn = shadowOf(invite).getNextStartedActivity();
        }
        assertEquals(PrepareRequestTokenActivity.class.getName(), signIn.getComponent().getClassName());
        // The sign-in is built from the started intent and settled up to twenty times. Since it
        // cannot reach Twitter, it must finish on its own within that limit.
        PrepareRequestTokenActivity twitter = org.robolectric.Robolectric.buildActivity(PrepareRequestTokenActivity.class, signIn).setup().get();
        for (int i = 0; i < 20 && !twitter.isFinishing(); i++) {
            Game.settle(1);
        }
        assertTrue(twitter.isFinishing());

        share.findViewById(R.id.btn_share_facebook).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Game.settle(2);
        Intent login = shadowOf(invite).getNextStartedActivity();
        assertEquals("com.facebook.LoginActivity", login.getComponent().getClassName());
        // A cancelled result with null data is returned to the screen, as when the login is left.
        // After that, the Facebook session must be in CLOSED_LOGIN_FAILED, with no dialog showing
        // and no activity started.
        shadowOf(invite).receiveResult(login, Activity.RESULT_CANCELED, null);
        Game.settle(1);
        assertEquals(SessionState.CLOSED_LOGIN_FAILED, com.facebook.Session.getActiveSession().getState());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(invite).getNextStartedActivity());
    }

    /**
     * A deep link to the code entry without a code (bestelevenplus://inviteCodeEntry): the screen
     * starts no empty search, and its back button goes back.
     */
    @Test
    public void aCodeEntryLinkWithoutACodeOpensTheScreenAndGoesBack() {
        // Registration is set so the link goes to the code entry screen rather than to resource
        // download.
        com.zallador.besteleven.application.BestElevenApp.getPreferences().setIsRegistered(true);
        Activity link = org.robolectric.Robolectric.buildActivity(com.zallador.besteleven.url.scheme.ActivityFromUrl.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bestelevenplus://inviteCodeEntry"))
                        .setClassName("com.obrovex.bestelevenplus", com.zallador.besteleven.url.scheme.ActivityFromUrl.class.getName())).setup().get();
        Intent entry = shadowOf(link).getNextStartedActivity();
        assertEquals(InviteCodeActivity.class.getName(), entry.getComponent().getClassName());

        InviteCodeActivity invite = Game.open(InviteCodeActivity.class, entry);
        assertEquals("ABC123", text(invite.findViewById(R.id.text_invite_code)));
        // No dialog showing means the code-less link started no search that would have drawn the
        // empty-code refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The back handler is called directly and must finish the screen.
        invite.onPreviousScreenClick();
        assertTrue(invite.isFinishing());
    }

    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }
}
