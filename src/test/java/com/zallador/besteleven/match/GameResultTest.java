/*
 * Robolectric tests open the match result screen with result intents and check what it loads,
 * draws and launches. The long test first drives the sprite animation by creating the window's
 * surfaces round by round. It then walks the reward dialog, the header values, the match log, the
 * team bonus dialog and each pager page, and ends with the profile launch and the finish. The
 * helpers at the bottom measure views against a 640x1136 window and fire surfaceCreated once per
 * SurfaceView. shown is also used by GamePreparationTest, and createSurfaces is static so other
 * tests can pass their own set.
 */
package com.zallador.besteleven.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.RewardDialog;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.v2game.GameLogDialog;
import com.zallador.besteleven.v2game.GameResultActivity;
import com.zallador.besteleven.v2game.TeamBonusResultDialog;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GameResultTest {

    @Before
    public void loggedIn() {
        Game.server();
        Session.getInstance().setSessionId("session-1");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
    }

    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    public void showsTheResultTheRewardTheMatchLogTheTeamBonusAndEachPage() {
        // Game 9002 with type 1 and fromSchedule true is a league result opened from the schedule;
        // the first request must carry that GameId.
        Intent intent = new Intent().putExtra("gameId", 9002L).putExtra("type", 1).putExtra("fromSchedule", true);
        GameResultActivity activity = Game.open(GameResultActivity.class, intent);
        assertTrue(GameServer.requests().toString().contains("api.example/api/game/gameResult?GameId=9002"));
        // The result's sprite panels draw on surfaces: the window system makes them as a device would.
        for (int i = 0; i < 15 && !activity.getIsAnimationFinish(); i++) {
            // Each round walks the whole view tree, fires surfaceCreated on any SurfaceView not
            // yet seen, then settles. The loop stops once the animation reports finished, or after
            // 15 rounds, and the assertion below catches a run that never finished.
            createSurfaces(activity.getWindow().getDecorView());
            Game.settle(1);
        }
        assertNotNull(activity.getGameResult());
        assertTrue(activity.getIsAnimationFinish());
        // Once the animation is done the reward dialog is the latest; it is dismissed and settled
        // before the page values are read.
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(reward), reward instanceof RewardDialog);
        reward.dismiss();
        Game.settle(1);
        // In the 640x1136 window: both teams, the pager and its pages' values, and the return button at the bottom.
        assertEquals("My Eleven", text(shown(activity, R.id.result_friendly_battle_my_team_name_text)));
        assertEquals("Harbour United", text(shown(activity, R.id.result_friendly_battle_target_team_name_text)));
        shown(activity, R.id.result_pager);
        // A bottom of exactly 1136 puts the button's lower edge on the window's bottom edge (568dp
        // at xhdpi is 1136 pixels).
        assertEquals(1136, bottom(shown(activity, R.id.result_button)));
        // Possession: the right side is 100 - left; fame and supporters read "before⇒now" and the arrow.
        assertEquals("58%", text(shown(activity, R.id.text_left)));
        // Example: a left share of 58% gives 100 - 58 = 42% on the right.
        assertEquals("42%", text(shown(activity, R.id.text_right)));
        assertEquals("1200⇒1250↑", text(shown(activity, R.id.famepoint)));
        assertEquals("3080⇒3200↑", text(shown(activity, R.id.supporters)));
        assertEquals("(+5↑)", text(shown(activity, R.id.formation_percent)));

        activity.findViewById(R.id.btn_see_game_log).performClick();
        Game.settle(1);
        Dialog log = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(log), log instanceof GameLogDialog);
        // 19 logs: a row each, minutes from the seconds, the last row's own label.
        ViewGroup rows = (ViewGroup) log.findViewById(R.id.logsContainer);
        // One child per log, 19 in all: child 1 turns its seconds into the minute label 1st half
        // 2', and the last child, 18, carries Added time instead of a minute.
        assertEquals(19, rows.getChildCount());
        assertEquals("1st half 2'", text(rows.getChildAt(1).findViewById(R.id.eventTime)));
        assertEquals("Added time", text(rows.getChildAt(18).findViewById(R.id.eventTime)));
        log.dismiss();
        Game.settle(1);

        // team_bonus_l opens the bonus dialog for My Eleven: offence 5200 and one bonus, whose row
        // is built straight from the list's adapter.
        activity.findViewById(R.id.team_bonus_l).performClick();
        Game.settle(1);
        Dialog bonus = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(bonus), bonus instanceof TeamBonusResultDialog);
        assertEquals("My Eleven", text(bonus.findViewById(R.id.teamName)));
        assertEquals("5200", text(bonus.findViewById(R.id.offence)));
        assertEquals("1", text(bonus.findViewById(R.id.bonusCount)));
        ListView bonuses = (ListView) bonus.findViewById(R.id.listTeamBonusDialog);
        View row = bonuses.getAdapter().getView(0, null, bonuses);
        assertEquals("Same club x3", text(row.findViewById(R.id.v2_bonus_first_label)));
        assertEquals("Offence +50", text(row.findViewById(R.id.v2_bonus_second_label)));
        // The dialog's bottom button closes it at once, with no settle before isShowing is read.
        bonus.findViewById(R.id.btDBottonsBonus).performClick();
        assertFalse(bonus.isShowing());

        // The other pages, one by one, as a swipe brings each (league match: with the tactics page).
        ViewPager pager = (ViewPager) activity.findViewById(R.id.result_pager);
        // Six pages for a league match: the result page at 0, then pages 1 to 5 checked in turn,
        // each brought by setCurrentItem and a settle before onPage reads it.
        assertEquals(6, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        Game.settle(1);
        assertEquals("↑5200", onPage(pager, R.id.tvPlayerTotalOffence));
        assertEquals("+5", onPage(pager, R.id.tvPlayerOffenceTeamStyleBonusText));
        assertEquals("-", onPage(pager, R.id.tvPlayerDefenceTeamStyleBonusText));
        pager.setCurrentItem(2);
        Game.settle(1);
        assertEquals("Short passes", onPage(pager, R.id.name_off));
        assertEquals("Man to man", onPage(pager, R.id.name_def_enemy));
        pager.setCurrentItem(3);
        Game.settle(1);
        assertEquals("P. Maestro→P. Striker", onPage(pager, R.id.item_goal_text_view_player_name_left));
        pager.setCurrentItem(4);
        Game.settle(1);
        assertEquals("P. Runner⇔P. Fresh", onPage(pager, R.id.item_goal_text_view_player_name_left));
        pager.setCurrentItem(5);
        Game.settle(1);
        assertEquals("P. Keeper", onPage(pager, R.id.item_grades_text_view_name));
        assertEquals("6.0", onPage(pager, R.id.item_grades_text_view_points));

        // The opponent's profile opens for a result.
        activity.findViewById(R.id.result_skip_view).performClick();
        // result_skip_view starts UserDetailActivity for a result, with request code 39339 and the
        // opponent's TargetUserId 2001.
        ShadowActivity.IntentForResult profile = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UserDetailActivity.class.getName(), profile.intent.getComponent().getClassName());
        assertEquals(2001L, profile.intent.getLongExtra("TargetUserId", 0));
        assertEquals(39339, profile.requestCode);
        Game.settle(1);

        activity.findViewById(R.id.result_button).performClick();
        Game.settle(1);
        // After the earlier dialogs are closed, result_button must finish the activity.
        assertTrue(activity.isFinishing());
    }

    /** A refusal from the server shows its message; closing it leaves the result screen. */
    @Test
    public void aRefusedResultShowsTheMessageAndCloses() {
        // Game 9404 is answered with a refusal, so the alert is the latest dialog right after
        // opening, with no settle.
        GameResultActivity activity = Game.open(GameResultActivity.class, new Intent().putExtra("gameId", 9404L).putExtra("type", 1));
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(refusal), refusal instanceof AppAlertDialog);
        assertEquals("This match has no result yet.", text(refusal.findViewById(R.id.title)));
        // OK on the alert is enough to finish the activity.
        refusal.findViewById(R.id.btn_ok).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The first training-match result reports the tutorial step (40), once only. */
    @Test
    public void theFirstTrainingResultReportsTheTutorialStepOnce() {
        Intent intent = new Intent().putExtra("gameId", 9003L).putExtra("type", 2).putExtra("eventId", 1).putExtra("deckId", 1);
        // Taking the sublist from this count leaves out earlier requests, so only what the two
        // opens send is counted.
        int before = GameServer.requests().size();
        Game.open(GameResultActivity.class, intent);
        // The second open uses a copy of the same intent, so game 9003 with type 2 arrives twice.
        // Even so, only one UpdateTutorialStatus request containing 40 may be recorded.
        Game.open(GameResultActivity.class, new Intent(intent));
        long sent = GameServer.requests().subList(before, GameServer.requests().size()).stream().filter(r -> r.contains("api/tutorial/UpdateTutorialStatus") && r.contains("40")).count();
        assertEquals(1, sent);
        assertTrue(GameServer.requests().toString().contains("POST api.example/api/duty/practiceMatchResult"));
    }

    /** A text on the page the pager shows (pages side by side hold the same ids), inside the window. */
    private static String onPage(ViewPager pager, int id) {
        // The fragment getItem gives for the current index is searched through its own view, so a
        // neighbouring page holding the same ids cannot answer.
        android.app.Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return text(shown(page.getView().findViewById(id)));
    }

    /** A view with a height, drawn inside the 640x1136 window. */
    private static View shown(GameResultActivity activity, int id) {
        return shown(activity.findViewById(id));
    }

    /**
     * Asserts that the view lies wholly in the window. Example: a 100-pixel view whose bottom is
     * 1136 has top 1036 and passes. A height of 0, a negative top or a bottom past 1136 fails,
     * with the view's resource name, top and height in the message.
     */
    static View shown(View view) {
        int top = bottom(view) - view.getHeight();
        assertTrue(view.getResources().getResourceEntryName(view.getId()) + " at " + top + ", " + view.getHeight() + " high",
                view.getHeight() > 0 && top >= 0 && bottom(view) <= 1136);
        return view;
    }

    /**
     * getLocationInWindow fills x then y; the bottom is y plus height, for example 1036 + 100 =
     * 1136.
     */
    private static int bottom(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The surfaces already given surfaceCreated. The set is kept per test instance across the
     * rounds of the wait loop, so no surface gets the callback twice.
     */
    private final Set<SurfaceView> created = new HashSet<>();

    private void createSurfaces(View view) {
        createSurfaces(view, created);
    }

    /** The result's sprite panels draw on surfaces: the window system makes each once (kept in created), as a device would. */
    static void createSurfaces(View view, Set<SurfaceView> created) {
        if (view instanceof SurfaceView && created.add((SurfaceView) view)) {
            for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(((SurfaceView) view).getHolder());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                createSurfaces(((ViewGroup) view).getChildAt(i), created);
            }
        }
    }
}
