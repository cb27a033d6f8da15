/*
 * Checks the option screen's switches end to end. Each switch is tapped and its slide drawn
 * through slide, after which the saved preference, the drawn colour or the request to the general
 * setting endpoint is checked. The push switch needs a stored device token, which the request must
 * echo back.
 */
package com.zallador.besteleven.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.option.OptionActivity;
import com.zallador.besteleven.social.RankingTest;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the switch slides as it is drawn
public class OptionTest {

    /** The header on top; music and sound switches are saved and look other when off; a push switch sends the push bitmask with SettingClient; clearing the image cache confirms. */
    @Test
    public void switchesAreSavedAndPushSettingsSent() {
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        // The push request must carry this token as its Device field.
        BestElevenApp.getPreferences().setDeviceRegistrationId("token-1");
        OptionActivity option = Game.open(OptionActivity.class, new Intent());
        RankingTest.headerOnTop(option);

        int[] music = slide(option.findViewById(R.id.switchview_option_music));
        // Music starts on, since one slide leaves it off, so the colour drawn at pixel (1,1) must
        // differ before and after.
        assertNotEquals(music[0], music[1]);
        slide(option.findViewById(R.id.switchview_option_sound));
        assertFalse(BestElevenApp.getPreferences().isPlayMusic());
        assertFalse(BestElevenApp.getPreferences().isPlaySound());

        slide(option.findViewById(R.id.switchview_option_push_news));
        boolean sent = false;
        // The setting request is asynchronous, so the log is polled for up to twenty settles for
        // the value 14 together with the token.
        for (int i = 0; i < 20 && !sent; i++) {
            Game.settle(1);
            sent = GameServer.requests().stream().anyMatch(r -> r.startsWith("POST www.game-server.example/api/general/setting")
                    && r.contains("\"Setting\":14") && r.contains("\"Device\":\"token-1\""));
        }
        assertTrue(GameServer.requests().toString(), sent);
        assertFalse(BestElevenApp.getPreferences().getShowPushNews());

        // Clearing the cache must show the cleared text in the dialog's subtitle, with no settle
        // in between.
        option.findViewById(R.id.button_option_clear_cache).performClick();
        assertEquals(option.getString(R.string.cleared),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subtitle)).getText().toString());
    }

    /** A tap on a switch, then the frames the screen draws while it slides (its listener runs when the slide ends); the colour drawn near its corner before and after. */
    private static int[] slide(View view) {
        // Width and height are at least 2, so pixel (1,1) exists even for a view without a size;
        // for example, a 0 by 0 view gives a 2 by 2 bitmap.
        Bitmap drawn = Bitmap.createBitmap(Math.max(2, view.getWidth()), Math.max(2, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        view.draw(canvas);
        int before = drawn.getPixel(1, 1);
        // Thirty draws onto the same canvas advance the slide, so the pixel read at the end shows
        // where the slide stopped.
        view.performClick();
        for (int i = 0; i < 30; i++) {
            view.draw(canvas);
        }
        Game.settle(1);
        return new int[] { before, drawn.getPixel(1, 1) };
    }
}
