package com.zallador.besteleven.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.v2game.GameResultActivity;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GameMatchAnimationTest {

    @Before
    public void loggedIn() {
        Game.server();
        Session.getInstance().setSessionId("session-1");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
    }

    @Test
    public void playsTheMatchAndSkipsToTheResult() {
        Intent intent = new Intent().putExtra("gameId", 9002L).putExtra("type", 1).putExtra("fromSchedule", true);
        GameMatchAnimationActivity activity = Game.open(GameMatchAnimationActivity.class, intent);
        assertTrue(GameServer.requests().toString().contains("api.example/api/skillGame/gameAnimation?GameId=9002"));
        Game.settle(20);
        activity.findViewById(R.id.skipAllButton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9002L, next.getLongExtra("gameId", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aServerErrorOffersTheRetry() {
        // The raid event's animation has no answer on this server: the request fails with 404.
        Intent intent = new Intent().putExtra("type", 7).putExtra("eventId", 1).putExtra("deckId", 1);
        Game.open(GameMatchAnimationActivity.class, intent);
        assertTrue(GameServer.requests().toString().contains("POST api.example/api/RaidEvent/GameAnimation"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof AppAlertDialog && dialog.isShowing());
    }
}
