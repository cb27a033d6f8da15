package com.zallador.besteleven.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.MatchResultLog;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.v2game.GameAnimHelper;
import com.zallador.besteleven.v2game.GameLogAdapter;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.v2game.KickOffAnimationFragment;
import com.zallador.besteleven.v2game.GameResultActivity;
import com.zallador.besteleven.v2game.SkillVideoFragment;
import com.zallador.besteleven.v2game.SupporterBonusVideoFragment;
import com.zallador.besteleven.v2game.TimesUpAnimationFragment;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GameMatchAnimationTest {

    @Before
    public void loggedIn() {
        Game.server();
        Session.getInstance().setSessionId("session-1");
        Session.getInstance().setDateExpires(DateTime.now().plusHours(1));
    }

    /** A turn's task may still run when a test ends: it ends here, not in the next test. */
    @After
    public void tasksEnd() {
        Game.waitForTasks();
    }

    @Test
    public void skipsTheIntroThenToTheResult() {
        Intent intent = new Intent().putExtra("gameId", 9002L).putExtra("type", 1).putExtra("fromSchedule", true);
        GameMatchAnimationActivity activity = Game.open(GameMatchAnimationActivity.class, intent);
        assertTrue(GameServer.requests().toString().contains("api.example/api/skillGame/gameAnimation?GameId=9002"));
        Game.settle(2);
        // A skip during the intro goes straight to the kick-off, no taps needed.
        activity.findViewById(R.id.skipButton).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.contentFrame) instanceof KickOffAnimationFragment);
        activity.findViewById(R.id.skipAllButton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9002L, next.getLongExtra("gameId", 0));
        assertTrue(activity.isFinishing());
    }

    /**
     * Tapping through the intro (the team bonus shows), three turns, a substitution and the final whistle: then the result opens.
     * At 640x1136 the intro's team, line-up (below the home/away label), formation and bonus with its score, the skip buttons, each
     * turn's skill name and message, and the score bar's names and clock lie inside the window, the bonus score not in that bar;
     * the opponent's raised battle cards leave the turn's team names uncovered, and the final whistle shows both team names.
     */
    @Test
    @Config(qualifiers = "w320dp-h568dp-port-xhdpi")
    public void playsTurnByTurnToTheResult() throws Exception {
        Game.downloadResources();
        Intent intent = new Intent().putExtra("gameId", 9002L).putExtra("type", 1).putExtra("fromSchedule", true);
        GameMatchAnimationActivity activity = Game.open(GameMatchAnimationActivity.class, intent);
        for (int id : new int[] {R.id.skipButton, R.id.skipAllButton, R.id.textViewNameHomePlayer1, R.id.textViewNameHomePlayer11}) {
            GameResultTest.shown(activity.findViewById(id));
        }
        assertTrue("the line-up starts below the home/away label", top(activity.findViewById(R.id.relativeLayoutHomePlayer1))
                >= top(activity.findViewById(R.id.teamMtchLabel)) + activity.findViewById(R.id.teamMtchLabel).getHeight());
        assertFalse("the code hides the header during the match", activity.findViewById(R.id.leftButton).isShown());
        Set<String> shown = new LinkedHashSet<>();
        Set<String> texts = new LinkedHashSet<>();
        Fragment playing = null;
        for (int i = 0; i < 150 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Game.settle(1);
            View tap = activity.findViewById(R.id.redContainer);
            if (tap.isClickable() && tap.hasOnClickListeners()) {
                for (int id : new int[] {R.id.teamNameTextView, R.id.formationNameText, R.id.textViewTeanBonus14, R.id.scoreView}) {
                    GameResultTest.shown(activity.findViewById(id));
                }
                texts.add(((TextView) GameResultTest.shown(activity.findViewById(R.id.textViewTeanBonus0))).getText().toString());
                tap.performClick();
            }
            Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.contentFrame);
            if (fragment != null) {
                shown.add(fragment.getTag());
            }
            TextView skill = (TextView) activity.findViewById(R.id.user_skill_name);
            if (skill != null) {
                texts.add(skill.getText().toString());
                for (int id : new int[] {R.id.user_skill_name, R.id.target_skill_name, R.id.animateMessageView, R.id.chronometer,
                        R.id.myTeamNameView, R.id.targetTeamNameView}) {
                    GameResultTest.shown(activity.findViewById(id));
                }
                assertFalse("the bonus score stays out of the score bar", activity.findViewById(R.id.scoreView).isShown());
                // The opponent's battle cards, which the code raises and doubles, stay under the turn's team names.
                for (int id : new int[] {R.id.bar_target_first, R.id.bar_target_second, R.id.bar_target_third}) {
                    assertTrue(activity.getResources().getResourceEntryName(id) + " covers the team bar", top(((ViewGroup) activity.findViewById(id)).getChildAt(2))
                            >= top(activity.findViewById(R.id.img_vs_my_name)) + activity.findViewById(R.id.img_vs_my_name).getHeight());
                }
            }
            if (fragment instanceof TimesUpAnimationFragment) {
                assertTrue("the final whistle shows the team names", activity.findViewById(R.id.myTeamNameView).isShown()
                        && activity.findViewById(R.id.targetTeamNameView).isShown());
            }
            playing = reportVideoReady(activity, playing);
        }
        assertEquals("[fragment_KickOffAnimationFragment, fragment_1_SkillAnimationByTurnFragment, fragment_2_SkillAnimationByTurnFragment,"
                + " fragment_3_SubstitutionFragment, fragment_3_SkillAnimationByTurnFragment, fragment_TimesUpAnimationFragment]", shown.toString());
        assertTrue(texts.toString(), texts.contains("Same club x3") && texts.contains("Power shot"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9002L, next.getLongExtra("gameId", 0));
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * Once the finish (or supporters') video is prepared, the player reports its size and readiness, as a device's does;
     * returns the video so reported.
     */
    private static Fragment reportVideoReady(GameMatchAnimationActivity activity, Fragment playing) {
        return reportVideoReady(activity, playing, true);
    }

    /** As above; without readyAgain the player reports only its size, after its prepared event, as some devices' do. */
    private static Fragment reportVideoReady(GameMatchAnimationActivity activity, Fragment playing, boolean readyAgain) {
        Fragment video = activity.getFragmentManager().findFragmentByTag("fragment_SkillVideoFragment");
        MediaPlayer player = video == null ? null : SkillVideoFragment.getMediaPlayer((SkillVideoFragment) video);
        if (video == null && (video = activity.getFragmentManager().findFragmentByTag("fragment_SupporterBonusVideoFragment")) != null) {
            player = SupporterBonusVideoFragment.getMediaPlayer((SupporterBonusVideoFragment) video);
        }
        if (video != playing && player != null && shadowOf(player).isPrepared()) {
            ((MediaPlayer.OnVideoSizeChangedListener) video).onVideoSizeChanged(player, 640, 360);
            if (readyAgain) {
                ((MediaPlayer.OnPreparedListener) video).onPrepared(player);
            }
            return video;
        }
        return playing;
    }

    /**
     * An away match (IsHome false) after the game's resource download, under native graphics (a missing picture decodes to null,
     * as on a device): the file list's team backs, which the intro mirrors, score frames and videos are there, so it plays to its
     * result, though both sides reach 3 goals (the 2_3 frames) and both sides' supporters get their video.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAwayMatchPlaysFromItsIntroToItsResult() throws Exception {
        android.graphics.BitmapFactory.decodeFile("src/main/res/drawable/button_red.png");
        Game.downloadResources();
        Intent intent = new Intent().putExtra("gameId", 9004L).putExtra("type", 1).putExtra("fromSchedule", true);
        GameMatchAnimationActivity activity = Game.open(GameMatchAnimationActivity.class, intent);
        Fragment playing = null;
        for (int i = 0; i < 150 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Game.settle(1);
            View tap = activity.findViewById(R.id.redContainer);
            if (tap.isClickable() && tap.hasOnClickListeners()) {
                tap.performClick();
            }
            playing = reportVideoReady(activity, playing);
        }
        assertEquals(GameResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Where each video's player reports its size only after its prepared event, the finish and supporters' videos still play to the result. */
    @Test
    public void videosWhoseSizeComesAfterPrepareStillPlayToTheResult() throws Exception {
        Game.downloadResources();
        Intent intent = new Intent().putExtra("gameId", 9004L).putExtra("type", 1).putExtra("fromSchedule", true);
        GameMatchAnimationActivity activity = Game.open(GameMatchAnimationActivity.class, intent);
        Fragment playing = null;
        Set<String> played = new LinkedHashSet<>();
        for (int i = 0; i < 150 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Game.settle(1);
            View tap = activity.findViewById(R.id.redContainer);
            if (tap.isClickable() && tap.hasOnClickListeners()) {
                tap.performClick();
            }
            playing = reportVideoReady(activity, playing, false);
            if (playing != null) {
                played.add(playing.getClass().getSimpleName());
            }
        }
        assertEquals("[SkillVideoFragment, SupporterBonusVideoFragment]", played.toString());
        assertEquals(GameResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aServerErrorOffersTheRetry() {
        // A match opened without a game id asks for the local test match, which this server does not hold: the request fails with 404.
        Game.open(GameMatchAnimationActivity.class, new Intent());
        assertTrue(GameServer.requests().toString().contains("GET local.example/axis/fbt/game_anim3.json"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof AppAlertDialog && dialog.isShowing());
    }

    /** A skill chain's glow that passes over a greyed-out card of the away side leaves the card dimmed, as on the home side. */
    @Test
    public void aGlowLeavesAnAwayCardsDimInPlace() {
        FrameLayout card = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout next = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 5; i++) {
            card.addView(new View(RuntimeEnvironment.getApplication()));
            next.addView(new View(RuntimeEnvironment.getApplication()));
        }
        // the dim that a beaten card gets
        View dim = card.getChildAt(3);
        dim.setBackgroundColor(Color.parseColor("#A0000000"));
        GameAnimHelper.glowEffectToPlayerChain(card, next, null, Color.BLUE, null, false);
        Game.settle(2);
        assertEquals(1f, dim.getAlpha(), 0.01f);
        assertEquals(Color.parseColor("#A0000000"), ((ColorDrawable) dim.getBackground()).getColor());
    }

    /** A loss-time log shows its second line: the minutes of loss time and the event. */
    @Test
    public void aLossTimeLogShowsItsSecondLine() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        GameLogAdapter adapter = new GameLogAdapter(screen);
        adapter.setData(Arrays.asList(new MatchResultLog(2640, 150, true, "Corner kick", null, null, true)));
        View row = adapter.getView(0, null, new FrameLayout(screen));
        assertEquals(View.VISIBLE, row.findViewById(R.id.lossTimeContainer).getVisibility());
        assertEquals("+2", ((TextView) row.findViewById(R.id.lossTimeDetail)).getText().toString());
        assertEquals("Corner kick", ((TextView) row.findViewById(R.id.lossTimeScore)).getText().toString());
    }
}
