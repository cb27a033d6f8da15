/*
 * Opens the club map for chapter 1 with a session set. It checks that the stage list request
 * carries the chapter and event id 0, that the icon layer holds two club icons, and that tapping
 * the second icon starts the stage list screen.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.R;
import com.zallador.besteleven.inspection.DutyClubMapActivity;
import com.zallador.besteleven.inspection.DutyStageListActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class DutyClubMapTest {

    @Test
    public void clubMapShowsClubsAndOpensStageList() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        DutyClubMapActivity a = Game.open(DutyClubMapActivity.class,
                DutyClubMapActivity.getIntentForChapter(RuntimeEnvironment.getApplication(), 1));
        // EventId=0 is sent even though only the chapter number was passed in.
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("duty/dutyStageList?ChapterId=1&EventId=0"));
        ViewGroup icons = a.findViewById(R.id.duty_club_icon_layer);
        assertEquals(2, icons.getChildCount());
        // The second icon (index 1) is tapped; the test checks only which screen starts, not which
        // club it shows.
        icons.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DutyStageListActivity.class.getName(), next.getComponent().getClassName());
    }
}
