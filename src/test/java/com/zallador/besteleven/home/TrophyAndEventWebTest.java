package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.trophy.scene.TrophyActivity;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

/** The trophy collection (opened as a profile opens it) and the event web screen (as the home event button opens it). */
@RunWith(RobolectricTestRunner.class)
public class TrophyAndEventWebTest {

    @Test
    public void trophiesLoadAndTheEventPageOpens() {
        Game.server();
        Session.getInstance().setSessionId("session-trophy");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        TrophyActivity trophies = Game.open(TrophyActivity.class, new Intent().putExtra("TargetUserId", 2002L));
        Game.settle(5);
        assertTrue(GameServer.requests().toString().contains("/api/user/trophyList/get"));
        assertNotNull(((ViewPager) trophies.findViewById(R.id.pager)).getAdapter());

        String url = "http://www.game-server.example/event/top";
        EventWebViewActivity event = Game.open(EventWebViewActivity.class, new Intent().putExtra("url", url));
        Game.settle(3);
        WebView web = event.findViewById(R.id.event_web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
