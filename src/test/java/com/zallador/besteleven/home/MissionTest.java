/*
 * Opens the mission screen directly and checks the list's two rows: the first is titled "No.12"
 * and shows its action button, and the second hides it. Pressing the first row's button must send
 * a mission reward request. After that the list must shrink to one row, with a reward dialog
 * showing.
 */
package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.mission.MissionActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/** Missions, opened as the home screen's mission button opens them. */
@RunWith(RobolectricTestRunner.class)
public class MissionTest {

    @Test
    public void missionsShowAndACleardMissionsRewardIsReceived() {
        Game.server();
        Session.getInstance().setSessionId("session-mission");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        MissionActivity missions = Game.open(MissionActivity.class, new Intent());

        ListView list = missions.findViewById(R.id.mission_list);
        assertEquals(2, list.getAdapter().getCount());
        // Rows are built through getView with a null convertView, so each one is a new view bound
        // from the adapter's data rather than a row taken from the screen.
        View cleared = list.getAdapter().getView(0, null, list);
        assertEquals("No.12", ((TextView) cleared.findViewById(R.id.mission_item_title)).getText().toString());
        assertEquals(View.VISIBLE, cleared.findViewById(R.id.mission_action_button).getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.mission_action_button).getVisibility());

        cleared.findViewById(R.id.mission_action_button).performClick();
        Game.settle(2);
        assertTrue(GameServer.requests().toString().contains("/api/mission/reward"));
        // The count drops from 2 to 1, so the rewarded mission leaves the list.
        assertEquals(1, list.getAdapter().getCount());
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
    }
}
