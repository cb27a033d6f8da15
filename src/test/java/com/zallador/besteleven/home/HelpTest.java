/*
 * Walks the help screen from its category list down to an article. It checks the request to
 * /api/help/help and the two categories, first titled "Getting started". It then taps the first
 * category, which refills the same list_help view with two articles. Finally it opens the first
 * article in the WebView and presses buttonPrevious, which loads the category's second article,
 * titles it "Duties" and hides the button.
 */
package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.help.HelpActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

/** Help, opened as the info menu's help button opens it: categories, a category's articles, an article's page and the next. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void helpListsCategoriesAndACategoryItsArticles() {
        Game.server();
        Session.getInstance().setSessionId("session-help");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        HelpActivity help = Game.open(HelpActivity.class, new Intent());

        assertTrue(GameServer.requests().toString().contains("/api/help/help"));
        ListView list = help.findViewById(R.id.list_help);
        assertEquals(2, list.getAdapter().getCount());
        TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.txt_help_master_title);
        assertEquals("Getting started", first.getText().toString());

        // The category tap swaps the content of the same list_help view, so the list is looked up
        // again by id before its articles are counted.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Game.settle(2);
        ListView articles = help.findViewById(R.id.list_help);
        assertEquals(2, articles.getAdapter().getCount());

        // an article's page, then the button to the category's next article
        articles.performItemClick(articles.getAdapter().getView(0, null, articles), 0, 0);
        Game.settle(2);
        WebView page = help.findViewById(R.id.webViewDetailContent);
        // ShadowWebView records the last URL handed to the WebView, so the check proves which
        // article page was loaded without rendering it.
        assertEquals("http://www.game-server.example/help/1-1.html", shadowOf(page).getLastLoadedUrl());
        // Despite its id, this button moves forward to article 1-2; with only two articles in the
        // category it is hidden afterwards, as the last assertion shows.
        help.findViewById(R.id.buttonPrevious).performClick();
        Game.settle(1);
        assertEquals("http://www.game-server.example/help/1-2.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("Duties", ((TextView) help.findViewById(R.id.text_detail_title)).getText().toString());
        assertEquals(View.INVISIBLE, help.findViewById(R.id.buttonPrevious).getVisibility());
    }
}
