/*
 * Opens the collection screens against the stub server and checks what each one asks for, shows
 * and lays out. The shows helper opens a screen, settles it and compares only the requests made
 * since it opened. It also collects every text in the window and checks the screen has not started
 * finishing. The next helper clicks a view looked up by its id name and returns the intent that
 * click started. The checks for club names fitting their cells, views inside the window and
 * position marks depend on a fixed 640x1136 layout.
 */
package com.zallador.besteleven.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.WebViewActivity;

import com.zallador.besteleven.collection.ClubActivity;
import com.zallador.besteleven.collection.ClubDetailActivity;
import com.zallador.besteleven.collection.CoachActivity;
import com.zallador.besteleven.collection.CollectionActivity;
import com.zallador.besteleven.collection.PlayerActivity;
import com.zallador.besteleven.collection.PlayerCardActivity;
import com.zallador.besteleven.collection.PlayerCardActivityOld;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.testing.InWindow;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.GameServer;

/** The collection: clubs, a club's players and coaches, their details and an owned card. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @Before
    public void signedIn() {
        // The stub server and a session valid for a day are set before any screen opens.
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
    }

    private static Activity shows(Class<? extends Activity> type, Intent intent, String request, String text) {
        // Counting the requests before opening limits the request check to this screen. Earlier
        // screens in the same test cannot satisfy it.
        int before = GameServer.requests().size();
        Activity screen = Game.open(type, intent);
        Game.settle(3);
        String asked = GameServer.requests().subList(before, GameServer.requests().size()).toString();
        // The collected text goes into the failure message, so a failing check shows what the
        // screen actually displayed.
        String shown = RankingTest.texts(screen.getWindow().getDecorView());
        assertTrue(asked, asked.contains(request));
        assertTrue(type.getSimpleName() + ": " + shown, shown.contains(text));
        // The screen must still be open after settling, not closed by its own load failing.
        assertFalse(screen.isFinishing());
        return screen;
    }

    private static Intent next(Activity screen, String slot) {
        // The id is resolved by its name at run time. A slot that does not exist in the layout
        // throws when the click is made.
        screen.findViewById(screen.getResources().getIdentifier(slot, "id", screen.getPackageName())).performClick();
        // This is null when the click started nothing, and the caller's next call then throws.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** At 640x1136, text measured as drawn: the clubs' names whole in their cells, the club's names and the player's data (birthday too) and header buttons in the window. */
    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void collectionScreensShowTheirData() {
        android.graphics.BitmapFactory.decodeFile("src/main/res/drawable/button_red.png"); // the first decode on this thread, not an image loader's
        Activity collection = shows(CollectionActivity.class, new Intent(), "/api/collection/clubList", "Harbour City|3|/|20 players");
        for (String slot : new String[] { "club0", "club1", "club2" }) {
            TextView name = (TextView) collection.findViewById(collection.getResources().getIdentifier(slot, "id", collection.getPackageName()))
                    .findViewById(R.id.club_name_view);
            // The name's first line must fit its TextView both in height and in width. For
            // example, a line bottom of 120 in a 100-pixel-high view fails.
            assertTrue(name.getText() + " in " + name.getWidth() + "x" + name.getHeight(), name.getLayout().getLineBottom(0) <= name.getHeight()
                    && name.getLayout().getLineWidth(0) <= name.getWidth());
        }
        Intent club = next(collection, "club0");
        assertEquals(ClubActivity.class.getName(), club.getComponent().getClassName());
        // The first club slot opens club 1.
        assertEquals(1, club.getIntExtra("ClubId", 0));
        Activity clubTop = shows(ClubActivity.class, club, "/api/collection/clubTop?ClubId=1", "K. Sato");
        assertInWindow(clubTop, R.id.player_name_text, R.id.player_english_name_text, R.id.leftButton, R.id.rightButton);
        Intent coach = next(clubTop, "player0"); // coaches come first
        assertEquals(CoachActivity.class.getName(), coach.getComponent().getClassName());
        assertEquals(401, coach.getIntExtra("CoachId", 0));
        // The first slot holds a coach, so the second slot opens the first player, 301.
        Intent player = next(clubTop, "player1");
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(301, player.getIntExtra("PlayerId", 0));
        // The empty expected text matches anything, so this only checks the request and that the
        // screen stays open.
        shows(ClubDetailActivity.class, new Intent().putExtra("ClubId", 1), "/api/collection/clubDetail?ClubId=1", "");
        Activity detail = shows(PlayerActivity.class, new Intent().putExtra("PlayerId", 301), "/api/collection/playerDetail?PlayerId=301", "A tireless midfielder.");
        // The birthday must be shown in exactly this format.
        assertEquals("1990年5月1日", ((TextView) detail.findViewById(R.id.birthDayView)).getText().toString());
        assertInWindow(detail, R.id.playerNameView, R.id.birthDayView, R.id.nationalityView, R.id.positionTextView, R.id.uniformNumber, R.id.weightView, R.id.playerProfileView,
                R.id.leftButton, R.id.rightButton);
        shows(CoachActivity.class, new Intent().putExtra("CoachId", 401), "/api/collection/coachDetail?CoachId=401", "Calm tactician.");
    }

    /** The owned card and the collection card (from its player), at 640x1136: positions 31 (best) and 3 (better: the midfield) marked, data in the window. */
    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    public void cardsMarkTheirPositionsAndShowTheirDataInTheWindow() {
        // The owned card is opened by user card id with the information type and music extras. The
        // check looks for the player's name.
        Activity owned = shows(PlayerCardActivity.class, new Intent().putExtra("extra_user_card_id", 90001L).putExtra("extra_information_type", 15)
                .putExtra("extra_music_type", "sound/mp3/18_bgm_information.mp3"), "/api/card/userCard?userCardId=90001", "K. Sato");
        // The collection card is reached by clicking the first card slot on the player's detail
        // screen, and it opens PlayerCardActivityOld.
        Intent card = next(shows(PlayerActivity.class, new Intent().putExtra("PlayerId", 301), "/api/collection/playerDetail?PlayerId=301", "K. Sato"), "player_card0");
        assertEquals(PlayerCardActivityOld.class.getName(), card.getComponent().getClassName());
        Activity old = Game.open(PlayerCardActivityOld.class, card);
        assertTrue(RankingTest.texts(old.getWindow().getDecorView()).contains("12")); // the cost, centred
        for (Activity screen : new Activity[] { owned, old }) {
            assertFalse(screen.isFinishing());
            // The same position marks must appear on both card screens: a green circle for one
            // position, a yellow circle for another, and no background for the goalkeeper.
            assertMark(screen, "text_CMF", R.drawable.circle_green_button);
            assertMark(screen, "text_OMF", R.drawable.circle_yellow_button);
            assertTrue(screen.findViewById(R.id.text_GK).getBackground() == null);
            assertInWindow(screen, R.id.nameView, R.id.offenceView, R.id.defenceView, R.id.technicView, R.id.speedView, R.id.powerView,
                    R.id.profileView, R.id.text_CMF, R.id.text_RWG, R.id.cardFlipper);
        }
    }

    /** The collection's trademark button reads so and opens the server's trademark page, which loads. */
    @Test
    public void trademarkPageLoads() {
        Activity collection = Game.open(CollectionActivity.class, new Intent());
        // The header's back button carries the trademark text on this screen.
        assertEquals(collection.getString(R.string.collection_trademark), ((TextView) collection.findViewById(R.id.btn_header_back)).getText().toString());
        Intent page = next(collection, "btn_header_back");
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        Activity web = Game.open(WebViewActivity.class, page);
        // The page must load in the WebView itself, and its error view must stay hidden.
        assertEquals("http://www.app.example/html/trademark.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.web_view_error).getVisibility());
    }

    /** Each view is shown with a height, within the window's height. */
    static void assertInWindow(Activity screen, int... ids) {
        for (int id : ids) {
            InWindow.assertInside(screen.findViewById(id));
        }
    }

    private static void assertMark(Activity screen, String id, int drawable) {
        // Drawables loaded from the same resource share one ConstantState, so comparing them
        // identifies which resource the background came from. A missing background fails with the
        // id as the message.
        Drawable mark = screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName())).getBackground();
        assertTrue(id, mark != null && mark.getConstantState() == screen.getResources().getDrawable(drawable, null).getConstantState());
    }
}
