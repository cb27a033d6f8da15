/*
 * Walks the tutorial activity through its fragments against GameServer: privacy, nickname, team
 * name, hometown, the server's input check, team setup with captain card and registration, the
 * game slides and the home tour. step reads whichever fragment sits in the tutorial container, and
 * waitFor settles until that fragment is of the expected class, so each stage is asserted by
 * fragment type. The helpers names, hometown and teamTypeAndClub replay the taps of one stage and
 * expect to start where the previous stage left off. Tests that begin at team setup store tutorial
 * step 7 first, so the activity opens there.
 */
package com.zallador.besteleven.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.tutorial.TutorialActivity;
import com.zallador.besteleven.tutorial.TutorialHomeFragment;
import com.zallador.besteleven.tutorial.TutorialPrivacyFragment;
import com.zallador.besteleven.tutorial.TutorialStep1Fragment;
import com.zallador.besteleven.tutorial.TutorialStep2Fragment;
import com.zallador.besteleven.tutorial.TutorialStep3Fragment;
import com.zallador.besteleven.tutorial.TutorialStep4Fragment;
import com.zallador.besteleven.tutorial.TutorialStep5Fragment;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    /**
     * Resets shared statics that other tests in the same JVM may have left: GameManager's instance
     * and the gRepeatRegistration flag. It then gives Session an id valid for an hour before any
     * activity opens.
     */
    @Before
    public void freshStart() throws Exception {
        ResourceDownloadTest.freshStart(GameManager.class);
        TutorialStep1Fragment.gRepeatRegistration = false;
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
    }

    /**
     * Privacy accepted: the tutorial data loads, the nickname step (an empty name stays), the team
     * name step, the hometown step; the server refuses the nickname (its message, back to the
     * nickname), then takes the next one and the team setup step opens.
     */
    @Test
    public void privacyNicknameTeamNameHometownThenTeamSetup() {
        TutorialActivity tutorial = Game.open(TutorialActivity.class, new Intent());
        assertTrue(step(tutorial) instanceof TutorialPrivacyFragment);
        // Opening the tutorial sends status 0 before privacy is accepted.
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("/api/tutorial/UpdateTutorialStatus {\"TutorialStatus\":0}")));

        step(tutorial).getView().findViewById(R.id.accept_button).performClick();
        waitFor(tutorial, TutorialStep1Fragment.class);
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("api.football.example/api/tutorial/getTutorial?Category=0")));
        // The club list arrives with the tutorial data, four clubs here.
        assertEquals(4, tutorial.getClubList().size());

        TutorialStep1Fragment step1 = (TutorialStep1Fragment) step(tutorial);
        // Two taps move past the opening messages to the nickname entry; an empty name then leaves
        // the fragment on the nickname step.
        step1.getView().findViewById(R.id.next_button).performClick();
        step1.getView().findViewById(R.id.next_button).performClick();
        step1.onEditBoxDone("");
        step1.getView().findViewById(R.id.next_button).performClick();
        Game.settle(1);
        assertTrue(step(tutorial) instanceof TutorialStep1Fragment);
        // The first try uses "Taken", which the server reports as already in use.
        names(tutorial, "Taken", "Rio Stars");
        assertEquals("Taken", tutorial.getNickName());
        assertEquals("Rio Stars", tutorial.getTeamName());

        hometown(tutorial);
        assertEquals("Taken", ((TextView) step(tutorial).getView().findViewById(R.id.x__tutorial_nickname_text)).getText().toString());
        assertEquals("Hokkaido", ((TextView) step(tutorial).getView().findViewById(R.id.x__tutorial_hometown_text)).getText().toString());
        // This tap sends both names together to checkInputData. On refusal, the tutorial returns
        // to the nickname step with its alert and the hometown id stays 0.
        step(tutorial).getView().findViewById(R.id.tutorial_next).performClick();
        waitFor(tutorial, TutorialStep1Fragment.class);
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("/api/tutorial/checkInputData {\"InputDataList\":[\"Taken\",\"Rio Stars\"]}")));
        assertEquals("This nickname is already in use.\n", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        assertEquals(0, tutorial.getHomeTownId());

        ShadowDialog.getLatestDialog().dismiss();
        // A fresh nickname repeats the names and hometown steps. The hometown id is set only once
        // the check passes, when list position 0 becomes id 1.
        names(tutorial, "Rio", "Rio Stars");
        hometown(tutorial);
        step(tutorial).getView().findViewById(R.id.tutorial_next).performClick();
        waitFor(tutorial, TutorialStep4Fragment.class);
        assertEquals(1, tutorial.getHomeTownId());
    }

    /**
     * Reopened after the input check (stored step 7): team type, club, the table, the captain
     * card, registration, the six game slides, the home data, then the home tour, which closes the
     * tutorial with result 1 and the home data.
     */
    @Test
    public void teamSetupRegistrationSlidesAndHomeTour() {
        // Storing step 7 before opening makes the tutorial resume at the team setup fragment.
        BestElevenApp.getPreferences().setTutorialStep(7);
        TutorialActivity tutorial = Game.open(TutorialActivity.class, new Intent());
        waitFor(tutorial, TutorialStep4Fragment.class);
        android.view.View step4 = step(tutorial).getView();
        // List positions count from 0 and the request ids from 1: type position 1 and club
        // position 2 are sent as TeamType=2&ClubId=3.
        teamTypeAndClub(step4, 1, 2);
        assertEquals("Balanced", ((TextView) step4.findViewById(R.id.x__tutorial_nickname_text)).getText().toString());
        assertEquals("Club C", ((TextView) step4.findViewById(R.id.x__tutorial_teamname_text)).getText().toString());

        step4.findViewById(R.id.tutorial_next).performClick();
        Game.settle(3);
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("/api/tutorial/getCaptainCard?TeamType=2&ClubId=3")));
        assertEquals("Captain B", ((TextView) step4.findViewById(R.id.x__tutorial_captain_player_name)).getText().toString());
        assertEquals("72", ((TextView) step4.findViewById(R.id.x__tutorial_captain_offence_stat)).getText().toString());

        step4.findViewById(R.id.tutorial_next).performClick();
        Game.settle(3);
        // Registration must carry the same ClubId 3 and TeamType 2 chosen above.
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("/api/tutorial/registUser") && r.contains("\"ClubId\":3") && r.contains("\"TeamType\":2")));
        assertTrue(BestElevenApp.getPreferences().getIsRegistered());
        assertEquals(3, tutorial.getClubId());

        step4.findViewById(R.id.tutorial_next).performClick();
        waitFor(tutorial, TutorialStep5Fragment.class);
        // Six btn_next taps, one per game slide, with a settle after each so the next slide is in
        // place.
        for (int i = 0; i < 6; i++) {
            step(tutorial).getView().findViewById(R.id.btn_next).performClick();
            Game.settle(1);
        }
        waitFor(tutorial, TutorialHomeFragment.class);
        assertTrue(tutorial.getHomeData() instanceof Home);

        // Each of the six home tour taps follows three settles; the last tap finishes the
        // activity.
        for (int i = 0; i < 6; i++) {
            Game.settle(3);
            step(tutorial).getView().findViewById(R.id.home_layout).performClick();
        }
        assertTrue(tutorial.isFinishing());
        // The result and the final status 1000 are checked after two more settles, once the finish
        // has gone through.
        Game.settle(2);
        assertEquals(1, shadowOf(tutorial).getResultCode());
        assertTrue(shadowOf(tutorial).getResultIntent().getSerializableExtra("home") instanceof Home);
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("/api/tutorial/UpdateTutorialStatus {\"TutorialStatus\":1000}")));
    }

    /**
     * Team setup refusals: no captain for the club, then a refused registration; each alert shows
     * the server's message and its button starts the team setup over, unregistered.
     */
    @Test
    public void refusedCaptainOrRegistrationStartsTheTeamSetupOver() {
        BestElevenApp.getPreferences().setTutorialStep(7);
        TutorialActivity tutorial = Game.open(TutorialActivity.class, new Intent());
        waitFor(tutorial, TutorialStep4Fragment.class);
        android.view.View step4 = step(tutorial).getView();
        // Positions 2 and 3 give TeamType=3&ClubId=4, a club the server has no captain for.
        teamTypeAndClub(step4, 2, 3);
        step4.findViewById(R.id.tutorial_next).performClick();
        Game.settle(3);
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("/api/tutorial/getCaptainCard?TeamType=3&ClubId=4")));
        assertEquals("No captain is available for this club yet.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        // The alert's OK starts team setup over on the same fragment view, hiding the name entry
        // and the back button, so step4 is still valid for the next pick.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(android.view.View.GONE, step4.findViewById(R.id.tutorial_step2_relative_layout_edit_text).getVisibility());
        assertEquals(android.view.View.GONE, step4.findViewById(R.id.tutorial_back).getVisibility());

        // Positions 0 and 0 get a captain, but registration is then refused and the user stays
        // unregistered.
        teamTypeAndClub(step4, 0, 0);
        step4.findViewById(R.id.tutorial_next).performClick();
        Game.settle(3);
        assertEquals("Captain B", ((TextView) step4.findViewById(R.id.x__tutorial_captain_player_name)).getText().toString());
        step4.findViewById(R.id.tutorial_next).performClick();
        Game.settle(3);
        assertEquals("New teams cannot be registered right now.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(android.view.View.GONE, step4.findViewById(R.id.tutorial_step2_relative_layout_edit_text).getVisibility());
        assertTrue(!BestElevenApp.getPreferences().getIsRegistered());
    }

    /** A nickname and a team name with a dollar sign fill the steps' messages as they are. */
    @Test
    public void namesWithADollarSignFillTheMessages() {
        TutorialActivity tutorial = Game.open(TutorialActivity.class, new Intent());
        step(tutorial).getView().findViewById(R.id.accept_button).performClick();
        waitFor(tutorial, TutorialStep1Fragment.class);
        TutorialStep1Fragment step1 = (TutorialStep1Fragment) step(tutorial);
        step1.getView().findViewById(R.id.next_button).performClick();
        step1.getView().findViewById(R.id.next_button).performClick();
        // A "$" in a replacement string of String.replaceAll is read as a group reference, so
        // "Ken$" and "$1 United" show whether the names go into the messages unchanged.
        step1.onEditBoxDone("Ken$");
        step1.getView().findViewById(R.id.next_button).performClick();
        Game.settle(1);
        assertEquals("Nice to meet you, Ken$ !", message(tutorial));
        TutorialStep2Fragment step2 = (TutorialStep2Fragment) step(tutorial);
        step2.onEditBoxDone("$1 United");
        step2.getView().findViewById(R.id.tutorial_next).performClick();
        Game.settle(1);
        assertEquals("Where is $1 United  from?", message(tutorial));
    }

    /** A refused captain card closes the loading dialog before its alert. */
    @Test
    public void aRefusedCaptainCardClosesTheLoadingDialog() {
        BestElevenApp.getPreferences().setTutorialStep(7);
        TutorialActivity tutorial = Game.open(TutorialActivity.class, new Intent());
        waitFor(tutorial, TutorialStep4Fragment.class);
        // Same refused pick as above; this test checks the loading dialog instead of the restart.
        teamTypeAndClub(step(tutorial).getView(), 2, 3);
        step(tutorial).getView().findViewById(R.id.tutorial_next).performClick();
        Game.settle(3);
        assertEquals("No captain is available for this club yet.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        // Every dialog shown during the test must be either not a LoadingDialog or already closed
        // while the alert is up.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue(!(shown instanceof com.zallador.besteleven.dialog.LoadingDialog) || !shown.isShowing());
        }
    }

    /**
     * Reads getAnimText of the current step's content view. String.valueOf turns a null into the
     * text "null", which then fails the equality check rather than throwing.
     */
    private static String message(TutorialActivity tutorial) {
        return String.valueOf(((com.zallador.besteleven.view.AnimatedTextView) step(tutorial).getView().findViewById(R.id.tutorial_content_text_view)).getAnimText());
    }

    /** From the start of the team setup: picks the team type and the club (list positions) and shows the table. */
    private static void teamTypeAndClub(android.view.View step4, int type, int club) {
        ListView options = (ListView) step4.findViewById(R.id.x__tutorial_hometown_list);
        // Next, type pick, next, club pick, next: the same ListView serves both picks, and each
        // click passes the position as both position and id.
        step4.findViewById(R.id.tutorial_next).performClick();
        options.performItemClick(null, type, type);
        step4.findViewById(R.id.tutorial_next).performClick();
        options.performItemClick(null, club, club);
        step4.findViewById(R.id.tutorial_next).performClick();
    }

    /** The nickname and team name steps, from the nickname's entry box to the hometown step. */
    private static void names(TutorialActivity tutorial, String nickname, String teamName) {
        // Expects the nickname step in front and asserts at the end that the hometown step is
        // reached.
        TutorialStep1Fragment step1 = (TutorialStep1Fragment) step(tutorial);
        step1.onEditBoxDone(nickname);
        step1.getView().findViewById(R.id.next_button).performClick();
        Game.settle(1);
        TutorialStep2Fragment step2 = (TutorialStep2Fragment) step(tutorial);
        step2.onEditBoxDone(teamName);
        step2.getView().findViewById(R.id.tutorial_next).performClick();
        Game.settle(1);
        assertTrue(step(tutorial) instanceof TutorialStep3Fragment);
    }

    /** Picks the first hometown, confirms it (the profile is shown) and sends it to be checked. */
    private static void hometown(TutorialActivity tutorial) {
        // Position 0 is the first entry, which the check later turns into hometown id 1.
        ListView list = (ListView) step(tutorial).getView().findViewById(R.id.x__tutorial_hometown_list);
        list.performItemClick(null, 0, 0);
        step(tutorial).getView().findViewById(R.id.tutorial_next).performClick();
    }

    /**
     * Settles up to 20 times until the container holds the expected fragment class; on failure,
     * the assertion names that class.
     */
    private static void waitFor(TutorialActivity tutorial, Class<?> step) {
        for (int i = 0; i < 20 && !step.isInstance(step(tutorial)); i++) {
            Game.settle(1);
        }
        assertTrue(step.getSimpleName(), step.isInstance(step(tutorial)));
    }

    /**
     * Returns the fragment shown in the tutorial container, read through the framework
     * FragmentManager; returns null before any fragment is added.
     */
    private static Fragment step(TutorialActivity tutorial) {
        return tutorial.getFragmentManager().findFragmentById(R.id.fragment_tutorial_container);
    }
}
