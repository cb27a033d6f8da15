package com.zallador.besteleven.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.widget.EditText;

import com.zallador.besteleven.R;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.tutorial.TutorialActivity;
import com.zallador.besteleven.tutorial.TutorialPrivacyFragment;
import com.zallador.besteleven.tutorial.TutorialStep1Fragment;
import com.zallador.besteleven.tutorial.TutorialStep2Fragment;
import com.zallador.besteleven.tutorial.TutorialStep3Fragment;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @Before
    public void freshStart() throws Exception {
        ResourceDownloadTest.freshStart(GameManager.class);
    }

    /** Privacy accepted: the tutorial data loads, the nickname step (an empty name stays), the team name step, then the hometown step. */
    @Test
    public void privacyNicknameTeamNameThenHometown() {
        Game.server();
        Session.getInstance().setSessionId("session-1001");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
        TutorialActivity tutorial = Game.open(TutorialActivity.class, new Intent());
        assertTrue(step(tutorial) instanceof TutorialPrivacyFragment);
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("/api/tutorial/UpdateTutorialStatus {\"TutorialStatus\":0}")));

        step(tutorial).getView().findViewById(R.id.accept_button).performClick();
        for (int i = 0; i < 20 && !(step(tutorial) instanceof TutorialStep1Fragment); i++) {
            Game.settle(1);
        }
        assertTrue(GameServer.requests().stream().anyMatch(r -> r.contains("api.football.example/api/tutorial/getTutorial?Category=0")));
        assertEquals(4, tutorial.getClubList().size());

        TutorialStep1Fragment step1 = (TutorialStep1Fragment) step(tutorial);
        step1.getView().findViewById(R.id.next_button).performClick();
        step1.getView().findViewById(R.id.next_button).performClick();
        step1.onEditBoxDone("");
        step1.getView().findViewById(R.id.next_button).performClick();
        Game.settle(1);
        assertTrue(step(tutorial) instanceof TutorialStep1Fragment);
        step1.onEditBoxDone("Rio");
        step1.getView().findViewById(R.id.next_button).performClick();
        Game.settle(1);
        assertEquals("Rio", tutorial.getNickName());

        TutorialStep2Fragment step2 = (TutorialStep2Fragment) step(tutorial);
        step2.onEditBoxDone("Rio Stars");
        step2.getView().findViewById(R.id.tutorial_next).performClick();
        Game.settle(1);
        assertEquals("Rio Stars", tutorial.getTeamName());
        assertTrue(step(tutorial) instanceof TutorialStep3Fragment);
    }

    private static Fragment step(TutorialActivity tutorial) {
        return tutorial.getFragmentManager().findFragmentById(R.id.fragment_tutorial_container);
    }
}
