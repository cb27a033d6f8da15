/*
 * Walks the past-winners screen and the ending movie using only data saved by SavedData.saveAll.
 * The ContactUs notice's Winners button opens WinnersActivity; the test pages from the first cup
 * to the second, checking the arrow visibility and each page's first division. From the second
 * page the refresh button starts CloseMovieActivity, which is given fake media info and a sized
 * surface so that playback can start, and which must finish when tapped.
 */
package com.zallador.besteleven.close;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.close.movie.scene.CloseMovieActivity;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity$SceneType;
import com.zallador.besteleven.close.winners.scene.WinnersActivity;
import com.zallador.besteleven.testing.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/** Past winners (old and new cups) and the ending movie, from the data saved on the device. */
@RunWith(RobolectricTestRunner.class)
public class WinnersActivityTest {

    @Test
    public void pastWinnersPageThroughTheCupsAndPlayTheEndingMovie() {
        // The server must run before saveAll, because saveAll reads the server's data files.
        Game.server();
        SavedData.saveAll(RuntimeEnvironment.getApplication());
        ServiceClosedActivity notice = Game.open(ServiceClosedActivity.class,
                ServiceClosedActivity.getIntent(RuntimeEnvironment.getApplication(), ServiceClosedActivity$SceneType.ContactUs, null));
        notice.findViewById(R.id.btnWinners).performClick();
        WinnersActivity winners = Game.open(WinnersActivity.class, shadowOf(notice).getNextStartedActivity());

        ViewPager pager = winners.findViewById(R.id.pager);
        // Two cups in the winners data file give two pages. On the first page prev is hidden and
        // next is shown, and on the last page the reverse holds.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.INVISIBLE, winners.findViewById(R.id.prev).getVisibility());
        assertEquals(View.VISIBLE, winners.findViewById(R.id.next).getVisibility());
        assertPage(pager, "Spring Cup 2014", "North Star", "監督：Aoki");

        winners.findViewById(R.id.next).performClick();
        // One settle lets the pager's page change complete before getCurrentItem is read.
        Game.settle(1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, winners.findViewById(R.id.prev).getVisibility());
        assertEquals(View.INVISIBLE, winners.findViewById(R.id.next).getVisibility());
        assertPage(pager, "Summer Cup 2016", "Harbor FC", "監督：Coach Ken");

        winners.findViewById(R.id.refresh).performClick();
        Intent movieIntent = shadowOf(winners).getNextStartedActivity();
        // From the second cup's page the movie is asked for with cup type 1. The -1 default makes
        // a missing extra fail.
        assertEquals(1, movieIntent.getIntExtra(CloseMovieActivity.EXTRA_CUP_TYPE, -1));

        // the device plays the asset movie (Robolectric knows no media): a long one, so it still plays when tapped
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(600000, 0));
        CloseMovieActivity movie = Game.open(CloseMovieActivity.class, movieIntent);
        assertEquals("Sun Rise", ((TextView) movie.findViewById(R.id.winner_first_name)).getText().toString());
        // The movie screen shows the same winners' names the pager page showed, so it reads the
        // saved cup data.
        assertEquals("監督：Coach Ken", ((TextView) movie.findViewById(R.id.winner_third_supervisor)).getText().toString());
        SurfaceView surface = movie.findViewById(R.id.surface_view);
        // The fake holder's callbacks are called by hand, since Robolectric creates no real
        // surface. The size 640x1136 is the game's design size in pixels.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceChanged(surface.getHolder(), 0, 640, 1136);
        }
        // Runs the work the surface callbacks posted to the main looper, which starts the player
        // before isPlaying is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CloseMovieActivity.getMediaPlayer(movie).isPlaying());
        // The 600000 ms duration keeps the movie playing at this point, so the tap is what
        // finishes the activity, not the movie ending.
        surface.performClick();
        assertTrue(movie.isFinishing());
    }

    /**
     * Finds the pager child whose title matches instead of using a position, since the order of
     * the pager's children does not follow page order. If two titles match, the last one wins.
     */
    private static void assertPage(ViewPager pager, String title, String winnerTeam, String winnerManager) {
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView t = pager.getChildAt(i).findViewById(R.id.tvTitle);
            if (t.getText().toString().equals(title)) {
                page = pager.getChildAt(i);
            }
        }
        // The check fails when no loaded child carries the title, for example when the pager has
        // not yet built the page.
        assertTrue(title + " shown", page != null);
        ListView divisions = page.findViewById(R.id.lvDivisions);
        // Builds the first division row straight from the adapter, with no recycled view, so no
        // list layout is needed.
        View first = divisions.getAdapter().getView(0, null, divisions);
        assertEquals(winnerTeam, ((TextView) first.findViewById(R.id.tvWinnerTeamName)).getText().toString());
        assertEquals(winnerManager, ((TextView) first.findViewById(R.id.tvWinnerNickName)).getText().toString());
    }
}
