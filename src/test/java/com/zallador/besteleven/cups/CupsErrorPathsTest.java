/*
 * Three screens are opened on answers they cannot continue with. The cup battle hub for event 44
 * meets a server error and must show the generic error dialog, and retrying it leads to the
 * closed-service notice. Stage 1005 of club 101 opens a run that is refused with a title and
 * message, and closing it goes home. The area cup for event 32 is refused and shows the server's
 * text. A session is set before each test, and HexagonItemInflater.destruct() runs after each one.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.areacup.AreaGameTopActivity;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.cupbattle.animation.HexagonItemInflater;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.inspection.DutyParams;
import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Answers the part's screens cannot go on with: a server error, a refusal with a message, a stage that cannot run. */
@RunWith(RobolectricTestRunner.class)
public class CupsErrorPathsTest {

    /**
     * Runs before every test, so each screen opens with a session id and an expiry a day ahead.
     */
    @Before
    public void session() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
    }

    @After
    public void leave() {
        // JUnit runs @After even when a test fails, so destruct() is always called between tests.
        HexagonItemInflater.destruct();
    }

    @Test
    public void aServerErrorOnTheHubOffersARetryWhichTheClosureCheckTurnsToTheNotice() {
        // The error dialog is already showing once the hub for event 44 has opened.
        CupBattleActivity a = Game.open(CupBattleActivity.class, new Intent().putExtra(CupBattleActivity.EXTRA_EVENT_ID, 44));
        Dialog retry = retryDialog(a);
        // btn_cancel is the tap this test follows to the retry path.
        retry.findViewById(R.id.btn_cancel).performClick();
        // the service has closed (the closure date stays in force), so a retry leads to the notice
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ServiceClosedActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aStageThatCannotRunSaysWhyAndClosingItGoesHome() {
        // Stage 1005 of club 101, reached from stage list (1, 0), is the run that cannot start.
        InspectionMainActivity a = Game.open(InspectionMainActivity.class, InspectionMainActivity.getIntent(RuntimeEnvironment.getApplication(),
                DutyParams.actionList(DutyParams.clubInfo(DutyParams.stageList(1, 0), 101), 1005)));
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertEquals("Stage locked", ((TextView) refusal.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("Clear stage 1 first.", ((TextView) refusal.findViewById(R.id.dialog_message)).getText().toString());
        refusal.findViewById(R.id.dialog_close).performClick();
        // Game.settle(1) runs before the started intent is read; after it, the home screen must be
        // started and the run screen finishing.
        Game.settle(1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRefusalFromTheAreaCupShowsTheServersMessage() {
        AreaGameTopActivity a = Game.open(AreaGameTopActivity.class, new Intent().putExtra("eventId", 32));
        // The cast fails the test with ClassCastException if the latest dialog is of another type.
        AppAlertDialog refusal = (AppAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertEquals("The area cup is over.", ((TextView) refusal.findViewById(R.id.title)).getText().toString());
        refusal.findViewById(R.id.btn_ok).performClick();
        assertFalse(refusal.isShowing());
    }

    private static Dialog retryDialog(Activity a) {
        Dialog d = ShadowDialog.getLatestDialog();
        // String.valueOf prints "null" as the failure message when no dialog was shown.
        assertTrue(String.valueOf(d), d instanceof AppAlertDialog);
        assertTrue(d.isShowing());
        // The title is compared with the dialog_error_message resource, so the check follows the
        // resource text.
        assertEquals(a.getString(R.string.dialog_error_message), ((TextView) d.findViewById(R.id.title)).getText().toString());
        return d;
    }
}
