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
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // free storage the run checks before it downloads the stage's images
        ShadowStatFs.registerStats(Utils.getApplicationFolder(), 100000, 100000, 100000);
        Intent intent = InspectionMainActivity.getIntent(RuntimeEnvironment.getApplication(),
                DutyParams.actionList(DutyParams.clubInfo(DutyParams.stageList(1, 0), 101), 1001));
        InspectionMainActivity a = Game.open(InspectionMainActivity.class, intent);
        assertTrue(GameServer.requests().toString().contains("duty/dutyActionList?DutyId=1001"));
        assertEquals("40", ((TextView) a.findViewById(R.id.inspection_main_progress_text)).getText().toString());
        a.findViewById(R.id.activity_inspection_main_exec).performClick();
        Game.settle(5);
        String commit = null;
        for (String r : GameServer.requests()) if (r.contains("duty/commitAction")) commit = r;
        assertNotNull(GameServer.requests().toString(), commit);
        assertTrue(commit, commit.contains("\"ActionCount\":1") && commit.contains("\"DutyId\":1001"));
        Game.settle(10);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DutyStageListActivity.class.getName(), next.getComponent().getClassName());
    }
}
