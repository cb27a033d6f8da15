/*
 * Drives the area cup screens through Robolectric. Each test starts GameServer and gives the
 * Session an id and an expiry one day ahead, then opens AreaGameTopActivity for an event id and
 * checks the request it sent and what it shows. The event id picks the server's answer: 31 gives
 * interim standings and 33 gives no area ranking. From the top screen the tests follow its
 * buttons: the cards button starts the area list for a result, and the deck setting button starts
 * the info page. Each started intent is reopened with Game.open so the next screen can be checked.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.areacup.AreaGameTopActivity;
import com.zallador.besteleven.areacup.AreaGameTargetListActivity;
import com.zallador.besteleven.areacup.AreaGameTopListActivity;
import com.zallador.besteleven.areacup.AreaGameTopUrlActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class AreaGameTopTest {

    @Test
    public void topShowsInterimStandingsSortedAndOpensTheAreaList() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // The event id goes in as the "eventId" extra and comes back in the request's EventId
        // query, which the next assertion checks.
        AreaGameTopActivity a = Game.open(AreaGameTopActivity.class, new Intent().putExtra("eventId", 31));
        assertTrue(GameServer.requests().toString().contains("AreaGame/Top?EventId=31"));
        // interim status: the top three by rank
        assertEquals("South", ((TextView) a.findViewById(R.id.standings_team1)).getText().toString());
        assertEquals("North", ((TextView) a.findViewById(R.id.standings_team2)).getText().toString());
        assertEquals("West", ((TextView) a.findViewById(R.id.standings_team3)).getText().toString());
        // the user's points, rank, win points and goal difference
        assertEquals("120pt(Rank 15.)", ((TextView) a.findViewById(R.id.rank_box_rank)).getText().toString());
        assertEquals("Points 9 / 4 GD", ((TextView) a.findViewById(R.id.rank_box_win)).getText().toString());
        // The area list is started for a result, so it is found with
        // getNextStartedActivityForResult rather than getNextStartedActivity, and its request code
        // is checked as well.
        a.findViewById(R.id.cards).performClick();
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AreaGameTopListActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1001, next.requestCode);
    }

    @Test
    public void areaListShowsTheAreasByRankAndAnotherAreaOpensItsOpponents() {
        AreaGameTopActivity top = openTop();
        top.findViewById(R.id.cards).performClick();
        // The intent the top screen started is passed on unchanged, so the list screen gets the
        // same eventId 31 extra, which then shows up again on the opponents intent.
        AreaGameTopListActivity a = Game.open(AreaGameTopListActivity.class, shadowOf(top).getNextStartedActivityForResult().intent);
        ListView list = a.findViewById(R.id.areaListListView);
        // Robolectric lays out no ListView rows until populateItems runs, and without it
        // getChildAt would return null.
        shadowOf(list).populateItems();
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("South", ((TextView) list.getChildAt(0).findViewById(R.id.areaAreaListItem)).getText().toString());
        assertEquals("6100 pt", ((TextView) list.getChildAt(0).findViewById(R.id.detailAreaListItem)).getText().toString());
        // the own area (North, 2nd) cannot be chosen
        assertFalse(list.getChildAt(1).findViewById(R.id.actionAreaListItem).isClickable());
        // Tapping the action button on the first row, South, starts the opponent list for that
        // area with request code 1002 and the area and event ids as extras.
        list.getChildAt(0).findViewById(R.id.actionAreaListItem).performClick();
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AreaGameTargetListActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1002, next.requestCode);
        assertEquals(2, next.intent.getIntExtra("areaId", 0));
        assertEquals(31, next.intent.getIntExtra("eventId", 0));
    }

    @Test
    public void areaInfoPageLoadsTheEventUrlWithTheSessionAndShowsTheRanks() {
        AreaGameTopActivity top = openTop();
        // The deck setting button starts the info page with a plain startActivity, so
        // getNextStartedActivity is used here.
        top.findViewById(R.id.deck_setting).performClick();
        AreaGameTopUrlActivity a = Game.open(AreaGameTopUrlActivity.class, shadowOf(top).getNextStartedActivity());
        WebView web = a.findViewById(R.id.topUrlWebView);
        assertEquals("http://www.game.example/area/info", shadowOf(web).getLastLoadedUrl());
        // The session id set in openTop, "s1", is sent as a bearer token in the Authorization
        // header with the page load.
        assertEquals("Bearer s1", shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
        // The text joins the user's area rank and own rank, 2 and 15, which come from the same
        // event 31 data as the top screen's rank box.
        assertEquals("Your area: No.2 You: No.15", ((TextView) a.findViewById(R.id.infoText)).getText().toString());
    }

    @Test
    public void theFinalRankingOpensWhenTheServerSendsNoAreaRanking() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        AreaGameTopActivity a = Game.open(AreaGameTopActivity.class, new Intent().putExtra("eventId", 33));
        assertTrue(GameServer.requests().toString().contains("AreaGame/Top?EventId=33"));
        // When the server sends no area ranking, the ranking box is shown and the first ranking
        // table is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ranking_box).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.plo_ranking_table1).getVisibility());
    }

    /**
     * This is the shared setup for the tests that begin on event 31's top screen, and it returns
     * the activity Game.open gives back.
     */
    private static AreaGameTopActivity openTop() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        return Game.open(AreaGameTopActivity.class, new Intent().putExtra("eventId", 31));
    }
}
