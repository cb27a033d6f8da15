/*
 * Drives the ranking and reward menus with Robolectric against a local game server and checks the
 * screens they start. Each test signs in first; the first test then clicks every menu button,
 * opens each started screen from its own intent, and checks the API path the screen requested, a
 * text it shows and where its header sits. The server's request log keeps growing across a test,
 * so each check reads only the entries added after a marked size. The view-walking helpers flatten
 * view trees into pipe-separated text or window coordinates for the assertions, and headerOnTop is
 * public so other screen tests can reuse it.
 */
package com.zallador.besteleven.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.InitialAppData;
import com.zallador.besteleven.api.model.LeagueHistory;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.ranking.LeagueHistoryAdapter;
import com.zallador.besteleven.ranking.RankingLeagueActivity;
import com.zallador.besteleven.ranking.RankingRankingDialog;
import com.zallador.besteleven.ranking.RankingRecordDialog;
import com.zallador.besteleven.ranking.RankingRewardDialog;
import com.zallador.besteleven.ranking.RankingTotalActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.testing.InWindow;
import com.zallador.besteleven.utils.Session;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/** The record, ranking and reward menus and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    /**
     * Sets a session id whose expiry is one day from now, so the session does not run out while a
     * test runs.
     */
    @Before
    public void signedIn() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
    }

    /**
     * Clicks each button id in order and takes the next started intent from the host's queue after
     * each click, so the result lists intents in button order. A click that starts nothing adds
     * null, which later fails on getComponent.
     */
    private static List<Intent> menu(Activity host, Dialog dialog, int... buttons) {
        List<Intent> started = new ArrayList<>();
        dialog.show();
        for (int id : buttons) {
            dialog.findViewById(id).performClick();
            started.add(shadowOf(host).getNextStartedActivity());
        }
        return started;
    }

    @Test
    public void menusOpenEachRankingAndRewardScreen() {
        // A bare Activity hosts all three dialogs, so every click's intent lands in one queue: 2 +
        // 3 + 4 buttons give the nine intents that expected lists in the same order.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Intent> screens = new ArrayList<>();
        screens.addAll(menu(host, new RankingRecordDialog(host), R.id.ranking_record_dialog_total_button, R.id.ranking_record_dialog_cup_button));
        screens.addAll(menu(host, new RankingRankingDialog(host), R.id.ranking_ranking_dialog_button1, R.id.ranking_ranking_dialog_button2, R.id.ranking_ranking_dialog_button3));
        screens.addAll(menu(host, new RankingRewardDialog(host), R.id.ranking_reward_dialog_button1, R.id.ranking_reward_dialog_button2, R.id.ranking_reward_dialog_button3, R.id.ranking_reward_dialog_button4));
        // Each row holds the screen's simple class name, an API path the screen must request and a
        // text it must show. A path ending in '?' also requires a query string after it.
        String[][] expected = {
                { "RankingTotalActivity", "ranking/leagueRecord?", "League 4" },
                { "RankingCupActivity", "ranking/cupBattleRecord", "Best: semi-final" },
                { "RankingLeagueActivity", "ranking/leagueRanking?", "Golden Bay FC" },
                { "RankingSupporterActivity", "ranking/supporterRanking?", "Blue Harbour FC" },
                { "RankingTrophyActivity", "ranking/trophyRanking?", "Silver Coast FC" },
                { "RewardLeagueActivity", "ranking/leagueReward", "500 coins" },
                { "RewardSupporterActivity", "ranking/supporterRankingReward", "Gold ticket" },
                { "RewardTrophyActivity", "ranking/trophyRankingReward", "Trophy case" },
                { "RewardFriendlyMatchActivity", "ranking/friendlyMatchReward", "Scout ticket" } };
        assertEquals(expected.length, screens.size());
        for (int n = 0; n < expected.length; n++) {
            Intent i = screens.get(n);
            // Matching '.' plus the simple name stops a longer class name, such as one ending in
            // XRankingTotalActivity, from passing as RankingTotalActivity.
            assertTrue(i.getComponent().getClassName(), i.getComponent().getClassName().endsWith("." + expected[n][0]));
            // Marks where this screen's requests start, so the subList below holds only the
            // requests made while it opened and settled.
            int before = GameServer.requests().size();
            Activity screen = Game.open((Class<Activity>) classOf(i), i);
            Game.settle(3);
            String asked = GameServer.requests().subList(before, GameServer.requests().size()).toString();
            String shown = texts(screen.getWindow().getDecorView());
            assertTrue(expected[n][0] + ": " + shown, shown.contains(expected[n][2]));
            assertTrue(asked, asked.contains("/api/" + expected[n][1]));
            // The screen must still be running after loading before its header layout is checked.
            assertFalse(screen.isFinishing());
            headerOnTop(screen);
        }
    }

    /** The record's won, lost and drawn totals stand in one labelled row, each league's place counts carry their labels, its best-rank label shares the rank's line, and leagues of types 0 and 3 to 5 show an icon. */
    @Test
    public void leagueRecordLabelsItsTotalsAndEachLeaguesPlaceCounts() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent i = menu(host, new RankingRecordDialog(host), R.id.ranking_record_dialog_total_button).get(0);
        Activity screen = Game.open((Class<Activity>) classOf(i), i);
        Game.settle(3);
        View won = screen.findViewById(R.id.win_label), lost = screen.findViewById(R.id.lose_label), drawn = screen.findViewById(R.id.draw_label);
        // Sharing one parent puts the won, lost and drawn labels in a single row.
        assertSame(won.getParent(), drawn.getParent());
        assertSame(lost.getParent(), drawn.getParent());
        InWindow.assertInside(won, lost, drawn);
        String shown = texts(screen.getWindow().getDecorView());
        String w = screen.getString(R.string.user_detail_won), l = screen.getString(R.string.user_detail_lost), d = screen.getString(R.string.user_detail_drawn);
        // Because texts ends every TextView with '|', this requires each label to be followed
        // directly by its value: won 40, lost 20, drawn 10.
        assertTrue(shown, shown.contains(w + "|40|" + l + "|20|" + d + "|10|"));
        String first = screen.getString(R.string.ranking_league_history_first), second = screen.getString(R.string.ranking_league_history_second), third = screen.getString(R.string.ranking_league_history_third);
        // Two leagues' place counts, (0, 1, 2) and (0, 0, 1), each read in the order first,
        // second, third with their labels.
        assertTrue(shown, shown.contains(first + "|0|" + second + "|1|" + third + "|2|"));
        assertTrue(shown, shown.contains(first + "|0|" + second + "|0|" + third + "|1|"));
        ListView rows = screen.findViewById(R.id.history_list);
        // Only the first two rows are checked. Each best-rank label must be visible and have the
        // same window y as its rank.
        for (int r = 0; r < 2; r++) {
            View rank = rows.getChildAt(r).findViewById(R.id.textview_bestrank), label = rows.getChildAt(r).findViewById(R.id.textview_bestrank_label);
            assertTrue(label.getVisibility() == View.VISIBLE && at(label)[1] == at(rank)[1]);
        }
        String leagues = "";
        // Builds four league entries of types 0, 3, 4 and 5, each with one detail of best rank 1.
        // Every entry starts with a comma, and substring(1) drops the first one.
        for (int type : new int[] { 0, 3, 4, 5 }) {
            leagues += ",{\"LeagueType\":" + type + ",\"LeagueName\":\"L\",\"LeagueHistoryDetailList\":[{\"LeagueDetailName\":\"\",\"BestRank\":1}]}";
        }
        // The TypeToken keeps the generic List<LeagueHistory> type, so Gson builds LeagueHistory
        // objects.
        List<LeagueHistory> list = new Gson().fromJson("[" + leagues.substring(1) + "]", new TypeToken<List<LeagueHistory>>() {}.getType());
        // A fresh adapter on the open screen makes the icon check independent of the league types
        // in the server's record. getView with a null row builds a new row for each position.
        LeagueHistoryAdapter adapter = new LeagueHistoryAdapter((RankingTotalActivity) screen, list);
        for (int p = 0; p < list.size(); p++) {
            assertNotNull(((ImageView) adapter.getView(p, null, rows).findViewById(R.id.imageView_league)).getDrawable());
        }
    }

    /** A season row that the list recycles for another season shows that season's text. */
    @Test
    public void cupRecordRowRecycledForAnotherSeasonShowsThatSeason() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent i = menu(host, new RankingRecordDialog(host), R.id.ranking_record_dialog_cup_button).get(0);
        Activity screen = Game.open((Class<Activity>) classOf(i), i);
        ListView rows = screen.findViewById(R.id.season_list);
        // Row 0 is built fresh and then passed back as the recycled row for position 1, as a
        // ListView reuses rows. Its text must then be position 1's season, not what was left from
        // position 0.
        View row = rows.getAdapter().getView(0, null, rows);
        row = rows.getAdapter().getView(1, row, rows);
        assertEquals("Season 2: semi-final", ((TextView) row.findViewById(R.id.text_rank_info)).getText().toString());
    }

    /** The league ranking is refused (user 5: the stand-in answers with a message); after its dialog is closed, the friend tab opens its empty list and the screen stays. */
    @Test
    public void friendTabAfterARefusedLeagueRankingOpensTheFriendList() {
        // Stores user 5 in the preferences before the screen opens, so the ranking request carries
        // TargetUserId=5.
        BestElevenApp.getPreferences().setInitialAppData(new Gson().fromJson("{\"UserId\":5}", InitialAppData.class));
        RankingLeagueActivity screen = Game.open(RankingLeagueActivity.class, new Intent());
        // index=0 with count=1000 asks for up to the first thousand entries from the start.
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("ranking/leagueRanking?index=0&count=1000&type=") && GameServer.requests().toString().contains("TargetUserId=5"));
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("The ranking is being updated.", ((TextView) refusal.findViewById(R.id.title)).getText().toString());
        // The refusal dialog is closed first. The friend tab must then leave the screen open and
        // show the friend list in place of the full one.
        refusal.findViewById(R.id.btn_ok).performClick();
        screen.findViewById(R.id.friend_tab).performClick();
        Game.settle(1);
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ranking_league_list_friend).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ranking_league_list_all).getVisibility());
    }

    /** Home and Back lie at the top of the screen, inside the window, and the content that the header is added to starts below them. */
    public static void headerOnTop(Activity screen) {
        View home = screen.findViewById(R.id.leftButton), back = screen.findViewById(R.id.rightButton), bar = screen.findViewById(R.id.top_background_rl);
        // The bar's grandparent is the container that holds both the header and the screen's
        // content.
        ViewGroup holder = (ViewGroup) bar.getParent().getParent();
        // The top of android.R.id.content is where the activity's layout begins, so Home and Back
        // must sit exactly at that y.
        int top = at(screen.findViewById(android.R.id.content))[1];
        assertTrue(home.getHeight() > 0 && at(home)[1] == top && at(back)[1] == top);
        // Back's right edge may not pass the decor view's width.
        assertTrue(at(back)[0] + back.getWidth() <= screen.getWindow().getDecorView().getWidth());
        // Every child but the last must start at or below the bar's bottom, which is top plus the
        // bar's height.
        for (int c = 0; c < holder.getChildCount() - 1; c++) {
            assertTrue(screen.getClass().getSimpleName(), at(holder.getChildAt(c))[1] >= top + bar.getHeight());
        }
    }

    /**
     * Returns x and y in window coordinates, as getLocationInWindow fills them.
     */
    private static int[] at(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return xy;
    }

    /** Every text the screen's views hold, list rows included. */
    static String texts(View v) {
        // A Button is also a TextView, so its label is collected too.
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        }
        // Adapter views are read through their adapter, with each row built fresh by getView, so
        // rows that are not laid out still count. The ViewGroup branch is an else so an
        // AdapterView's attached children are not read a second time.
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            // Checking the adapter in the loop condition makes a list without an adapter add
            // nothing.
            for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getCount(); p++) {
                View row = list.getAdapter().getView(p, null, list);
                // A null row is skipped rather than walked.
                if (row != null) {
                    b.append(texts(row));
                }
            }
        } else if (v instanceof ViewGroup) {
            for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                b.append(texts(((ViewGroup) v).getChildAt(c)));
            }
        }
        return b.toString();
    }

    /**
     * Loads the started screen's class by its component name, so it can be opened like any other
     * screen.
     */
    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A name that does not load fails the test as an AssertionError, which needs no throws
            // clause at the callers.
            throw new AssertionError(e);
        }
    }
}
