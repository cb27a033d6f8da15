/*
 * Drives the campaign movie screen under Robolectric, from a parsed CampaignMovie through playback
 * to the movie's end. It then checks three things: the next started activity is the event web view
 * with the campaign URL, the movie screen is finishing, and a movie-read request reaches the
 * server's request log.
 */
package com.zallador.besteleven.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.SurfaceView;

import com.google.gson.Gson;
import com.zallador.besteleven.R;
import com.zallador.besteleven.campaignMovie.CampaignMovieActivity;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.api.model.CampaignMovie;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import java.io.File;

import android.content.Intent;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class CampaignMovieTest {

    /** The campaign movie plays to its end, is reported as read, and the campaign page opens. */
    @Test
    public void movieEndsReportsReadAndOpensTheCampaignPage() {
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        // The movie is parsed from JSON in the server's field names. CampaignId 7 is what the read
        // report is later matched against, and CampaignURL is what the web view must receive as
        // its url extra.
        CampaignMovie movie = new Gson().fromJson("{\"CampaignId\":7,\"IsPlayMovie\":true,\"MovieName\":\"cm7.mp4\",\"CampaignURL\":\"http://www.game-server.example/campaign/7\"}", CampaignMovie.class);
        Uri uri = Uri.fromFile(new File(ResourceManager.getFullPath("anime_campaign/cm7.mp4")));
        // ShadowMediaPlayer plays only data sources registered beforehand, so the file named by
        // MovieName under anime_campaign is registered with a 1000 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        CampaignMovieActivity activity = Game.open(CampaignMovieActivity.class, CampaignMovieActivity.getIntent(RuntimeEnvironment.getApplication(), movie));
        // Robolectric creates no real surface, so the surface callback is invoked by hand with a
        // 640 by 1136 size.
        activity.surfaceChanged(((SurfaceView) activity.findViewById(R.id.video_surface)).getHolder(), 0, 640, 1136);
        Game.settle(3);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.game-server.example/campaign/7", next.getStringExtra("url"));
        assertTrue(activity.isFinishing());
        boolean sent = false;
        // The read report may go out after the screen has finished, so the log is polled for up to
        // ten settles. The check on the id is loose: a "7" anywhere in the request passes.
        for (int i = 0; i < 10 && !sent; i++) {
            sent = GameServer.requests().stream().anyMatch(r -> r.startsWith("POST api.game.example/api/campaign/movieAlreadyRead") && r.contains("7"));
            Game.settle(1);
        }
        assertTrue(GameServer.requests().toString(), sent);
    }
}
