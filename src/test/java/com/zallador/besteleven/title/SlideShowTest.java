package com.zallador.besteleven.title;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.tutorial.TutorialModel;
import com.zallador.besteleven.tutorial.TutorialModelDecorator;
import com.zallador.besteleven.tutorial.TutorialSlideShowActivity;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class SlideShowTest {

    /** A feature slideshow (the mission one, as the mission screen opens it) loads its category's tutorial. */
    @Test
    public void slideshowLoadsItsCategory() {
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        TutorialModel model = TutorialModelDecorator.getMissionModel(RuntimeEnvironment.getApplication());
        TutorialSlideShowActivity slides = Game.open(TutorialSlideShowActivity.class, new Intent().putExtra("tutorial_extra", model));
        boolean sent = false;
        for (int i = 0; i < 10 && !sent; i++) {
            sent = GameServer.requests().stream().anyMatch(r -> r.contains("api/tutorial/getTutorial?Category=" + model.getCategory()));
            Game.settle(1);
        }
        assertTrue(GameServer.requests().toString(), sent);
        assertTrue(!slides.isFinishing());
    }
}
