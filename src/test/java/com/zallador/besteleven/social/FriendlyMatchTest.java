/*
 * Tests accepting a friendly match offer against the stub server, which answers each requesting
 * user differently. The first test accepts the first offer in the news box. The dialog must load
 * the target before it shows, the acceptance must post an approval, and a win alert must follow.
 * The second test builds the offer dialog directly from the stub's target JSON, changing only the
 * user id. This drives the lose, busy, failed and server error alerts in turn. Each answer is
 * awaited by polling until the latest dialog is an AppAlertDialog.
 */
package com.zallador.besteleven.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.FriendlyMatchTarget;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.FriendlyMatchDialog;
import com.zallador.besteleven.newbox.NewBoxActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/** Accepting a friendly match offered in the news box, and the answers the match can bring. */
@RunWith(RobolectricTestRunner.class)
public class FriendlyMatchTest {

    @Before
    public void signedIn() {
        // The stub server and a session valid for a day are set before the news box opens.
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static AppAlertDialog answer() {
        // Polls until an AppAlertDialog is the latest dialog, since the answer arrives only after
        // the server replies.
        GachaTest.until(() -> ShadowDialog.getLatestDialog() instanceof AppAlertDialog);
        return (AppAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void anOfferInTheNewsBoxIsAccepted() {
        // as the home header's match notice opens the news box
        NewBoxActivity box = Game.open(NewBoxActivity.class, new Intent().putExtra("Match", true));
        ListView list = ((PullToRefreshListView) box.findViewById(R.id.match_list)).getRefreshableView();
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("River Rovers", ((TextView) row.findViewById(R.id.match_team_name)).getText().toString());
        row.findViewById(R.id.match_approve_button).performClick();
        // The offer dialog appears only after the target request, so the test waits for it before
        // checking that request.
        GachaTest.until(() -> ShadowDialog.getLatestDialog() instanceof FriendlyMatchDialog);
        assertTrue(GameServer.requests().toString(), GachaTest.asked("/api/friendlyMatch/target?TargetUserId=2002"));
        FriendlyMatchDialog offer = (FriendlyMatchDialog) ShadowDialog.getLatestDialog();
        assertEquals(box.getString(R.string.accept_match), text(offer, R.id.txt_confirmation_message));
        assertEquals("River Rovers", text(offer, R.id.textTeamNameDialog));

        offer.findViewById(R.id.button_send_request).performClick();
        AppAlertDialog result = answer();
        // The expected body ends after the response field, so later fields in the body do not
        // break the match.
        assertTrue(GachaTest.asked("POST api.game-server.example/api/newbox/friendlyMatch {\"RequestUserId\":2002,\"Response\":\"approve\""));
        assertEquals(box.getString(R.string.match_win_title), text(result, R.id.title));
        assertTrue(text(result, R.id.subtitle), text(result, R.id.subtitle).contains("River Rovers"));
        // The subtitle must name the team and include the match time in the app's own date format.
        assertTrue(text(result, R.id.subtitle), text(result, R.id.subtitle).contains("2016年8月1日 20:00"));
    }

    @Test
    public void lostBusyFailedAndServerErrorAnswers() throws IOException {
        NewBoxActivity box = Game.open(NewBoxActivity.class, new Intent().putExtra("Match", true));
        // Read from a path relative to the working directory, so the test must run from the
        // project directory.
        String target = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/friendlyMatch/target.json")), "UTF-8");
        int[] users = { 2003, 2004, 2005, 2006 };
        // Titles line up with the users by index. The lose title is preceded by the opponent's
        // team name.
        String[] titles = { "Green Hill SC" + box.getString(R.string.match_lose_title), box.getString(R.string.opponent_busy_title),
                box.getString(R.string.match_failed_title), box.getString(R.string.match_server_error_title) };
        for (int i = 0; i < users.length; i++) {
            // The replace only matches this exact spacing of the user id. If the JSON is formatted
            // differently, nothing changes and every round targets the same user.
            FriendlyMatchTarget t = Client.sGson.fromJson(target.replace("\"UserId\": 2001", "\"UserId\": " + users[i]), FriendlyMatchTarget.class);
            // Built directly with the accept-request mode instead of through the news box row.
            FriendlyMatchDialog offer = new FriendlyMatchDialog(box, FriendlyMatchDialog.DIALOG_ACCEPT_REQUEST, t);
            offer.show();
            offer.findViewById(R.id.button_send_request).performClick();
            AppAlertDialog result = answer();
            assertEquals(titles[i], text(result, R.id.title));
            // Only the server error round checks its subtitle.
            if (i == 3) {
                assertEquals("The match server is down.", text(result, R.id.subtitle)); // the server's own message
            }
            result.dismiss();
            // Clearing the latest dialog makes the next round's wait see only the new answer, not
            // the alert just dismissed.
            ShadowDialog.reset();
        }
    }
}
