/*
 * Walks the invite screen through its share paths in one sequence. It waits for the share messages
 * to load, then clicks share buttons by raw resource id, switching the shadowed SIM state between
 * two clicks of the same button and confirming dialogs with btn_ok. Each outcome is read from the
 * latest dialog or the next started activity. Later steps rely on the dialogs of earlier ones
 * having been dismissed or confirmed first.
 */
package com.zallador.besteleven.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.invite.ChallengerActivity;
import com.zallador.besteleven.social.twitter.PrepareRequestTokenActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class ChallengerTest {

    /**
     * The invite screen loads its share messages; SMS without a SIM card is refused, with one it
     * offers the SMS text; mail offers the message to a mail app; the tweet opens the Twitter
     * sign-in and Facebook its login screen (neither service is in reach here, so nothing is posted).
     */
    @Test
    public void loadsMessagesAndSharesBySmsMailTweetAndFacebook() {
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        ChallengerActivity challenger = Game.open(ChallengerActivity.class, new Intent());
        // Loading is asynchronous: the loop settles until getUserSnsMessage is non-null, at most
        // ten times, and the request check below then fails if the messages never arrived.
        for (int i = 0; i < 10 && ChallengerActivity.getUserSnsMessage(challenger) == null; i++) {
            Game.settle(1);
        }
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("api.football.example/api/user/snsMessage?MessageType=1")));

        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // With no SIM, the click must show a refusal dialog, whose title is compared with a string
        // read by raw resource id.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        challenger.findViewById(2131558525).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(challenger.getString(2131165479), ((TextView) refused.findViewById(R.id.title)).getText().toString());
        refused.dismiss();

        // Clicking the same button with a ready SIM must show the SMS message and the invite link
        // joined by a newline.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        challenger.findViewById(2131558525).performClick();
        assertEquals("Join my team! (SMS)\nhttp://www.game-server.example/invite?c=ABC123",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subtitle)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        challenger.findViewById(2131558523).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Confirming this dialog starts a chooser whose wrapped intent carries the mail message
        // and link as EXTRA_TEXT.
        Intent chooser = shadowOf(challenger).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Join my team! (Mail)\nhttp://www.game-server.example/invite?c=ABC123",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        challenger.findViewById(2131558524).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent signIn = null;
        // The sign-in starts only after asynchronous work, so the next started activity is polled
        // for up to ten settles. If it never appears, signIn stays null and the assertion below
        // throws.
        for (int i = 0; i < 10 && signIn == null; i++) {
            Game.settle(1);
            signIn = shadowOf(challenger).getNextStartedActivity();
        }
        assertEquals(PrepareRequestTokenActivity.class.getName(), signIn.getComponent().getClassName());

        challenger.findViewById(2131558522).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The login activity is only started and never driven, so nothing is posted.
        Game.settle(2);
        assertEquals("com.facebook.LoginActivity", shadowOf(challenger).getNextStartedActivity().getComponent().getClassName());
    }
}
