/*
 * Drives the team screen's sell mode under Robolectric and checks what reaches GameServer. Each
 * test opens the screen through Team.open, clicks the action button to enter sell mode and then
 * chooses cards. It then reads either the sell dialog's totals and the recorded requests, or the
 * activity's list of chosen sell players. A Game.settle call follows each click before the next
 * step reads the screen or the requests.
 */
package com.zallador.besteleven.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.SellMultiDialog;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.testing.Game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/** Selling several cards from the team screen's sell panel. */
@RunWith(RobolectricTestRunner.class)
public class SellMultiTest {

    @Test
    public void sellsTheSelectedCards() {
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        // The decor view is the root in which EnhanceTest.card looks up a card by its user card
        // id.
        View root = a.getWindow().getDecorView();
        // the action button opens the sell panel; the two cards in no deck are chosen
        a.getActionButton().performClick();
        Game.settle(2);
        assertTrue(a.isSell());
        EnhanceTest.card(root, 1015).performClick();
        Game.settle(1);
        EnhanceTest.card(root, 1016).performClick();
        Game.settle(1);
        // The same action button, clicked again with two cards chosen, now opens the sell dialog;
        // the first click had opened the panel.
        a.getActionButton().performClick();
        Game.settle(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SellMultiDialog);
        // fame 1000 + 240 + 250; cost 155 - 9 - 10 (of 200)
        assertEquals("1490", ((TextView) dialog.findViewById(R.id.totalFameTextView)).getText().toString());
        // The text joins the card count after the sale and the limit with a slash.
        assertEquals("136/200", ((TextView) dialog.findViewById(R.id.cardCountAfterSellTextView)).getText().toString());
        // the Sell button sells (its listener and Cancel's were swapped)
        dialog.findViewById(R.id.sellButton).performClick();
        Game.settle(4);
        String requests = GameServer.requests().toString();
        // The body must list both ids in click order and an empty coach card list; the whole
        // request log is the failure message, so a mismatch shows what was actually sent.
        assertTrue(requests, requests.contains("POST www.game-server.example/api/card/sellCard {\"UserCardId\":[1015, 1016],\"UserCoachCardId\":[]}"));
        // The search for teamInfo starts at the sellCard request, so only a team reload sent after
        // the sale satisfies it.
        assertTrue(requests.indexOf("api/team/teamInfo", requests.indexOf("api/card/sellCard")) > 0);
        // the reloaded team arrives before the next test starts
        Game.settle(2);
    }

    @Test
    public void autoSelectPicksTheCardsInNoDeck() {
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        a.getActionButton().performClick();
        Game.settle(2);
        // with nothing chosen the clear button auto-selects (tag 997): the players in no deck, not rented
        View clear = a.findViewById(R.id.button_clear_selection);
        // The tag is read before the click, so the click runs while nothing is chosen yet.
        assertEquals(997, clear.getTag());
        clear.performClick();
        Game.settle(1);
        List<Long> chosen = new ArrayList<>();
        for (Object card : a.getSellPlayers()) {
            chosen.add(((FieldPlayer) card).userCard.getUserCardId());
        }
        // Sorting keeps the check independent of the order in which the auto-selection adds the
        // cards.
        Collections.sort(chosen);
        assertEquals("[1015, 1016]", chosen.toString());
    }
}
