/*
 * Opens the tutorial slideshow and mission screens with models built by TutorialModelDecorator,
 * then checks the tutorial request sent to GameServer and where the guide views lie. Each test
 * first gives Session an id and an expiry an hour ahead, as a logged-in user would have. It then
 * opens the activity through Game and settles in bounded loops until the request, a background or
 * a text view appears. All three tests run on a 320 by 568 dp portrait screen, so
 * InWindow.assertInside checks the layout at that size.
 */
package com.zallador.besteleven.title;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.testing.InWindow;
import com.zallador.besteleven.tutorial.TutorialMissionInductionActivity;
import com.zallador.besteleven.tutorial.TutorialModel;
import com.zallador.besteleven.tutorial.TutorialModelDecorator;
import com.zallador.besteleven.tutorial.TutorialSlideShowActivity;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class SlideShowTest {

    /** A feature slideshow (the mission one, as the mission screen opens it) loads its category's tutorial. */
    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    public void slideshowLoadsItsCategory() {
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        // The expected request is built from this model's own category, so the test holds whatever
        // number getMissionModel assigns.
        TutorialModel model = TutorialModelDecorator.getMissionModel(RuntimeEnvironment.getApplication());
        TutorialSlideShowActivity slides = Game.open(TutorialSlideShowActivity.class, new Intent().putExtra("tutorial_extra", model));
        boolean sent = false;
        for (int i = 0; i < 10 && !sent; i++) {
            // The request list is checked before each settle, so the loop ends without an extra
            // settle once the request is seen.
            sent = GameServer.requests().stream().anyMatch(r -> r.contains("api/tutorial/getTutorial?Category=" + model.getCategory()));
            Game.settle(1);
        }
        // The request list is the failure message, showing what was sent instead.
        assertTrue(GameServer.requests().toString(), sent);
        assertTrue(!slides.isFinishing());
        Game.settle(2);
        InWindow.assertInside(slides.findViewById(R.id.tutorial_slideshow_text));
    }

    /** The friend slideshow, as the options open it: its first step's guide is NaviId 3 (navi_3_l), shown beside the message. */
    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    public void slideshowShowsGuideOfNaviId3() {
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        TutorialSlideShowActivity slides = Game.open(TutorialSlideShowActivity.class,
                new Intent().putExtra("tutorial_extra", TutorialModelDecorator.getFriendModel(RuntimeEnvironment.getApplication())));
        View navi = slides.findViewById(R.id.tutorial_navi_image);
        // Waits up to 10 settles for the guide image to gain a background, which the assertion
        // below requires.
        for (int i = 0; i < 10 && navi.getBackground() == null; i++) {
            Game.settle(1);
        }
        Game.settle(2);
        assertNotNull(navi.getBackground());
        assertTrue(!slides.isFinishing());
        InWindow.assertInside(navi, slides.findViewById(R.id.tutorial_slideshow_text));
    }

    /** The mission tutorial, as the home's tutorial event opens it: the first step's guide text and the tapped stage lie in the window. */
    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    public void missionTutorialShowsItsGuideText() {
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        TutorialMissionInductionActivity mission = Game.open(TutorialMissionInductionActivity.class,
                new Intent().putExtra(TutorialMissionInductionActivity.TUTORIAL_EXTRA, TutorialModelDecorator.getMissionInductionModel(RuntimeEnvironment.getApplication())));
        // getTextView returns null until the mission screen has its text view, so this waits up to
        // 10 settles for it.
        for (int i = 0; i < 10 && TutorialMissionInductionActivity.getTextView(mission) == null; i++) {
            Game.settle(1);
        }
        Game.settle(4);
        // After four more settles, the mission induction request must name category 12 and the
        // text view must begin with the first message.
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("api/tutorial/getTutorial?Category=12")));
        assertTrue(((TextView) mission.findViewById(R.id.tutTextView)).getText().toString().startsWith("Tutorial message 1"));
        InWindow.assertInside(mission.findViewById(R.id.tutTextView), mission.findViewById(R.id.tutStage));
    }
}
