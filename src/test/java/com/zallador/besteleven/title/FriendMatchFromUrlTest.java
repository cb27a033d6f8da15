/*
 * Follows a friendly-match deep link from ActivityFromUrl to the request screen. The link's tu
 * value becomes the id extra; opening the screen fetches the target team, whose fields are read by
 * view id; the footer button sends the request, and the success dialog names the team. A second
 * screen, opened with an unknown id, checks the error path. Both screens share the one signed-in
 * session set at the start.
 */
package com.zallador.besteleven.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.url.scheme.ActivityFromUrl;
import com.zallador.besteleven.url.scheme.FriendMatchRequestFromUrl;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class FriendMatchFromUrlTest {

    /**
     * A friendly-match link opens home, then the request screen for the linked team, which shows
     * the team and what a win or a loss brings, and sends the request; an unknown team gets the
     * server's message and no team.
     */
    @Test
    public void linkShowsTheTeamAndSendsTheRequest() {
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        // DeepLinkTest shows that an unregistered user is routed to resource download instead, so
        // registration is set before the link is built.
        BestElevenApp.getPreferences().setIsRegistered(true);
        Activity link = Robolectric.buildActivity(ActivityFromUrl.class, new Intent(Intent.ACTION_VIEW, Uri.parse("bestelevenplus://friendlyMatchRequest?tu=2001"))
                .setClassName("com.obrovex.bestelevenplus", ActivityFromUrl.class.getName())).setup().get();
        // The link starts two activities: the first intent read back is the request screen and the
        // second is home.
        Intent request = shadowOf(link).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(link).getNextStartedActivity().getComponent().getClassName());
        assertEquals(FriendMatchRequestFromUrl.class.getName(), request.getComponent().getClassName());
        // The tu value 2001 arrives as the string "2001" in the id extra, while the request body
        // later carries it as the number 2001.
        assertEquals("2001", request.getStringExtra("id"));

        FriendMatchRequestFromUrl screen = Game.open(FriendMatchRequestFromUrl.class, request);
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("api.example/api/friendlyMatch/target?TargetUserId=2001")));
        assertEquals("Silver Coast FC", text(screen, R.id.friend_match_team_name_text));
        assertEquals("(Lv20)", text(screen, R.id.friend_match_team_level_text));
        assertEquals("Lv 30/50", text(screen, R.id.friend_match_captain_level_text));
        assertEquals("330", text(screen, R.id.friend_match_after_win_fame_point_text));
        assertEquals("1190", text(screen, R.id.footer_text_after_lose));
        assertEquals(View.GONE, screen.findViewById(R.id.owner_layout).getVisibility());

        screen.findViewById(R.id.button_ok_footer).performClick();
        Game.settle(2);
        // The request is matched by its path and by the single JSON field, so the rest of the body
        // may change without breaking the check.
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("api.example/api/friendlyMatch/request") && r.contains("\"TargetUserId\":2001")));
        assertEquals("Silver Coast FC" + screen.getString(R.string.fri_request_success_text1),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());

        // An intent with only an id extra is enough to open the screen directly. With 9999 the
        // lookup fails, so the latest dialog carries the server's text and the team name stays
        // empty.
        FriendMatchRequestFromUrl unknown = Game.open(FriendMatchRequestFromUrl.class, new Intent().putExtra("id", "9999"));
        assertEquals("This team cannot be found.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        assertEquals("", text(unknown, R.id.friend_match_team_name_text));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
