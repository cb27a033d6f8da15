/*
 * Runs the new-box tutorial from the model home would pass to it. It waits for the tutorial to
 * fetch its steps, taps its layout six times, and checks that it hands over to the new box and
 * reports its final checkpoint and tutorial status. Each tap is followed by four settles so that
 * the step's text and requests are done before the next tap.
 */
package com.zallador.besteleven.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.newbox.NewBoxActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.tutorial.TutorialModelDecorator;
import com.zallador.besteleven.tutorial.TutorialNewboxActivity;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class NewboxTutorialTest {

    /**
     * The new-box tutorial (as home opens it the first time) loads its steps, shows the first
     * text, is tapped through its six steps with a checkpoint each, then opens the new box.
     */
    @Test
    public void tapsThroughItsStepsThenOpensTheNewBox() {
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        TutorialNewboxActivity tutorial = Game.open(TutorialNewboxActivity.class,
                new Intent().putExtra(TutorialNewboxActivity.TUTORIAL_EXTRA, TutorialModelDecorator.getNewboxModel(RuntimeEnvironment.getApplication())));
        // The loop settles until getTextView returns non-null, at most ten times, and the
        // Category=4 fetch is checked after it.
        for (int i = 0; i < 10 && TutorialNewboxActivity.getTextView(tutorial) == null; i++) {
            Game.settle(1);
        }
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("api/tutorial/getTutorial?Category=4")));
        // Four more settles let the first step's text be set before it is compared.
        Game.settle(4);
        assertEquals(tutorial.getString(R.string.msg_tutorial_team), ((TextView) tutorial.findViewById(R.id.tutorial_newbox_text)).getText().toString());

        // The sixth tap ends the last step; only after it must the next started activity be the
        // new box.
        for (int i = 0; i < 6; i++) {
            tutorial.findViewById(R.id.tutorial_newbox_layout).performClick();
            Game.settle(4);
            // Only the text after the first tap is checked; the other five taps just advance the
            // steps.
            if (i == 0) {
                assertEquals(tutorial.getString(R.string.msg_tutorial_not_team), ((TextView) tutorial.findViewById(R.id.tutorial_newbox_text)).getText().toString());
            }
        }
        assertEquals(NewBoxActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
        // The tutorial has already finished and started the new box, so one more settle lets the
        // last checkpoint and the status update 500 reach the log.
        Game.settle(1);
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("/api/tutorial/checkPoint {\"Category\":4,\"CheckPoint\":6}")));
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("/api/tutorial/UpdateTutorialStatus {\"TutorialStatus\":500}")));
    }
}
