/*
 * Opens the stage list of club 101, chapter 1, with every animation type, and checks the club
 * request and name. It also checks the notice icon shown when action points fall short, and that
 * only the stage the player can afford starts the inspection run with its duty and club ids.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.inspection.DutyParams;
import com.zallador.besteleven.inspection.DutyStageListActivity;
import com.zallador.besteleven.inspection.InspectionMainActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class DutyStageListTest {

    @Test
    public void stageListShowsStagesAndOpensOnlyAffordableOnes() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        Intent intent = DutyStageListActivity.getIntent(RuntimeEnvironment.getApplication(),
                DutyParams.clubInfo(DutyParams.stageList(1, 0), 101), DutyStageListActivity.StageListAnimationType.ALL);
        DutyStageListActivity a = Game.open(DutyStageListActivity.class, intent);
        // The club id from DutyParams.clubInfo goes out as ClubId=101.
        assertTrue(GameServer.requests().toString().contains("duty/dutyClubInfo?ClubId=101"));
        assertEquals("Harbour FC", ((TextView) a.findViewById(R.id.activity_duty_stage_list_club_name)).getText().toString());
        // 12 AP is below the costliest stage (20): the notice icon shows
        assertEquals(View.VISIBLE, a.findViewById(R.id.top_bar_notice_image).getVisibility());
        ListView list = a.findViewById(R.id.activity_duty_stage_list_body);
        // populateItems builds the rows so that getChildAt and the adapter count work.
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());
        // stage 2 needs 20 AP: a tap does nothing
        list.getChildAt(1).findViewById(R.id.containerView).performClick();
        // A null next activity shows the tap on the costly stage started nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        // Stage 1 is within the 12 AP; its tap starts InspectionMainActivity.
        list.getChildAt(0).findViewById(R.id.containerView).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(InspectionMainActivity.class.getName(), next.getComponent().getClassName());
        // The run's parameters travel as a Serializable extra and must hold duty 1001 and club
        // 101.
        DutyParams.ActionList p = (DutyParams.ActionList) next.getSerializableExtra("EXTRA_ACTION_LIST_PARAMS");
        assertEquals(1001, p.getDutyId());
        assertEquals(101, p.getClubId());
    }
}
