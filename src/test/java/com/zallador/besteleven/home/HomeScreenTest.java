/*
 * Opens HomeScreenActivity with a signed-in session and checks it end to end. It covers the values
 * loaded into the header and dashboard, the login-bonus screen that follows the load, and the
 * screens opened by the info menu and home buttons. It also covers a data transfer export, the
 * crash-report mail offer and the league tab's group table. @Before gives each test a GameServer,
 * a session valid for a day and an empty tutorial state. The static mIsButtonClicked guard is
 * reset after every tap in a loop, and the tutorial 4 flag set in one test is restored in a
 * finally block.
 */
package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zallador.besteleven.DataTransferActivity;
import com.zallador.besteleven.R;
import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.api.model.ManageCheckPoint;
import com.zallador.besteleven.WebViewActivity;
import com.zallador.besteleven.collection.CollectionActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.friend.FriendActivity;
import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;
import com.zallador.besteleven.help.HelpActivity;
import com.zallador.besteleven.home.screen.HomeFragment;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.invite.ChallengerActivity;
import com.zallador.besteleven.invite.InviteCodeActivity;
import com.zallador.besteleven.mission.MissionActivity;
import com.zallador.besteleven.newbox.NewBoxActivity;
import com.zallador.besteleven.option.OptionActivity;
import com.zallador.besteleven.ranking.RankingRecordDialog;
import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.sponsor.SponsorsActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.tutorial.TutorialNewboxActivity;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.TutorialStateManager;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/** The home screen, opened as the title's home button opens it, with a session already in hand. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void signedIn() {
        Game.server();
        Session.getInstance().setSessionId("session-home");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // no tutorial pending, whatever an earlier test left in the state holder
        TutorialStateManager.sharedInstance().setCurrentState(new java.util.ArrayList<ManageCheckPoint>(), null);
    }

    @Test
    public void homeShowsTheTeamAndItsButtonsOpenTheirScreens() {
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        Game.settle(3);

        // The failure message is the full request log, so a missing home request shows what was
        // asked instead.
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("/api/home/home"));
        assertEquals("Riverside FC", text(home, R.id.teamNameText));
        assertEquals("12", text(home, R.id.levelText));
        // The offence value is shown with an up-arrow prefix, and the defence value is shown
        // without one.
        assertEquals("↑5400", text(home, R.id.offenceText));
        assertEquals("5100", text(home, R.id.defenceText));
        assertEquals("3", text(home, R.id.newsCountText));
        assertEquals("2", text(home, R.id.missionRewardCountText));

        // the first pop-up after the load: the login bonus, its long-term stamp card first
        Intent bonus = shadowOf(home).getNextStartedActivity();
        assertNotNull(bonus);
        assertEquals(LongTermLoginBonusActivity.class.getName(), bonus.getComponent().getClassName());

        home.findViewById(R.id.missionButton).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MissionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi") // 640x1136, the game's design size
    public void theHeaderAndTheDashboardAreInsideTheWindow() {
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        Game.settle(3);
        assertInsideTheWindow(home, R.id.teamMessage, "Next: Harbour United (rank 3)");
        assertInsideTheWindow(home, R.id.teamNameText, "Riverside FC");
        assertInsideTheWindow(home, R.id.newsCountText, "3");
    }

    /** The view has a height, lies within the window's 1136 pixels, and shows the text. */
    static void assertInsideTheWindow(android.app.Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String where = text + " at y=" + at[1] + ", height " + view.getHeight();
        assertTrue(where, view.isShown() && view.getHeight() > 0 && at[1] >= 0
                && at[1] + view.getHeight() <= activity.getWindow().getDecorView().getHeight());
        assertEquals(text, view.getText().toString());
    }

    @Test
    public void theInfoMenusButtonsOpenTheirScreens() {
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        // Drains the login-bonus start so the first button's check sees its own screen.
        shadowOf(home).getNextStartedActivity();
        int[] buttons = { R.id.button_option_1, R.id.button_option_2, R.id.button_option_3, R.id.button_option_4, R.id.button_option_5,
                R.id.button_option_6, R.id.button_option_7, R.id.button_option_8, R.id.button_option_9 };
        Class<?>[] opens = { InviteCodeActivity.class, ShopItemsActivity.class, FriendActivity.class, SponsorsActivity.class, OptionActivity.class,
                HelpActivity.class, DataTransferActivity.class, ChallengerActivity.class, WebViewActivity.class };
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            // The message numbers buttons from 1, so a failure names the button as it appears in
            // the menu.
            assertEquals("button " + (i + 1), opens[i].getName(), next == null ? null : next.getComponent().getClassName());
            if (i == 8) {
                // Button 9 opens WebViewActivity with the staff page passed in the "url" extra.
                assertEquals("http://media.game.example/html/staff.html", next.getStringExtra("url"));
            }
        }
        // a data transfer that went through restarts the game at the title screen
        Intent transfer = new Intent(home, DataTransferActivity.class);
        // Feeds a RESULT_OK back as if the transfer screen had finished; home then starts
        // TitleActivity and finishes itself.
        shadowOf(home).receiveResult(transfer, android.app.Activity.RESULT_OK, new Intent());
        assertEquals(TitleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void theDataTransferScreenExportsTheCodeAndShowsTheIdAndCode() {
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.button_option_7).performClick();
        DataTransferActivity transfer = Game.open(DataTransferActivity.class, shadowOf(home).getNextStartedActivity());
        transfer.findViewById(R.id.data_transfer_export_button).performClick();
        Game.settle(1);
        ((TextView) transfer.findViewById(R.id.data_transfer_export_code)).setText("abc123");
        transfer.findViewById(R.id.data_transfer_export_ok).performClick();
        Game.settle(3);

        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("/api/transfer/export"));
        assertEquals(android.view.View.VISIBLE, transfer.findViewById(R.id.data_transfer_result_panel).getVisibility());
        // The result panel shows the game id stored in the app preferences and the code entered
        // above.
        assertEquals(String.valueOf(com.zallador.besteleven.application.BestElevenApp.getPreferences().getGameId()),
                ((TextView) transfer.findViewById(R.id.data_transfer_result_id)).getText().toString());
        assertEquals("abc123", ((TextView) transfer.findViewById(R.id.data_transfer_result_code)).getText().toString());
    }

    @Test
    public void theHomeButtonsOpenTheirScreensAndAPendingTutorialFirst() {
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        shadowOf(home).getNextStartedActivity();
        int[] buttons = { R.id.collectionButton, R.id.teamManagementButton, R.id.newBoxButton, R.id.gameScheduleButton, R.id.gachaButton, R.id.eventButton };
        Class<?>[] opens = { CollectionActivity.class, TeamManagementActivity.class, NewBoxActivity.class, GameScheduleActivity.class,
                GachaActivity.class, EventWebViewActivity.class };
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(opens[i].getName(), next == null ? null : next.getComponent().getClassName());
            // back on the home screen, its resume clears the one-tap guard
            HomeFragment.mIsButtonClicked = false;
            if (i == 5) {
                assertEquals("http://www.game-server.example/event/top", next.getStringExtra("url"));
            }
        }
        // while the news box tutorial (4) is pending, its button opens the tutorial first
        TutorialStateManager.sharedInstance().setTutorialIsFinished(4, false, 0);
        try {
            home.findViewById(R.id.newBoxButton).performClick();
            assertEquals(TutorialNewboxActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            TutorialStateManager.sharedInstance().setTutorialIsFinished(4, true, 0);
        }
    }

    @Test
    public void afterACrashTheHomeScreenOffersToMailTheReport() {
        // The three crash extras give the dialog its report; their message and stack trace
        // reappear at the end of the mail text.
        Intent crashed = new Intent().putExtra("crash_report", true).putExtra("crash_report_message", "boom")
                .putExtra("crash_report_stack_trace", "[at Somewhere]");
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, crashed);
        AppAlertDialog ask = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.system_error_message), ((TextView) ask.findViewById(R.id.subtitle)).getText().toString());
        assertEquals("Send report", ((TextView) ask.findViewById(R.id.btn_ok)).getText().toString());
        ask.findViewById(R.id.btn_ok).performClick();
        // The started intent is a chooser, and the mail intent to send sits inside it under
        // EXTRA_INTENT.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // For a mailto URI the scheme-specific part is the recipient address.
        assertEquals("help@mail.example", mail.getData().getSchemeSpecificPart());
        // The report ends with the message, a newline, then the stack trace.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("boom\n[at Somewhere]"));
    }

    @Test
    public void theLeagueTabShowsTheGroupTableAndItsButtonsOpenTheRankings() {
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        // the switch button starts with the home tab's icon, and turns the tabs: home, info, duty, then the league
        android.graphics.drawable.Drawable icon = ((android.widget.ImageButton) home.findViewById(R.id.btnSwitchScreen)).getDrawable();
        // Drawables are compared by their constant state, since getDrawable returns a separate
        // instance for the same resource.
        assertTrue(icon != null && icon.getConstantState() == home.getResources().getDrawable(R.drawable.btn_home_on, null).getConstantState());
        // Three presses turn the tabs from home through info and duty to the league tab.
        for (int i = 0; i < 3; i++) {
            home.findViewById(R.id.btnSwitchScreen).performClick();
            Game.settle(1);
        }
        // the duty tab's points and their heal time stand apart
        assertTrue(home.findViewById(R.id.actionPointHealTimeText).getLeft() > home.findViewById(R.id.actionPointText).getRight());
        assertEquals("Harbour United", text(home, R.id.text_view_group_ranking_team_name_0));
        assertEquals("2 place", text(home, R.id.text_view_group_ranking_position_1));
        // Only two teams fill the group table, so the third name slot is INVISIBLE rather than
        // empty text.
        assertEquals(android.view.View.INVISIBLE, home.findViewById(R.id.text_view_group_ranking_team_name_2).getVisibility());
        assertEquals("Matches left: 6 to play", text(home, R.id.matches_remaining_text));
        home.findViewById(R.id.first_tab_button).performClick();
        // The first tab button shows RankingRecordDialog and starts no activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RankingRecordDialog);
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(HomeScreenActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
