/*
 * Tests the practice match screen against the stub server, which answers each target user id
 * differently. At a fixed small portrait size, target 2002 loads an opponent, and the test checks
 * that the opponent, the user's team, the current deck page and the start button are all shown.
 * Pressing start must launch the match animation with type 9, the shown deck and the target, and
 * then close the screen. Target 2404 is refused: the server's message appears in an alert, and its
 * OK button closes the screen.
 */
package com.zallador.besteleven.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.practiceMatch.PracticeMatchActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class PracticeMatchTest {

    @Before
    public void loggedIn() {
        // The stub server and a session that expires an hour ahead are set before the screen
        // opens.
        Game.server();
        Session.getInstance().setSessionId("session-1");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
    }

    /** At 640x1136 the opponent, my team, the deck chooser with the shown deck page and the start button lie inside the window. */
    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    public void showsTheOpponentAndStartsWithTheDefaultDeck() {
        // The target id is passed under the activity's own extra name.
        Intent intent = new Intent().putExtra(PracticeMatchActivity.PARAM_NAME_TARGET_USER_ID, 2002L);
        PracticeMatchActivity activity = Game.open(PracticeMatchActivity.class, intent);
        assertTrue(GameServer.requests().toString().contains("api/practiceMatch/targetUser?TargetUserId=2002"));
        // GameResultTest.shown returns the view it checked, so its result can be cast and read.
        assertEquals("River Rovers", ((TextView) GameResultTest.shown(activity.findViewById(R.id.textview_practice_match_target_team_name))).getText().toString());
        for (int id : new int[] {R.id.textview_practice_match_target_team_type, R.id.textview_practice_match_target_defence_value,
                R.id.textview_practice_match_user_name, R.id.textview_practice_match_user_offence_value, R.id.textview_practice_match_deck_name}) {
            GameResultTest.shown(activity.findViewById(id));
        }
        // The pager shows the page that lies at its scroll position (pages side by side hold the same ids).
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager_practice_match_deck);
        // Keeps the last child whose left edge equals the pager's scroll. With pages at 0, 640 and
        // 1280 and a scroll of 640, the second page is chosen. If no page matches, page stays null
        // and the next lookup throws.
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            page = pager.getChildAt(i).getLeft() == pager.getScrollX() ? pager.getChildAt(i) : page;
        }
        assertEquals("Deck 2", ((TextView) GameResultTest.shown(page.findViewById(R.id.textview_practice_match_user_deck_name))).getText().toString());
        for (int id : new int[] {R.id.textview_practice_match_user_cost_point, R.id.text_defence, R.id.textview_practice_match_user_defence_text}) {
            GameResultTest.shown(page.findViewById(id));
        }
        // performClick works on hidden views too, so the button is first checked to be shown.
        GameResultTest.shown(PracticeMatchActivity.getPrimaryButton(activity));
        PracticeMatchActivity.getPrimaryButton(activity).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameMatchAnimationActivity.class.getName(), next.getComponent().getClassName());
        // The match type for a practice match.
        assertEquals(9, next.getIntExtra("type", 0));
        // The start page is the last default deck: Deck 2.
        assertEquals(2, next.getIntExtra("deckId", 0));
        assertEquals(2002L, next.getLongExtra("targetUserId", 0));
        // Starting the match must also finish this screen.
        assertTrue(activity.isFinishing());
    }

    /** A refusal from the server shows its message; closing it leaves the screen. */
    @Test
    public void aRefusalShowsTheMessageAndCloses() {
        // The stub server answers this target id with a refusal.
        Intent intent = new Intent().putExtra(PracticeMatchActivity.PARAM_NAME_TARGET_USER_ID, 2404L);
        PracticeMatchActivity activity = Game.open(PracticeMatchActivity.class, intent);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(refusal), refusal instanceof AppAlertDialog && refusal.isShowing());
        assertEquals("This manager cannot take a practice match now.", ((TextView) refusal.findViewById(R.id.title)).getText().toString());
        // Only the alert's OK button is pressed, and the screen must start finishing on that click
        // alone.
        refusal.findViewById(R.id.btn_ok).performClick();
        assertTrue(activity.isFinishing());
    }
}
