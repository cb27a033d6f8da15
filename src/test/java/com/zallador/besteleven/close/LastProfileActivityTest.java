/*
 * Robolectric tests of the profile and history screens that stay usable after closure. setUp calls
 * Game.server and SavedData.saveAll, then opens the notice in its ContactUs scene. Each test
 * clicks through from the notice, opens every next screen with Game.open on the intent the
 * previous screen started, and checks the texts, list rows, buttons and dialog shown.
 */
package com.zallador.besteleven.close;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.close.history.scene.LastHistoryActivity;
import com.zallador.besteleven.close.profile.scene.LastProfileActivity;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity$SceneType;
import com.zallador.besteleven.ranking.RankingCupActivity;
import com.zallador.besteleven.ranking.RankingTotalActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.trophy.scene.TrophyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Last profile and last history, from the data saved on the device, opened from the notice as the game opens them. */
@RunWith(RobolectricTestRunner.class)
public class LastProfileActivityTest {

    /**
     * Rebuilt before every test, so each test starts from its own notice.
     */
    private ServiceClosedActivity notice;

    @Before
    public void setUp() {
        Game.server();
        SavedData.saveAll(RuntimeEnvironment.getApplication());
        // The saved data is written before the notice opens, so every screen reached from it can
        // read that data.
        notice = Game.open(ServiceClosedActivity.class,
                ServiceClosedActivity.getIntent(RuntimeEnvironment.getApplication(), ServiceClosedActivity$SceneType.ContactUs, null));
    }

    @Test
    public void lastProfileShowsTheSavedProfileAndOpensEachRecord() {
        notice.findViewById(R.id.btnProfile).performClick();
        // The profile click must have started an activity, because its intent is taken from the
        // queue here and handed to Game.open.
        LastProfileActivity profile = Game.open(LastProfileActivity.class, shadowOf(notice).getNextStartedActivity());

        assertEquals("Blue Harbour FC", text(profile, R.id.TeamName));
        assertEquals("Aoi (LV.24)", text(profile, R.id.TeamNickName));
        // The founded-date text is the foundation_day string, two spaces, then the saved date.
        assertEquals(profile.getString(R.string.foundation_day) + "  2015/04/01", text(profile, R.id.TeamFoundedDate));
        assertEquals("Harbour City", text(profile, R.id.TeamBirthPlace));
        assertEquals("League 3", text(profile, R.id.TeamLeauge));
        // Counts are followed by a space and the people string. The friend line has the form 12/50
        // before that suffix.
        assertEquals("1200 " + profile.getString(R.string.people), text(profile, R.id.TeamSupport));
        assertEquals("12/50 " + profile.getString(R.string.people), text(profile, R.id.TeamFriend));

        // Each next() clicks and then takes the intent from that click, so the four checks never
        // see one another's intents.
        assertEquals(LastHistoryActivity.class, next(profile, R.id.formHistory));
        assertEquals(RankingTotalActivity.class, next(profile, R.id.formTotalRecord));
        assertEquals(RankingCupActivity.class, next(profile, R.id.formCupBattleRecord));
        assertEquals(TrophyActivity.class, next(profile, R.id.formAchieveTrophy));
    }

    @Test
    public void lastHistoryListsTheSavedHistoryAndShowsATrophysDetail() {
        notice.findViewById(R.id.btnProfile).performClick();
        LastProfileActivity profile = Game.open(LastProfileActivity.class, shadowOf(notice).getNextStartedActivity());
        profile.findViewById(R.id.formHistory).performClick();
        LastHistoryActivity history = Game.open(LastHistoryActivity.class, shadowOf(profile).getNextStartedActivity());

        ListView list = history.findViewById(R.id.listView);
        // The saved history has three entries, so the adapter reports three rows.
        assertEquals(3, list.getAdapter().getCount());
        // A null convertView makes the adapter build a fresh row, so each row is checked on its
        // own view.
        View trophyRow = list.getAdapter().getView(0, null, list);
        assertEquals("2016/06/12", ((TextView) trophyRow.findViewById(R.id.nameView)).getText().toString());
        assertEquals("Won the Summer Cup", ((TextView) trophyRow.findViewById(R.id.valueView)).getText().toString());
        View plainRow = list.getAdapter().getView(1, null, list);
        assertEquals("Promoted to the Premier League", ((TextView) plainRow.findViewById(R.id.valueView)).getText().toString());
        // INVISIBLE keeps the button's space in the row but hides it, unlike GONE.
        assertEquals(View.INVISIBLE, plainRow.findViewById(R.id.actionButton).getVisibility());

        View trophyButton = trophyRow.findViewById(R.id.actionButton);
        assertEquals(View.VISIBLE, trophyButton.getVisibility());
        trophyButton.performClick();
        // getLatestDialog returns the most recently shown dialog, which here is the detail opened
        // by the click above.
        Dialog detail = ShadowDialog.getLatestDialog();
        assertNotNull(detail);
        assertTrue(detail.isShowing());
        // The detail shows the trophy's own name, which differs from the history row's text.
        assertEquals("Summer Cup 2016", ((TextView) detail.findViewById(R.id.tv_trophy_name_local_trophy_detail)).getText().toString());
    }

    private static Class<?> next(Activity activity, int button) {
        activity.findViewById(button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        try {
            // The component gives the started class by name, and Class.forName loads it, so
            // callers compare classes rather than strings.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test as an AssertionError, so next needs no
            // throws clause.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        // The id must name a TextView, or the cast throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
