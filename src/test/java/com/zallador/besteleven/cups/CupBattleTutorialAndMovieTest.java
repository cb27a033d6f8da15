/*
 * Covers the cup battle's first-visit tutorial and its cup movies. Opening the hub for event 40
 * shows TutorialCupBattleDialog, and one tap per message in the message_cup_battle_tutorial array
 * walks it to the end. After that the dialog is gone, the finished flag is saved in the app
 * preferences and a checkpoint request is sent. The movie test opens CupAnimationPipeActivity
 * directly with a CupBattle built from JSON by play. It brings up the movie's surface by hand,
 * then settles time forward to see when the movie opens the hub or closes itself.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.CupBattle;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.cupbattle.CupAnimationPipeActivity;
import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.cupbattle.animation.HexagonItemInflater;
import com.zallador.besteleven.cupbattle.dialog.TutorialCupBattleDialog;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class CupBattleTutorialAndMovieTest {

    @Test
    public void firstVisitTutorialRunsEveryMessageThenSavesItsFlagAndCallsTheCheckpoint() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        Game.open(CupBattleActivity.class, new Intent().putExtra(CupBattleActivity.EXTRA_EVENT_ID, 40));
        TutorialCupBattleDialog tutorial = (TutorialCupBattleDialog) ShadowDialog.getLatestDialog();
        assertTrue(tutorial.isShowing());
        // Requests are counted before the first tap, so the checkpoint is only looked for among
        // the ones the tutorial sends.
        int seen = GameServer.requests().size();
        String[] steps = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.message_cup_battle_tutorial);
        // The loop makes exactly one tap per message, and the dialog must still be showing before
        // each tap, so it may only close on the last one.
        for (int i = 0; i < steps.length; i++) {
            assertTrue(tutorial.isShowing());
            tutorial.findViewById(R.id.text_tutorial).performClick();
            Game.settle(1);
        }
        assertFalse(tutorial.isShowing());
        assertTrue(BestElevenApp.getPreferences().isCupBattleTutorialFinished());
        List<String> sent = GameServer.requests().subList(seen, GameServer.requests().size());
        // The regular expression needs the tutorial checkPoint request to be followed later in the
        // same log text by 9 and then 901.
        assertTrue(sent.toString(), sent.toString().matches(".*tutorial/checkPoint .*9.*901.*"));
    }

    /** What the hub's onDestroy does: its card views are cached for one hub at a time. */
    @After
    public void leave() {
        HexagonItemInflater.destruct();
    }

    /** After the game's resource download: the opening and the final play into the hub; the ending reveals the winners. */
    @Test
    public void endingMovieRevealsTheWinnersReportsItsReadingAndCloses() throws Exception {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // The movies play from downloaded resources, so the download runs before any movie opens.
        Game.downloadResources();
        // the device's player knows the downloaded movies' length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20000, 0));
        // The opening and final movies behave the same way: they are still running after one
        // settle, and after twenty more they have started the hub.
        for (int type : new int[] {CupAnimationPipeActivity.OPENING_ANIMATION, CupAnimationPipeActivity.FINAL_ANIMATION}) {
            CupAnimationPipeActivity movie = play(type, "");
            Game.settle(1);
            assertFalse(movie.isFinishing());
            Game.settle(20);
            assertEquals(CupBattleActivity.class.getName(), shadowOf(movie).getNextStartedActivity().getComponent().getClassName());
        }
        // The ending gets three winners, each with a team name, manager info and region, spliced
        // into the WinnerInfoList array.
        CupAnimationPipeActivity a = play(CupAnimationPipeActivity.ENDING_ANIMATION, "{\"TeamName\":\"Lions FC\",\"ManagerInfo\":\"Coach Lee\",\"region\":\"North\"},"
                + "{\"TeamName\":\"Eagles FC\",\"ManagerInfo\":\"Coach Kim\",\"region\":\"South\"},"
                + "{\"TeamName\":\"Bears FC\",\"ManagerInfo\":\"Coach Park\",\"region\":\"East\"}");
        assertTrue(BestElevenApp.getPreferences().isCupBattleTutorialFinished());
        // After five settles the reading has been reported through readAnimation, and the first
        // winner is shown with its region in the award text.
        Game.settle(5);
        assertTrue(GameServer.requests().toString().contains("cupBattle/readAnimation"));
        assertFalse(a.isFinishing());
        assertEquals("Lions FC", ((TextView) a.findViewById(R.id.text_team)).getText().toString());
        assertEquals("North", ((TextView) a.findViewById(R.id.text_award)).getText().toString());
        // Each further five settles move on to the next winner in list order.
        Game.settle(5);
        assertEquals("Eagles FC", ((TextView) a.findViewById(R.id.text_team)).getText().toString());
        Game.settle(5);
        assertEquals("Bears FC", ((TextView) a.findViewById(R.id.text_team)).getText().toString());
        // Six more settles end the movie.
        Game.settle(6);
        // the ending closes the screen rather than opening the hub
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Opens the cup movie as CupAnimationPipeActivity.start does, and its surface comes up as a device's would. */
    private static CupAnimationPipeActivity play(int type, String winners) {
        // The winners string goes between the brackets as it is, so an empty string gives an empty
        // WinnerInfoList; every movie gets NeedAnimation true and NeedTutorial false.
        CupBattle cup = new Gson().fromJson("{\"EventId\":40,\"AnimationType\":" + type + ",\"NeedAnimation\":true,\"NeedTutorial\":false,"
                + "\"WinnerInfoList\":[" + winners + "]}", CupBattle.class);
        Intent intent = new Intent().putExtra(CupAnimationPipeActivity.EXTRA_EVENT_ID, 40).putExtra(CupAnimationPipeActivity.EXTRA_CUP_BATTLE, cup);
        CupAnimationPipeActivity a = Game.open(CupAnimationPipeActivity.class, intent);
        SurfaceView surface = a.findViewById(R.id.animation_surface);
        // Robolectric's fake surface holder never creates a surface by itself, so each registered
        // callback is told of the surface here.
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(surface.getHolder());
        }
        return a;
    }
}
