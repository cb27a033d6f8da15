/*
 * Runs stage 1001 of club 101 through InspectionMainActivity and checks how it spends action
 * points and commits them. Two exec taps move progress from 40 to 70 and then commit two actions
 * before the stage list returns. A back tap after one action commits that one and finishes.
 * lastCommit scans only requests sent since open() recorded the log size.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.inspection.DutyParams;
import com.zallador.besteleven.inspection.DutyStageListActivity;
import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class InspectionRunTest {

    @Test
    public void execSpendsActionPointsCommitsAndClearReturnsToStageList() {
        InspectionMainActivity a = open();
        // Opening the run must request the action list of duty 1001.
        assertTrue(GameServer.requests().toString().contains("duty/dutyActionList?DutyId=1001"));
        assertEquals("40", ((TextView) a.findViewById(R.id.inspection_main_progress_text)).getText().toString());
        a.findViewById(R.id.activity_inspection_main_exec).performClick();
        Game.settle(5);
        // the first action needs no commit: progress moves on, 12 - 5 AP left
        assertNull(lastCommit());
        // One exec costs 5 AP: 12 - 5 = 7 of 30, and progress goes from 40 to 70.
        assertEquals("70", ((TextView) a.findViewById(R.id.inspection_main_progress_text)).getText().toString());
        assertEquals("7/30", ((TextView) a.findViewById(R.id.actionPointText)).getText().toString());
        a.findViewById(R.id.activity_inspection_main_exec).performClick();
        Game.settle(5);
        String commit = lastCommit();
        assertNotNull(GameServer.requests().toString(), commit);
        // The body is matched as raw text, so both fields must appear exactly as "ActionCount":2
        // and "DutyId":1001 with no spaces.
        assertTrue(commit, commit.contains("\"ActionCount\":2") && commit.contains("\"DutyId\":1001"));
        // After ten more settle steps the run must have started the stage list screen.
        Game.settle(10);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DutyStageListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backMidRunCommitsTheActionsDoneAndLeaves() {
        InspectionMainActivity a = open();
        a.findViewById(R.id.activity_inspection_main_exec).performClick();
        Game.settle(5);
        assertEquals("70", ((TextView) a.findViewById(R.id.inspection_main_progress_text)).getText().toString());
        // rightButton leaves mid-run; the commit must count the one action done, and the screen
        // must be finishing.
        a.findViewById(R.id.rightButton).performClick();
        Game.settle(3);
        String commit = lastCommit();
        assertNotNull(commit);
        assertTrue(commit, commit.contains("\"ActionCount\":1"));
        assertTrue(a.isFinishing());
    }

    /**
     * Set by open() and read by lastCommit; every test calls open() first.
     */
    private static int seen;

    /** The last commit this test sent (the server's log is kept for the whole run). */
    private static String lastCommit() {
        String commit = null;
        List<String> all = GameServer.requests();
        // Each match overwrites the last, so the latest commit is returned, or null if none was
        // sent.
        for (String r : all.subList(seen, all.size())) if (r.contains("duty/commitAction")) commit = r;
        return commit;
    }

    private static InspectionMainActivity open() {
        Game.server();
        // Recorded after Game.server() and before opening, so every request of this test is
        // searched.
        seen = GameServer.requests().size();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // free storage the run checks before it downloads the stage's images
        ShadowStatFs.registerStats(Utils.getApplicationFolder(), 100000, 100000, 100000);
        InspectionMainActivity a = Game.open(InspectionMainActivity.class, InspectionMainActivity.getIntent(RuntimeEnvironment.getApplication(),
                DutyParams.actionList(DutyParams.clubInfo(DutyParams.stageList(1, 0), 101), 1001)));
        // Three settle steps run before returning, so the first assertions see the loaded run.
        Game.settle(3);
        return a;
    }
}
