/*
 * Drives the schedule screens against the GameServer that Game.server() installs, checking the
 * requests each screen sends and the screen or dialog each button opens. Every test first runs
 * loggedIn, then opens an activity with Game.open, lets queued work and server answers run with
 * Game.settle, and reads the result from the activity's shadow (the next started intent) or from
 * ShadowDialog (the latest dialog). Between them the tests cover the schedule, result and request
 * tabs, the start dialog for a match waiting to be watched, the result type chosen for each game
 * type, and the team-style screen, including after a return to it.
 */
package com.zallador.besteleven.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.api.model.Games;
import com.zallador.besteleven.game.preparation.GamePreparationActivity;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.GameScheduleClient$Type;
import com.zallador.besteleven.api.model.GameSchedule;
import com.zallador.besteleven.api.model.Results;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.StartV2GameFromHomeDialog;
import com.zallador.besteleven.game.schedule.CheerFriendActivity;
import com.zallador.besteleven.game.schedule.FriendlyMatchSuggestActivity;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;
import com.zallador.besteleven.game.schedule.ScheduleResultsExpendableListAdapter;
import com.zallador.besteleven.game.schedule.ScheduleTacticsActivity;
import com.zallador.besteleven.game.schedule.TargetGameHistoryListFragment;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.v2game.GameResultActivity;

import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;
import unnamed.GameScheduleResponseListener;
import unnamed.ScheduleResultClickListener;

@RunWith(RobolectricTestRunner.class)
public class GameScheduleTest {

    /**
     * Runs before each test: it installs a fresh server, then sets a session id and an expiry an
     * hour ahead, so the session stays unexpired for the whole test.
     */
    @Before
    public void loggedIn() {
        Game.server();
        Session.getInstance().setSessionId("session-1");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
    }

    /**
     * One walk through the schedule: the first group's row opens preparation with schedule detail
     * 3011, the second group's play button opens the friendly-match suggestion, the third group's
     * suggest button opens the cheer screen with detail 3031 and count 10, and a result row's
     * detail button opens game 9001's result.
     */
    @Test
    public void showsTheScheduleAndOpensPreparation() {
        GameScheduleActivity activity = Game.open(GameScheduleActivity.class, new Intent());
        // The first load asks for three entries from index 0 with type 0, which matches the three
        // groups the list then holds.
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("api/game/schedule?StartIndex=0&Count=3&Type=0"));
        ExpandableListView list = GameScheduleActivity.getScheduleList(activity).getRefreshableView();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.game_schedule_list).getVisibility());
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        // Rows are built straight from the adapter with no view to reuse, so they can be clicked
        // without being laid out in the list.
        View row = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals("League day 5", ((TextView) row.findViewById(R.id.item_away_name)).getText().toString());
        row.findViewById(R.id.item_cheer_friends_button).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only what
        // was started since the one before.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GamePreparationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3011, ((Games) next.getSerializableExtra("Game")).getScheduleDetailId());

        View friendly = list.getExpandableListAdapter().getChildView(1, 0, true, null, list);
        friendly.findViewById(R.id.item_play_button).performClick();
        assertEquals(FriendlyMatchSuggestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        View cheer = list.getExpandableListAdapter().getChildView(2, 0, true, null, list);
        assertEquals("30", ((TextView) cheer.findViewById(R.id.item_cheer_ticket)).getText().toString());
        cheer.findViewById(R.id.item_suggest_button).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheerFriendActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3031, next.getIntExtra("scheduleDetailId", 0));
        assertEquals(10, next.getIntExtra("count", 0));

        activity.findViewById(R.id.tab_result).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.game_result_list).getVisibility());
        ExpandableListView results = GameScheduleActivity.getResultList(activity).getRefreshableView();
        View result = results.getExpandableListAdapter().getChildView(0, 0, true, null, results);
        assertEquals("2 - 1", ((TextView) result.findViewById(R.id.subtitle)).getText().toString());
        result.findViewById(R.id.detailButton).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9001L, next.getLongExtra("gameId", 0));
        assertTrue(next.getBooleanExtra("fromSchedule", false));
        // A league game (type 1) opens its result as type 1.
        assertEquals(1, next.getIntExtra("type", 0));
    }

    /**
     * A schedule answer that names UnReadMatchGameId 9002 leads to a request for that game's
     * result preview and then the start dialog, whose Start button opens the inspection screen
     * with type 3 and game 9002.
     */
    @Test
    public void aWaitingMatchShowsTheStartDialogThatLeadsToTheMatch() {
        GameScheduleActivity activity = Game.open(GameScheduleActivity.class, new Intent());
        // The server's schedule names a match that is waiting to be watched.
        GameSchedule waiting = Client.sGson.fromJson("{\"Code\":0,\"AppData\":{\"UnReadMatchGameId\":9002}}", GameSchedule.class);
        // The listener is built here with type ALL and index 0 and given this JSON, so the unread
        // match comes from the test rather than from the server's schedule answer.
        new GameScheduleResponseListener(activity, GameScheduleClient$Type.ALL, 0).onSuccess(waiting);
        // Three seconds give the preview request and its answer time to arrive before the dialog
        // is looked up.
        Game.settle(3);
        assertTrue(GameServer.requests().toString().contains("api/game/gameResultPreview?GameId=9002"));
        Dialog start = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(start), start instanceof StartV2GameFromHomeDialog && start.isShowing());
        start.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InspectionStartV2GameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));
        assertEquals(9002L, next.getLongExtra("gameId", 0));
    }

    /** Cancelling a sent request: the question, the cancel sent, the notice, then the request tab reloads. */
    @Test
    public void cancelsASentFriendlyMatchRequest() {
        GameScheduleActivity activity = Game.open(GameScheduleActivity.class, new Intent());
        activity.findViewById(R.id.tab_request).performClick();
        ListView list = GameScheduleActivity.getRequestList(activity).getRefreshableView();
        // Positions in this list count its header views, so the first request row sits at
        // getHeaderViewsCount().
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("River Rovers", ((TextView) row.findViewById(R.id.item_title_label)).getText().toString());
        row.findViewById(R.id.item_action_button).performClick();
        AppAlertDialog question = (AppAlertDialog) ShadowDialog.getLatestDialog();
        question.findViewById(R.id.btn_ok).performClick();
        Game.settle(2);
        // Of all requests to the friendly-match request path, reduce keeps only the last one; with
        // none the result is the empty string, which fails the POST check.
        String sent = GameServer.requests().stream().filter(r -> r.contains("api/friendlyMatch/request")).reduce((a, b) -> b).orElse("");
        assertTrue(sent, sent.startsWith("POST") && sent.contains("2002"));
        AppAlertDialog done = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(done != question && done.isShowing());
        // Only requests made after this index are searched, so an earlier load of the request tab,
        // such as the one from the tab click, cannot pass for the reload that OK starts.
        int before = GameServer.requests().size();
        done.findViewById(R.id.btn_ok).performClick();
        Game.settle(2);
        assertTrue(GameServer.requests().subList(before, GameServer.requests().size()).toString().contains("api/game/schedule?StartIndex=0&Count=3&Type=3"));
    }

    /** A past result opens with the type its game calls for: campaign 4, friendly/NPC 6, cup team battle 8, else the row's (2 away). */
    @Test
    public void aPastResultOpensWithItsGamesType() {
        GameScheduleActivity activity = Game.open(GameScheduleActivity.class, new Intent());
        ScheduleResultsExpendableListAdapter adapter = (ScheduleResultsExpendableListAdapter)
                GameScheduleActivity.getResultList(activity).getRefreshableView().getExpandableListAdapter();
        // {game type, result type, league match (1): codes the game type list lacks count as league}
        int[][] cases = {{10, 4, 1}, {20, 4, 1}, {6, 6, 0}, {2, 6, 0}, {50, 8, 0}, {65, 8, 0}, {1, 2, 1}, {99, 2, 1}};
        // Each case builds a Results holding only GameId and GameType and clicks with row type 2.
        // For example, {50, 8, 0} expects type 8 and no league flag, while {99, 2, 1} falls back
        // to the row's 2 and counts as a league match.
        for (int[] c : cases) {
            Results results = Client.sGson.fromJson("{\"GameId\":9001,\"GameType\":" + c[0] + "}", Results.class);
            new ScheduleResultClickListener(adapter, results, 2).onClick(null);
            // The intent is popped inside the loop, so each case is checked against the intent its
            // own click started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals("game type " + c[0], c[1], next.getIntExtra("type", 0));
            assertEquals("game type " + c[0], c[2] == 1, next.getBooleanExtra("isLeagueMatch", false));
        }
    }

    /** The team-style screen asks for the preparation of the game it was given, and its History button opens the past games. */
    @Test
    public void teamStyleScreenLoadsItsOwnGame() {
        // The game holds only schedule 301, detail 3011 and game type 1; the request checked below
        // must carry all three values, so the screen loaded the game it was given.
        Games game = new Gson().fromJson("{\"ScheduleId\":301,\"ScheduleDetailId\":3011,\"GameType\":1}", Games.class);
        ScheduleTacticsActivity activity = Game.open(ScheduleTacticsActivity.class, new Intent().putExtra("game", game));
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("api/game/schedule?ScheduleId=301&GameType=1&ScheduleDetailId=3011"));
        assertEquals("Harbour United", ((TextView) activity.findViewById(R.id.opponentTeamNameTextView)).getText().toString());
        // History slides the opponent's panel aside and shows the opponent's past games
        activity.findViewById(R.id.historyButton).performClick();
        // One second lets the fragment change run before the container is checked.
        Game.settle(1);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof TargetGameHistoryListFragment);
    }

    /** Back on the team-style screen (it loads again on each return), each style still shows its own level of stars. */
    @Test
    public void teamStyleLevelsStayAfterAReturn() {
        Games game = new Gson().fromJson("{\"ScheduleId\":301,\"ScheduleDetailId\":3011,\"GameType\":1}", Games.class);
        // setup() takes the screen through create, start and resume, and the controller is kept so
        // the screen can be taken through a return later.
        ActivityController<ScheduleTacticsActivity> screen = Robolectric.buildActivity(ScheduleTacticsActivity.class, new Intent().putExtra("game", game)).setup();
        Game.settle(3);
        // Pausing, stopping, restarting and resuming is the path an activity takes when the user
        // comes back to it, and it makes the screen load again.
        screen.pause().stop().restart().start().resume();
        Game.settle(3);
        // The exact counts, 2 condition styles and 3 strategy styles, check that loading again
        // rebuilds the star rows instead of adding a second set.
        assertEquals(2, ((ViewGroup) screen.get().findViewById(R.id.conditionLayout)).getChildCount());
        assertEquals(3, ((ViewGroup) screen.get().findViewById(R.id.strategyLayout)).getChildCount());
    }
}
