package com.zallador.besteleven.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.game.preparation.ChooseTacticsDialog;
import com.zallador.besteleven.game.preparation.GamePreparationActivity;
import com.zallador.besteleven.game.preparation.SelectDeckDialog;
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
public class GamePreparationTest {

    @Before
    public void loggedIn() {
        Game.server();
        Session.getInstance().setSessionId("session-1");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
    }

    private static GamePreparationActivity openPreparation() {
        Intent intent = new Intent();
        intent.putExtra(GamePreparationActivity.EXTRA_SCHEDULE_ID, 301);
        intent.putExtra(GamePreparationActivity.EXTRA_GAME_TYPE, 1);
        intent.putExtra(GamePreparationActivity.EXTRA_SCHEDULE_DETAIL_ID, 3011);
        return Game.open(GamePreparationActivity.class, intent);
    }

    @Test
    public void showsBothTeamsThenTheStyleChooserAndTheDeckChoice() {
        GamePreparationActivity activity = openPreparation();
        assertTrue(GameServer.requests().toString().contains("game/preparation?"));
        assertEquals("My Eleven", ((TextView) activity.findViewById(R.id.my_team_name)).getText().toString());
        assertEquals("Harbour United", ((TextView) activity.findViewById(R.id.target_team)).getText().toString());

        activity.findViewById(R.id.button_team_style).performClick();
        Game.settle(1);
        Dialog tactics = ShadowDialog.getLatestDialog();
        assertTrue(tactics instanceof ChooseTacticsDialog);
        assertTrue(tactics.isShowing());
        tactics.dismiss();

        activity.findViewById(R.id.bottom_panel_deck_edit).performClick();
        Game.settle(1);
        Dialog decks = ShadowDialog.getLatestDialog();
        assertTrue(decks instanceof SelectDeckDialog);
        ListView list = (ListView) decks.findViewById(R.id.deckListView);
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.rlItem).performClick();
        Game.settle(2);
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("POST www.game-server.example/api/game/setDeck"));
    }
}
