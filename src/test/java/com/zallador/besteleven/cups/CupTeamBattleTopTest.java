/*
 * Opens the cup team battle top for event 51, where the server's data has an unread opening movie,
 * so the top starts CupTeamBattleOpeningMovieActivity first. The movie screen opens with that
 * intent once its video has been given a length, and it shows the emerald cup winner. Back on the
 * top screen, the collection circle shows the points and the league period, and its result button
 * starts the league screen.
 */
package com.zallador.besteleven.cups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.cupteambattle.league.CupTeamBattleLeagueActivity;
import com.zallador.besteleven.cupteambattle.movie.CupTeamBattleOpeningMovieActivity;
import com.zallador.besteleven.cupteambattle.top.CupTeamBattleTopActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class CupTeamBattleTopTest {

    @Test
    public void topPlaysTheUnreadMovieShowsTheCardsAndAParticipantOpensItsLeague() {
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        CupTeamBattleTopActivity a = Game.open(CupTeamBattleTopActivity.class,
                new Intent().putExtra(CupTeamBattleTopActivity.EXTRA_EVENT_ID, 51));
        assertTrue(GameServer.requests().toString(), GameServer.requests().toString().contains("cupTeamBattle/top?EventId=51"));
        // an unread opening movie plays first, with the winners of the ended cups
        Intent movie = shadowOf(a).getNextStartedActivity();
        assertEquals(CupTeamBattleOpeningMovieActivity.class.getName(), movie.getComponent().getClassName());
        // The movie is a raw resource, so its android.resource URI is built from the package name
        // and resource id to match the source the player is given.
        Uri video = Uri.parse("android.resource://" + a.getPackageName() + "/" + R.raw.cup_team_battle_openingmovie);
        // Robolectric's media player needs media info registered for a source before it can
        // prepare it; here the info gives a 1000 ms length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a, video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        CupTeamBattleOpeningMovieActivity m = Game.open(CupTeamBattleOpeningMovieActivity.class, movie);
        assertEquals("Falcons", ((TextView) m.findViewById(R.id.cup_team_battle_movie_emerald_cup_winner_name)).getText().toString());
        View circle = a.findViewById(R.id.collection_circle);
        // The points are shown with a thousands separator and a " pt" suffix.
        assertEquals("1,200 pt", ((TextView) circle.findViewById(R.id.textview_point)).getText().toString());
        assertEquals("08/01 - 08/10", ((TextView) circle.findViewById(R.id.textview_league_time)).getText().toString());
        circle.findViewById(R.id.button_result).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CupTeamBattleLeagueActivity.class.getName(), next.getComponent().getClassName());
    }
}
