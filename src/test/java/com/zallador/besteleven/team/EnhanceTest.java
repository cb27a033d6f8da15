/*
 * Plays a player enhancement through the team screen and into the level-up screen.
 * downloadResources prepares the application and the movie players. card() finds the material card
 * on screen, GameServer records the validate and mix requests, and the started LevelUpActivity is
 * opened with openLevelUp. Then play() advances its clock frame by frame and plays() reads the
 * movie slots. The choreographer is paused, and the media provider and the app's static instance
 * are set, before the screens run.
 */
package com.zallador.besteleven.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.team.managament.levelup.EnhanceUserCards;
import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.MixCardDialog;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.view.PlayerLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import standin.GameServer;

/** Enhancing a player from its card menu: materials, the server's check, the mix and the level-up screen. */
@RunWith(RobolectricTestRunner.class)
public class EnhanceTest {

    /** The shown card that holds the given user card. */
    static PlayerLayout card(View v, long userCardId) {
        // A depth-first search that returns the first view in tree order that is a shown
        // PlayerLayout whose data tag is a FieldPlayer holding that user card id. It returns null
        // when no view matches.
        if (v instanceof PlayerLayout && v.isShown() && ((PlayerLayout) v).getDataTag() instanceof FieldPlayer
                && ((FieldPlayer) ((PlayerLayout) v).getDataTag()).userCard.getUserCardId() == userCardId) {
            return (PlayerLayout) v;
        }
        // The instanceof test runs in the loop condition, so a leaf view ends the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            PlayerLayout found = card(((ViewGroup) v).getChildAt(i), userCardId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The game's own download into this test's application (the app keeps its first instance in a static, as Team.open sets it).
     * Then the device's part: a device's player reports a movie's picture size once it is prepared; Robolectric's, told by the
     * download that each file plays 1 s, reports it once just after the start (the screen's start of a started player restarts it).
     */
    private static void downloadResources() throws Exception {
        // The order matters: the server first, then the app's static instance is swapped for this
        // test's application, and only then the download runs, so files land in that application.
        Game.server();
        ReflectionHelpers.setStaticField(BestElevenApp.class, "instance", RuntimeEnvironment.getApplication());
        Game.downloadResources();
        // The provider is asked once per data source. Each source gets its own 1000 ms MediaInfo
        // with no preparation delay. The one-element array is a mutable flag the lambda can
        // change, so the size is reported at most once even when a restart replays the event.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(1000, 0);
            boolean[] told = {false};
            info.scheduleEventAtOffset(1, (mp, shadow) -> {
                // The listener is read by reflection from MediaPlayer's private field. It is null
                // when the screen never set one, and then nothing is reported.
                MediaPlayer.OnVideoSizeChangedListener l = ReflectionHelpers.getField(mp, "mOnVideoSizeChangedListener");
                if (l != null && !told[0]) {
                    told[0] = true;
                    l.onVideoSizeChanged(mp, 640, 1136);
                }
            });
            return info;
        });
    }

    /**
     * Opens the level-up screen with the team screen's intent. Its card shakes on until the screen is gone, so frames wait for the
     * clock, as on a device: Robolectric's choreographer would otherwise draw them at once without end.
     */
    private static LevelUpActivity openLevelUp(Intent next) {
        // The pause is set before setup, so even the first frames wait for the clock instead of
        // being drawn at once.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(LevelUpActivity.class, next).setup().get();
    }

    /** Lets the screen run the given milliseconds frame by frame, as a device draws. */
    private static void play(int millis) {
        // Steps of 20 ms: 2000 ms gives 100 steps, and any remainder below 20 ms is dropped. Every
        // 25th step, once per 500 ms of clock, it waits for background tasks.
        for (int i = 0; i < millis / 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (i % 25 == 24) {
                Game.waitForTasks();
            }
        }
    }

    /** The given movie slot of the level-up screen is playing. */
    private static boolean plays(LevelUpActivity levelUp, int slot) {
        // A slot counts as playing only when it holds a player in the STARTED state. An empty slot
        // or a paused player does not count.
        MediaPlayer p = LevelUpActivity.getVideoPlayers(levelUp)[slot];
        return p != null && shadowOf(p).getState() == ShadowMediaPlayer.State.STARTED;
    }

    @Test
    public void enhancesWithAMaterialCard() throws Exception {
        downloadResources();
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        // the keeper's menu: enforce opens the enhance panel; the card 1015 (in no deck) is the material
        ((View) root.findViewWithTag("1001")).performClick();
        Game.settle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonEnforce).performClick();
        Game.settle(2);
        // Checks that the enhance panel is open before a material is chosen.
        assertTrue(a.isEnhance());
        card(root, 1015).performClick();
        Game.settle(1);
        // The action button sends validateMixCard with the base card, the chosen material, and an
        // empty coach list. Confirming then sends the same body to mixCard.
        a.getActionButton().performClick();
        Game.settle(3);
        assertTrue(GameServer.requests().toString().contains(
                "/api/card/validateMixCard {\"BaseUserCardId\":1001,\"SubUserCardId\":[1015],\"UserCoachCardId\":[]}"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmMixButton).performClick();
        Game.settle(4);
        assertTrue(GameServer.requests().toString().contains(
                "POST api.game-server.example/api/card/mixCard {\"BaseUserCardId\":1001,\"SubUserCardId\":[1015],\"UserCoachCardId\":[]}"));
        // The answer to mixCard starts LevelUpActivity. Robolectric only records the intent, so
        // the test opens the screen itself.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LevelUpActivity.class.getName(), next.getComponent().getClassName());

        // the level-up screen, with the movies and the sound of the download: the ball, then the background loop, play
        LevelUpActivity levelUp = openLevelUp(next);
        // After 2 s of clock, slot 1 plays the background loop and the screen is still open.
        play(2000);
        assertTrue(plays(levelUp, 1));
        assertFalse(levelUp.isFinishing());
        // then the exp bar fills from level 1 to 3 (the level-up sprites play over it on each level) and the screen answers OK
        play(6000);
        assertEquals("Lv3", ((TextView) levelUp.findViewById(R.id.textViewLevelUpLeft)).getText().toString());
        assertTrue(Team.inside(levelUp.findViewById(R.id.close_level_up)));
        assertTrue(levelUp.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(levelUp).getResultCode());

        // back on the team screen (the level-up screen answers OK): the before/after dialog, and the team reloads
        int before = GameServer.requests().size();
        // Hands the level-up screen's result to the team screen, as onActivityResult for the same
        // intent.
        shadowOf(a).receiveResult(next, Activity.RESULT_OK, shadowOf(levelUp).getResultIntent());
        Game.settle(3);
        MixCardDialog result = null;
        // Keeps the last MixCardDialog in the order Robolectric lists the shown dialogs.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            result = d instanceof MixCardDialog ? (MixCardDialog) d : result;
        }
        // The offence text is the new value, an up arrow, and the gain in brackets: 46 after a
        // rise of 6.
        assertEquals("46\u2191(+6)", ((TextView) result.findViewById(R.id.offenceText)).getText().toString());
        assertTrue(GameServer.requests().subList(before, GameServer.requests().size()).toString().contains("api/team/teamInfo"));
        // the reloaded team arrives before the next test starts
        Game.settle(2);
    }

    @Test
    public void breaksThroughWithACopyOfTheCard() throws Exception {
        downloadResources();
        TeamManagementActivity a = Team.open(TeamManagementActivity.class, new Intent());
        View root = a.getWindow().getDecorView();
        // 1011 is at its maximum level and can break through; 1016 is another copy of its card (501)
        ((View) root.findViewWithTag("1011")).performClick();
        Game.settle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonEnforce).performClick();
        Game.settle(2);
        assertTrue(a.isEnhance());
        // 1016 is another copy of the base card's card, which the base needs for a breakthrough.
        card(root, 1016).performClick();
        Game.settle(1);
        a.getActionButton().performClick();
        Game.settle(3);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmMixButton).performClick();
        Game.settle(4);
        // Only the mixCard body is checked here; the validate request is not asserted in this
        // test.
        assertTrue(GameServer.requests().toString().contains(
                "/api/card/mixCard {\"BaseUserCardId\":1011,\"SubUserCardId\":[1016],\"UserCoachCardId\":[]}"));
        // the level-up screen gets the evolve path (DidBreakthrough)
        Intent next = shadowOf(a).getNextStartedActivity();
        // The level-up screen's input is a Serializable EnhanceUserCards under "enhance". Its mix
        // data marks the base card as broken through, and its base card is 1011.
        EnhanceUserCards enhance = (EnhanceUserCards) next.getSerializableExtra("enhance");
        assertTrue(enhance.getMixCardData().getBaseCard().isDidBreakthrough());
        assertEquals(1011, enhance.getBaseUserCard().getUserCardId());
        // it plays with the evolve sound and the evolve background loop of the download
        LevelUpActivity levelUp = openLevelUp(next);
        play(2000);
        assertTrue(plays(levelUp, 1));
        assertFalse(levelUp.isFinishing());
    }
}
