/*
 * Checks CupBattleActivity, the cup battle hub, and the screens it opens. The hub holds three
 * cards in flippers: cup, challenge match and players bet. A tap on a back card turns the
 * carousel, and Game.settle lets the turn finish before the front card's views are used. Several
 * tests pin the screen to 320x568 dp at xhdpi so pixel positions can be checked against a
 * 640-pixel width. clearOfBackCards checks that the raised back cards do not cover the front
 * card's text. Every test opens the hub through open with an event id that selects the server's
 * data, and leave clears the shared card cache after each test.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.cupbattle.CupBattleGroupRankingActivity;
import com.zallador.besteleven.cupbattle.PlayersBetActivity;
import com.zallador.besteleven.cupbattle.animation.HexagonItemInflater;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.testing.InWindow;
import com.zallador.besteleven.utils.Session;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class CupBattleHubTest {

    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi") // 640x1136 pixels, the game's design size
    public void hubLoadsTheCupAndShowsItsLeagueState() {
        CupBattleActivity a = open(40);
        // The request log is passed as the failure message, so a missing request shows what was
        // actually sent.
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("cupBattle/top?EventId=40"));
        assertEquals("Group A: 2nd", ((TextView) a.findViewById(R.id.league_explanation)).getText().toString());
        View card = a.findViewById(R.id.cup_holder_flipper);
        int[] at = new int[2];
        card.getLocationOnScreen(at);
        // At xhdpi each dp is two pixels, so 320 dp is 640 pixels, and the card must have width
        // and lie fully between pixel 0 and 640; for example, a card at x 40 with width 560 ends
        // at 600 and passes.
        assertTrue(at[0] + "+" + card.getWidth(), card.getWidth() > 0 && at[0] >= 0 && at[0] + card.getWidth() <= 640);
    }

    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    public void rivalCardsShowTheRivalsLeagueRank() {
        CupBattleActivity a = open(45);
        // The hub's own league rank is shown before any turn, but the rival's rank only appears on
        // the challenge card once that card is turned to the front.
        assertEquals("Rank 3", ((TextView) a.findViewById(R.id.textViewBattleLeagueRank)).getText().toString());
        a.findViewById(R.id.challenge_match_holder_flipper).performClick();
        // Two settles let the turn finish before the rival's rank and title lines are read.
        Game.settle(2);
        assertEquals("Rank 5", ((TextView) a.findViewById(R.id.textViewAbstractLeuaguerank_0)).getText().toString());
        // the raised back cards leave the front challenge card's title lines readable
        clearOfBackCards(a, R.id.textViewRaivalTitle_0, R.id.textViewRaivalSubTitle_0);
    }

    @Test
    public void groupRankingOpensFromTheCupCardAndARivalsRowOpensTheirProfile() {
        CupBattleActivity hub = open(43);
        // The full-ranking button on the cup card starts the group ranking with a plain
        // startActivity.
        hub.findViewById(R.id.buttonShowFullRanking).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(CupBattleGroupRankingActivity.class.getName(), next.getComponent().getClassName());
        CupBattleGroupRankingActivity a = Game.open(CupBattleGroupRankingActivity.class, next);
        assertTrue(GameServer.requests().toString().contains("cupBattle/groupLeagueRanking?EventId=43"));
        assertEquals("Group A", ((TextView) a.findViewById(R.id.textViewGloupLuegeRankingTitle)).getText().toString());
        ListView list = a.findViewById(R.id.listViewGloupLuegeRanking);
        shadowOf(list).populateItems();
        // The group has two rows, and the user's own team is in the second one.
        assertEquals(2, list.getAdapter().getCount());
        View own = list.getChildAt(1);
        assertEquals("Me FC", ((TextView) own.findViewById(R.id.item_team_name)).getText().toString());
        assertEquals("6", ((TextView) own.findViewById(R.id.item_win_point)).getText().toString());
        // the rank's suffix reads right after any number
        assertEquals("2.", ((TextView) own.findViewById(R.id.item_rank)).getText().toString());
        // Tapping the own row starts nothing, so the next started activity stays null; only
        // another team's row opens a profile.
        own.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        list.getChildAt(0).performClick();
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The profile gets the rival's user id as a long under the "TargetUserId" key.
        assertEquals(701L, profile.getLongExtra("TargetUserId", 0));
    }

    @Test
    public void challengeEntryAsksFirstThenEntersTheChallengeMatch() {
        CupBattleActivity hub = open(43);
        // Counting the requests before the entry lets subList keep only the ones the entry sends,
        // so the hub's earlier loads cannot satisfy the checks.
        int seen = GameServer.requests().size();
        // a tap on the challenge tab turns it to the front
        hub.findViewById(R.id.challenge_match_holder_flipper).performClick();
        Game.settle(2);
        hub.findViewById(R.id.buttonRivalArea_0).performClick();
        // The first rival button asks first: the latest dialog is the confirmation, and only its
        // OK button sends the entry.
        AppAlertDialog confirm = (AppAlertDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_ok).performClick();
        Game.settle(2);
        List<String> sent = GameServer.requests().subList(seen, GameServer.requests().size());
        // The entry is a POST to entryChallengeMatch, and the event id 43 must appear among the
        // requests sent after the tap.
        assertTrue(sent.toString(), sent.toString().contains("POST api.example/api/cupBattle/entryChallengeMatch"));
        assertTrue(sent.toString(), sent.toString().contains("43"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppAlertDialog);
        // After the entry a second AppAlertDialog is shown, and it is a different instance from
        // the confirmation.
        assertNotSame(confirm, ShadowDialog.getLatestDialog());
    }

    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    public void playersBetOpensWithTheFirstVoteAndSendsADraw() {
        CupBattleActivity hub = open(43);
        // each tap on a back tab turns the carousel once counterclockwise: challenge, then the bet
        hub.findViewById(R.id.players_bet_holder_flipper).performClick();
        Game.settle(2);
        hub.findViewById(R.id.players_bet_holder_flipper).performClick();
        Game.settle(2);
        // Once the bet card is in front, its label, both team lines and the footer message must
        // all be clear of the two back cards.
        clearOfBackCards(hub, R.id.topLabel_0, R.id.textViewBetLeftTeam_0, R.id.textViewBetRightTeam_0, R.id.textViewBetFooterMessage_0);
        // The bet button starts PlayersBetActivity with the vote id 77 that the hub received for
        // event 43.
        hub.findViewById(R.id.buttonBet_0).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(PlayersBetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77, next.getIntExtra("voteId", 0));
        PlayersBetActivity a = Game.open(PlayersBetActivity.class, next);
        // Opening the bet screen requests that vote, with both the event id and the vote id in the
        // query.
        assertTrue(GameServer.requests().toString().contains("cupBattle/playersBet?EventId=43&VoteId=77"));
        assertEquals("Lions FC", ((TextView) a.findViewById(R.id.leftTeamName)).getText().toString());
        assertEquals("Eagles FC", ((TextView) a.findViewById(R.id.rightTeamName)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.betButtonDraw).getVisibility());
        // the match-up page's team types and the three bet buttons lie in the window
        InWindow.assertInside(a.findViewById(R.id.leftTeamName), a.findViewById(R.id.layout_home_result).findViewById(R.id.header_text),
                a.findViewById(R.id.layout_away_result).findViewById(R.id.header_text),
                a.findViewById(R.id.betButtonLeft), a.findViewById(R.id.betButtonDraw), a.findViewById(R.id.betButtonRight));
        // the left team's page: its past game
        ListView history = a.findViewById(R.id.histories);
        shadowOf(history).populateItems();
        assertEquals("Old FC", ((TextView) history.getChildAt(0).findViewById(R.id.vs_team)).getText().toString());
        assertEquals("WIN", ((TextView) history.getChildAt(0).findViewById(R.id.match_result)).getText().toString());
        // The draw button is tapped only after the history rows have been populated and checked.
        a.findViewById(R.id.betButtonDraw).performClick();
        Game.settle(2);
        String sent = GameServer.requests().toString();
        // The draw button sends UserExpectation 3, while the left button in the next test sends 1,
        // with the same event and vote ids.
        assertTrue(sent, sent.contains("cupBattle/expectPlayersBet {\"EventId\":43,\"VoteId\":77,\"UserExpectation\":3,\"UserId\":0}"));
        AppAlertDialog alert = (AppAlertDialog) ShadowDialog.getLatestDialog();
        // The alert title is compared with the string resource, so the check does not depend on
        // its wording.
        assertEquals(a.getString(R.string.expection_draw_bid_alert), ((TextView) alert.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void theLeftBetButtonBetsOnTheLeftTeam() {
        CupBattleActivity hub = open(43);
        // The same two turns bring the bet card to the front, this time without the layout checks
        // of the test above.
        hub.findViewById(R.id.players_bet_holder_flipper).performClick();
        Game.settle(2);
        hub.findViewById(R.id.players_bet_holder_flipper).performClick();
        Game.settle(2);
        hub.findViewById(R.id.buttonBet_0).performClick();
        PlayersBetActivity a = Game.open(PlayersBetActivity.class, shadowOf(hub).getNextStartedActivity());
        assertEquals("Lions FC", ((TextView) a.findViewById(R.id.leftTeamName)).getText().toString());
        a.findViewById(R.id.betButtonLeft).performClick();
        Game.settle(2);
        String sent = GameServer.requests().toString();
        assertTrue(sent, sent.contains("cupBattle/expectPlayersBet {\"EventId\":43,\"VoteId\":77,\"UserExpectation\":1,\"UserId\":701}"));
        AppAlertDialog alert = (AppAlertDialog) ShadowDialog.getLatestDialog();
        // A bet on the left team gets the first-team alert title instead of the draw one.
        assertEquals(a.getString(R.string.expection_first_team_alert), ((TextView) alert.findViewById(R.id.title)).getText().toString());
    }

    /** What the hub's onDestroy does: its card views are cached for one hub at a time. */
    @After
    public void leave() {
        HexagonItemInflater.destruct();
    }

    /** Each text's drawn line lies beside or below the back cards (the two flippers not in front, drawn over it). */
    private static void clearOfBackCards(CupBattleActivity hub, int... texts) {
        // The three flippers are checked in turn, and only back cards are compared against the
        // texts.
        for (int card : new int[] {R.id.cup_holder_flipper, R.id.challenge_match_holder_flipper, R.id.players_bet_holder_flipper}) {
            Rect back = new Rect();
            View flipper = hub.findViewById(card);
            // A flipper that contains the first text is the front card and is skipped, as is a
            // flipper with no visible area on screen; because texts[0] alone decides this, all ids
            // passed must belong to one card.
            if (flipper.findViewById(texts[0]) != null || !flipper.getGlobalVisibleRect(back)) continue;
            for (int id : texts) {
                TextView t = hub.findViewById(id);
                Rect r = new Rect();
                t.getGlobalVisibleRect(r);
                // The first line's drawn span in screen pixels is the view's visible left edge
                // plus its total left padding plus the line's offset in the layout, minus any
                // horizontal scroll; for example, r.left 100, padding 12, a line from 8 to 150 and
                // scroll 0 give 120 to 262.
                int left = r.left + t.getTotalPaddingLeft() + (int) t.getLayout().getLineLeft(0) - t.getScrollX();
                int right = r.left + t.getTotalPaddingLeft() + (int) t.getLayout().getLineRight(0) - t.getScrollX();
                String where = t.getText() + " " + left + "-" + right + "," + r.top + " under " + back;
                // The line must have width and lie wholly left of the back card, wholly right of
                // it, or with the view's top at or below the card's bottom; a line ending at 262
                // passes against a card spanning 300 to 600.
                assertTrue(where, right > left && (right <= back.left || left >= back.right || r.top >= back.bottom));
            }
        }
    }

    /**
     * Each test's setup starts the server, gives the session id s1 and an expiry a day ahead, then
     * opens the hub with the event id under EXTRA_EVENT_ID.
     */
    private static CupBattleActivity open(int eventId) {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        return Game.open(CupBattleActivity.class, new Intent().putExtra(CupBattleActivity.EXTRA_EVENT_ID, eventId));
    }
}
