/*
 * Opens the raid event's match start for event 601 through the "EventId" extra, with a capital E
 * unlike the quiz's "eventId". It checks that the screen asked GameServer for that event's raid
 * target and shows both team names. It then checks that exactly one of its two decks offers the
 * game-point refill, and that the start control launches GameMatchAnimationActivity with type 7
 * and deck 1.
 */
package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.event.game.start.scene.EventGameStartActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

/** The raid event's match start, opened as nativelink://raid_event?eventId= opens it. */
@RunWith(RobolectricTestRunner.class)
public class EventGameStartTest {

    @Test
    public void theRaidMatchShowsBothTeamsAndItsDecksAndStartsWithTheDefaultDeck() {
        Game.server();
        Session.getInstance().setSessionId("session-raid");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // The extra key is case-sensitive: "EventId" is the one this screen reads, and a
        // lower-case key would leave the event unset.
        EventGameStartActivity start = Game.open(EventGameStartActivity.class, new Intent().putExtra("EventId", 601));
        Game.settle(3);
        // The request log is flattened to one string, so contains matches both the path and its
        // query "EventId=601".
        assertTrue(GameServer.requests().toString().contains("/api/RaidEvent/TargetUser?EventId=601"));
        assertEquals("Riverside FC", ((TextView) start.findViewById(R.id.activity_event_game_start_team_name_mine)).getText().toString());
        assertEquals("Iron Giants", ((TextView) start.findViewById(R.id.activity_event_game_start_team_name_against)).getText().toString());

        // the deck that needs more game points than the team has (4 of 3) offers the refill instead
        ViewGroup decks = start.findViewById(R.id.activity_event_game_start_text_deck);
        assertEquals(2, decks.getChildCount());
        int refills = 0;
        // Counts decks whose refill view is VISIBLE; GONE and INVISIBLE both count 0. With two
        // decks, where one needs 4 points and the team has 3, the count is 1.
        for (int i = 0; i < decks.getChildCount(); i++) {
            refills += decks.getChildAt(i).findViewById(R.id.fragment_select_deck_get_ep).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, refills);

        start.findViewById(R.id.activity_event_game_start_controls_start).performClick();
        // The click has to start the match straight away; if nothing started, the next line throws
        // NullPointerException.
        Intent match = shadowOf(start).getNextStartedActivity();
        assertEquals(GameMatchAnimationActivity.class.getName(), match.getComponent().getClassName());
        // Both extras default to 0, so a missing "type" or "deckId" fails the assertion instead of
        // passing by chance.
        assertEquals(7, match.getIntExtra("type", 0));
        assertEquals(1, match.getIntExtra("deckId", 0));
    }
}
