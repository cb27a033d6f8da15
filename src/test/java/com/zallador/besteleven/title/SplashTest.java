/*
 * Plays the splash after Game.downloadResources and checks four things: the logo movie runs to its
 * end, the loading view turns transparent, the splash starts the closed-service notice, and the
 * splash finishes. Robolectric's surface and media player do not report these events on their own,
 * so the test fires the surface callbacks and the size change itself.
 */
package com.zallador.besteleven.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.SplashActivity;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.testing.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * After the game's download the splash plays the logo movie from the game's folder, and its end
     * (before the 9 s timeout) leads on past the closure check to the closed-service notice.
     */
    @Test
    public void afterTheDownloadTheLogoPlaysAndItsEndLeadsOn() throws Exception {
        Game.server();
        Game.downloadResources();
        SplashActivity splash = Game.open(SplashActivity.class, new Intent());
        SurfaceView surface = splash.findViewById(R.id.splashVideoView);
        // Calls surfaceCreated on every callback the splash registered, since Robolectric's fake
        // holder does not create a surface by itself.
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(surface.getHolder());
        }
        MediaPlayer player = SplashActivity.getMediaPlayer(splash);
        // the device reports the movie's size (Robolectric's player reports none)
        splash.onVideoSizeChanged(player, 640, 1136);
        // Three settles carry the player to its END state and the splash on to the next screen.
        Game.settle(3);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) SplashActivity.getLoadingView(splash).getBackground()).getColor());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(ServiceClosedActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
