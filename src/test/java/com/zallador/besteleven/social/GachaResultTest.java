/*
 * Drives the scout result screen the way a player meets it. The screen's intent is built from the
 * Execute.json answer, as the reveal screen would build it. The test checks the drawn card's
 * texts, opens the card view from the cover flow, scouts once more and then closes back to the
 * scout list. Each test starts from a session that looks signed in for another day and from a
 * reported free space large enough for the reveal. The waiting and the request checks come from
 * GachaTest's until and asked.
 */
package com.zallador.besteleven.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.animationvideo.GachaAnimation;
import com.zallador.besteleven.api.model.ScoutExecute;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.scout.GachaCardActivity;
import com.zallador.besteleven.scout.GachaResultActivity;
import com.zallador.besteleven.scout.UserGacha;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.cover.flow.CoverFlow;

import java.io.FileReader;
import java.io.IOException;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

/** The scout result: the drawn card, the card view, "once more", and closing back to the scouts. */
@RunWith(RobolectricTestRunner.class)
public class GachaResultTest {

    @Before
    public void signedIn() {
        Game.server();
        // The session id and an expiry a day ahead make every request the screens send go out as
        // signed in.
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // 100000 blocks on each count is a thousand times the 100 that GachaTest uses to force the
        // storage warning, so the reveal's free-space check passes here.
        ShadowStatFs.registerStats(Utils.getApplicationFolder(), 100000, 100000, 100000);
    }

    /** The result screen as the reveal screen opens it, with the stand-in's scout answer. */
    static GachaResultActivity openResult() throws IOException {
        ScoutExecute scout;
        // try-with-resources closes the reader even when Gson throws; the path is resolved against
        // the directory the tests run from.
        try (FileReader in = new FileReader("stubs/server/data/api/scout/Execute.json")) {
            scout = Client.sGson.fromJson(in, ScoutExecute.class);
        }
        // The first history item and the first info model both come from the same parsed answer.
        // ScoutId 5, ScoutType 2 and ExecNum 1 are the values the once-more request must send
        // back, as the POST check below shows.
        return Game.open(GachaResultActivity.class, new Intent()
                .putExtra("GachaHistoryItem", scout.getAppData().getScoutHistoryList().get(0))
                .putExtra("GachaInformation", UserGacha.getInstance().getGachaInfoModel(scout).get(0))
                .putExtra("IsEventGacha", false).putExtra("ScoutId", 5).putExtra("ScoutType", 2)
                .putExtra("ExecNum", 1).putExtra("ScoutExecute", scout));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void resultShowsTheCardOpensItScoutsOnceMoreAndCloses() throws IOException {
        GachaResultActivity result = openResult();
        assertEquals("K. Striker", text(result, R.id.name));
        assertEquals("90", text(result, R.id.offence));
        assertEquals("Scout 1 more", text(result, R.id.exec_count));
        assertEquals("Tickets needed: 1", text(result, R.id.required));

        CoverFlow cards = (CoverFlow) result.findViewById(R.id.coverflow);
        // performItemClick needs a view for the tapped item, so the adapter's row 0 is built fresh
        // and passed in with position and id 0.
        cards.performItemClick(cards.getAdapter().getView(0, null, cards), 0, 0);
        Intent cardIntent = shadowOf(result).getNextStartedActivity();
        assertEquals(GachaCardActivity.class.getName(), cardIntent.getComponent().getClassName());
        GachaCardActivity card = Game.open(GachaCardActivity.class, cardIntent);
        assertEquals("K. Striker", text(card, R.id.player_name));
        assertEquals("1/50", text(card, R.id.level_value));
        assertEquals("300/500", text(card, R.id.exp_value)); // exp / (exp + next)
        // 6000 is 0.6 of 10000, the same share as 300 of 500 exp, so the bar is scaled to 10000
        // per level.
        assertEquals(6000, ((ProgressBar) card.findViewById(R.id.expBar)).getProgress());
        card.findViewById(R.id.back_button).performClick();
        assertTrue(card.isFinishing());

        // The once-more button sends the same scout again, and until polls because the answer
        // takes real time. The result screen finishes once it has started the reveal.
        result.findViewById(R.id.action).performClick();
        GachaTest.until(result::isFinishing);
        assertTrue(GachaTest.asked("POST www.game-server.example/api/scout/Execute {\"ScoutType\":2,\"ScoutId\":5,\"ExecuteNum\":1}"));
        assertEquals(GachaAnimation.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());

        // Close still starts the scout list after the screen is finishing. getBooleanExtra
        // defaults to true here, so the false proves the gift flag was put in and set to false,
        // not left out.
        result.findViewById(R.id.close).performClick();
        Intent scouts = shadowOf(result).getNextStartedActivity();
        assertEquals(GachaActivity.class.getName(), scouts.getComponent().getClassName());
        assertFalse(scouts.getBooleanExtra("isGiftExtra", true));
    }
}
