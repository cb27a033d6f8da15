/*
 * Gives every team-screen test the same starting state and then opens the screen through
 * Game.open. open clears or resets statics that would otherwise carry over between tests in one
 * JVM. It also sets a session id with a future expiry, and only then starts the activity, so the
 * screen sees all of this from its first step. The one-argument inside checks that a view lies
 * fully within its window's root. The two-argument form searches a tree, depth-first, for the
 * first view with an id that passes that check.
 */
package com.zallador.besteleven.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.ContextDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Opens a team screen with a session already open, as after the game's login. */
final class Team {

    private Team() {
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        Game.server();
        // the app keeps its first instance in a static; each test runs under a new application
        ReflectionHelpers.setStaticField(BestElevenApp.class, "instance", RuntimeEnvironment.getApplication());
        // the screen's state (fields, formation, tactics...) lives in a static, as in a fresh process
        ReflectionHelpers.setStaticField(AnimationState.class, "instance", null);
        TeamInformation.setButtonsEnabled(true);
        TeamInformation.bug413 = false;
        // the card menu opens at most once a second, by a time kept from earlier tests
        ReflectionHelpers.setStaticField(ContextDialog.class, "lastOpenTime", 0L);
        // The session id and an expiry one hour ahead are set before Game.open, so they are in
        // place when the screen starts.
        Session.getInstance().setSessionId("session-team");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        return Game.open(screen, intent);
    }

    /** Whether the view shows with a size inside the box of its window's root (an activity's or a dialog's decor view). */
    static boolean inside(View v) {
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // All four edges are checked against the root's size: a view at x 10 that is 100 wide fits
        // a root 110 wide but not one 109 wide; a view that is not shown or has zero size fails at
        // once.
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight();
    }

    /** The first view with this id below v that shows inside its window (pages of a pager share their ids), or null. */
    static View inside(View v, int id) {
        // A match that lies outside the window is skipped and the search goes on into its children
        // and the rest of the tree, so an off-screen pager page doesn't hide a copy that shows.
        if (v.getId() == id && inside(v)) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = inside(((android.view.ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
