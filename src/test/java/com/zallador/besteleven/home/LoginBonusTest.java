/*
 * Walks the login-bonus screens in order, checking what each one shows before pressing the button
 * that starts the next. Each step takes the intent the previous activity started, checks its
 * target with next(), and opens it with Game.open, so the only link between screens is each
 * activity's started-intent queue. The second test opens the bonus list page from the day's bonus
 * screen and checks the page's address and its session header. The @Before reset runs ahead of
 * both tests because the tutorial state lives in a shared instance.
 */
package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.ManageCheckPoint;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.loginbonus.ComebackBonusActivity;
import com.zallador.besteleven.loginbonus.ContinuousLoginBonusActivity;
import com.zallador.besteleven.loginbonus.LoginBonusActivity;
import com.zallador.besteleven.loginbonus.LoginBonusListActivity;
import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.TutorialStateManager;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login-bonus screens, in the order the home screen's first pop-up opens them. */
@RunWith(RobolectricTestRunner.class)
public class LoginBonusTest {

    /**
     * Clears the tutorial checkpoints with an empty list, so neither test's result depends on
     * which test ran before it.
     */
    @Before
    public void noTutorialPending() {
        // whatever an earlier test left in the state holder
        TutorialStateManager.sharedInstance().setCurrentState(new java.util.ArrayList<ManageCheckPoint>(), null);
    }

    /**
     * Expected order: long-term bonus, then today's bonus, then the comeback bonus, then the
     * continuous bonus. The last screen starts nothing and finishes.
     */
    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi") // 640x1136, the game's design size
    public void theBonusScreensFollowOneAnother() {
        Game.server();
        Session.getInstance().setSessionId("session-bonus");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        Game.settle(2);

        // next() also removes the intent from the home's queue, so a later read sees only what was
        // started after it.
        LongTermLoginBonusActivity longTerm = Game.open(LongTermLoginBonusActivity.class, next(home, LongTermLoginBonusActivity.class));
        Game.settle(5);
        // the card's data and its button lie inside the window
        HomeScreenTest.assertInsideTheWindow(longTerm, R.id.item_name_text, "Scout ticket");
        HomeScreenTest.assertInsideTheWindow(longTerm, R.id.days_number_1, "2");
        HomeScreenTest.assertInsideTheWindow(longTerm, R.id.days_number_2, "7");
        HomeScreenTest.assertInsideTheWindow(longTerm, R.id.yellow_button, "OK");
        // The card counts as visible only if its height is above zero and its bottom edge is
        // inside the decor view. For example, a card at y=900 with height 200 ends at 1100, which
        // fits in 1136; the same card at y=1000 ends at 1200 and fails.
        View card = longTerm.findViewById(R.id.day1);
        int[] at = new int[2];
        card.getLocationInWindow(at);
        assertTrue(card.getHeight() > 0 && at[1] + card.getHeight() <= longTerm.getWindow().getDecorView().getHeight());
        // This click is what starts LoginBonusActivity; without it, next() at the following step
        // finds no intent.
        longTerm.findViewById(R.id.yellow_button).performClick();

        LoginBonusActivity today = Game.open(LoginBonusActivity.class, next(longTerm, LoginBonusActivity.class));
        View first = today.findViewById(R.id.activity_login_bonus_first_layout);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals("Energy drink", ((TextView) first.findViewById(R.id.continuous_login_bonus_item_name)).getText().toString());
        assertEquals("Tomorrow: 10 coins.", ((TextView) first.findViewById(R.id.bonus_item_next_message)).getText().toString());
        // The same button is pressed twice: the first press swaps the first layout for the third
        // one, and the second press leaves for the comeback screen.
        today.findViewById(R.id.continuous_login_bonus_button).performClick();
        View third = today.findViewById(R.id.activity_login_bonus_third_layout);
        assertEquals(View.VISIBLE, third.getVisibility());
        assertEquals(View.GONE, first.getVisibility());
        assertEquals("Thanks for playing every day!", ((TextView) third.findViewById(R.id.bonus_item_message)).getText().toString());
        // On this path the schedule button stays hidden, so the second test reaches the list page
        // by its own route.
        assertEquals(View.GONE, today.findViewById(R.id.next_bonus_button).getVisibility());
        today.findViewById(R.id.continuous_login_bonus_button).performClick();

        ComebackBonusActivity comeback = Game.open(ComebackBonusActivity.class, next(today, ComebackBonusActivity.class));
        assertEquals("Welcome back: 3 energy drinks", text(comeback, R.id.activity_comeback_bonus_first_description));
        assertEquals(View.GONE, comeback.findViewById(R.id.activity_comeback_bonus_third_description).getVisibility());
        comeback.findViewById(R.id.ok_button).performClick();

        ContinuousLoginBonusActivity continuous = Game.open(ContinuousLoginBonusActivity.class, next(comeback, ContinuousLoginBonusActivity.class));
        assertEquals("5", text(continuous, R.id.continuous_login_bonus_amount));
        assertEquals("Skill ticket", text(continuous, R.id.continuous_login_bonus_item_name));
        continuous.findViewById(R.id.continuous_login_bonus_button).performClick();
        // The continuous bonus is the end of the chain: its button must start no activity and must
        // finish the screen.
        assertNull(shadowOf(continuous).getNextStartedActivity());
        assertTrue(continuous.isFinishing());
    }

    @Test
    public void theScheduleButtonOpensTheBonusListPage() {
        Game.server();
        Session.getInstance().setSessionId("session-bonus");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        HomeScreenActivity home = Game.open(HomeScreenActivity.class, new Intent());
        Game.settle(2);
        // Only checks that home starts the long-term bonus first; that screen is never opened
        // here.
        next(home, LongTermLoginBonusActivity.class);
        // The progress is set before LoginBonusActivity opens, so the value is in place while the
        // screen builds itself from an empty intent.
        com.zallador.besteleven.loginbonus.UserLoginBonus.getInstance().setProgress(1);
        LoginBonusActivity today = Game.open(LoginBonusActivity.class, new Intent());
        today.findViewById(R.id.next_bonus_button).performClick();
        // The list page's address travels in the "LoginBonusUrl" extra, and it must be the same
        // address the web view loads once the page opens.
        Intent list = next(today, LoginBonusListActivity.class);
        assertEquals("http://www.game-server.example/loginbonus/list", list.getStringExtra("LoginBonusUrl"));
        LoginBonusListActivity page = Game.open(LoginBonusListActivity.class, list);
        org.robolectric.shadows.ShadowWebView web = shadowOf((android.webkit.WebView) page.findViewById(R.id.login_bonus_web_view));
        assertEquals("http://www.game-server.example/loginbonus/list", web.getLastLoadedUrl());
        // the page is asked for with the session, as the notice page is
        assertEquals("Bearer session-bonus", web.getLastAdditionalHttpHeaders().get("Authorization"));
    }

    /**
     * Returns the next intent the activity started and checks its target by class name. If nothing
     * was started, the call on the null intent throws, so the test still fails at this step.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Casts the view to TextView, so an id that names some other kind of view throws
     * ClassCastException instead of returning text.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
