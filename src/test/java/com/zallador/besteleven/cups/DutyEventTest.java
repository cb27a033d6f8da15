/*
 * Opens the duty event page for event 61 and checks three things: its top request, the description
 * the web view loads, and the sizes of the two web views. A link the description's client takes
 * over must load in the second web view, which gets the same height as the description.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.inspection.DutyEventActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class DutyEventTest {

    @Test
    public void eventPageLoadsItsDescription() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        DutyEventActivity a = Game.open(DutyEventActivity.class, new Intent().putExtra("eventId", 61));
        assertTrue(GameServer.requests().toString().contains("dutyEvent/top?EventId=61"));
        WebView desc = a.findViewById(R.id.activity_duty_event_desc_web);
        // The description view's last loaded URL must be the page the event answer names.
        assertEquals("http://www.game.example/duty_event/desc", shadowOf(desc).getLastLoadedUrl());
        // The description fills the space below the header image and title; a long link opens its
        // page in the URL view, which takes the same space.
        int below = a.findViewById(R.id.activity_duty_event_wrap).getHeight()
                - a.findViewById(R.id.activity_duty_event_pull_title).getBottom();
        // The measured height must equal the wrap's height minus the title's bottom edge, both
        // read after layout.
        assertEquals(below, desc.getMeasuredHeight());
        // Calling the web view client directly acts as a tapped link; its return value is not
        // checked.
        shadowOf(desc).getWebViewClient().shouldOverrideUrlLoading(desc, "http://www.game.example/duty_event/page?no=1");
        // The URL view is read only after Game.settle(1).
        Game.settle(1);
        WebView page = a.findViewById(R.id.activity_duty_event_url_web);
        assertEquals("http://www.game.example/duty_event/page?no=1", shadowOf(page).getLastLoadedUrl());
        assertEquals(below, page.getMeasuredHeight());
    }
}
