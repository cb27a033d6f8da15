/*
 * Runs the team management screen through three requests that fail or are refused, all in one
 * test: a deck rename whose save fails, a card sale the server declines, and a skill reset with no
 * reset item. Each step clicks through the real dialogs, then calls Game.settle so the main looper
 * runs and GameServer's answers arrive. It then checks the newest dialog, the next started
 * activity and the requests that GameServer logged. Every step opens its dialog from what the step
 * before left on screen, so the clicks and settles must stay in this order.
 */
package com.zallador.besteleven.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.TextInputDialog;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.team.management.ContextDialog;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.SkillCanNotResetInfoDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.testing.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.GameServer;

/** The team screen's answers to a failed or refused request (data files with "@" in stubs/server/data). */
@RunWith(RobolectricTestRunner.class)
public class TeamErrorTest {

    /**
     * Counts the logged requests that contain the given text. It matches on substrings, so a
     * request body cut off before its closing brace matches whatever other fields follow. A
     * request that is sent again counts once per send.
     */
    private static int count(String request) {
        int n = 0;
        for (String r : GameServer.requests()) {
            n += r.contains(request) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void serverErrorsTakeTheRetryDialogOrTheRefusal() {
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        // renaming deck 3: the server fails (no data) -> the retry dialog; its retry meets the service
        // closure check (in force), which leads to the closed-service screen
        a.findViewById(R.id.deckNameButton).performClick();
        Game.settle(2);
        ListView decks = ShadowDialog.getLatestDialog().findViewById(R.id.deck_dialog_listview);
        // Position 2 in the adapter is the third deck, the one the save below sends as DeckId 3.
        // Building that row with getView and clicking its holder picks the deck straight from the
        // adapter.
        decks.getAdapter().getView(2, null, decks).findViewById(R.id.team_name_holder).performClick();
        Game.settle(1);
        EditText box = TextInputDialog.getEditText((TextInputDialog) ShadowDialog.getLatestDialog());
        // Appending to the current text turns "Deck 3" into "Deck 3X", the name the save request
        // below must carry.
        box.append("X");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Game.settle(3);
        String save = "api/team/saveTeam {\"DeckId\":3,\"DeckName\":\"Deck 3X\"";
        // Exactly one save is logged, so the failure does not send it again before the dialog is
        // answered.
        assertEquals(1, count(save));
        AppAlertDialog error = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.dialog_error_message), ((TextView) error.findViewById(R.id.title)).getText().toString());
        error.findViewById(R.id.btn_cancel).performClick();
        Game.settle(1);
        assertEquals(ServiceClosedActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The failed save leaves the local deck list as it was: index 2 still holds the old name.
        assertEquals("Deck 3", TeamInformation.getInstance(a).getTeamInfo().getAppData().getDeckList().get(2).getDeckName());

        // selling 1016: the server refuses with its message, shown with a close button; no reload follows
        FieldPlayer card = null;
        for (FieldPlayer p : FieldPlayer.generateFieldPlayerList(a, TeamInformation.getInstance(a).getTeamInfo().getAppData())) {
            // Keeps the last player whose user card id is 1016, taken from the same app data the
            // screen shows.
            card = p.userCard.getUserCardId() == 1016 ? p : card;
        }
        TeamInformation.getInstance(a).setSingleSellDialog(a, card);
        Game.settle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.sellButton).performClick();
        Game.settle(3);
        String requests = GameServer.requests().toString();
        assertTrue(requests, requests.contains("api/card/sellCard {\"UserCardId\":[1016]"));
        // indexOf, searching from the position of the sell request, returns -1 only when no
        // teamInfo request was logged after it. That means no reload followed the refusal.
        assertEquals(-1, requests.indexOf("api/team/teamInfo", requests.indexOf("api/card/sellCard")));
        assertEquals("This card can not be sold now.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());

        // resetting 1002's skills without a reset item: refused, and the shop is offered
        ReflectionHelpers.setStaticField(ContextDialog.class, "lastOpenTime", 0L);
        ((View) a.getWindow().getDecorView().findViewWithTag("1002")).performClick();
        Game.settle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonSkill).performClick();
        Game.settle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        Game.settle(3);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SkillCanNotResetInfoDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        Game.settle(1);
        Intent shop = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopItemsActivity.class.getName(), shop.getComponent().getClassName());
        assertTrue(shop.getBooleanExtra("fromSkill", false));
        // The refusal comes before any reset request goes out, so none is logged.
        assertEquals(0, count("api/team/resetSkill {\"UserCardId\":1002}"));
    }
}
