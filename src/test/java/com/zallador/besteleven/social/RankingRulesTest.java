/*
 * Checks what the league ranking rows work out for themselves: the rank-change icon from this and
 * last time's rank, and the plus sign on the points. icon reads back which drawable resource a
 * row's image was made from, so the check compares resource ids, not pixels.
 */
package com.zallador.besteleven.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.ranking.RankingLeagueActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the league ranking works out on the device: the rank-change icon from this and last time's rank, and the sign of the points. */
@RunWith(RobolectricTestRunner.class)
public class RankingRulesTest {

    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imageview_ranking_countdiff)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void leagueRowsShowTheRankChangeAndSignedPoints() {
        // The test signs in itself, with a session id that expires a day from now, before the
        // screen sends its ranking request.
        Game.server();
        Session.getInstance().setSessionId("s1");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        RankingLeagueActivity activity = Game.open(RankingLeagueActivity.class, new Intent()); // as the ranking menu opens it
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.ranking_league_list_all)).getRefreshableView();
        ListAdapter rows = list.getAdapter();
        // Rows are built straight from the adapter, so they exist whether or not the list has laid
        // them out.
        View first = rows.getView(0, null, list); // rank 1, was 2; lost points 6
        View second = rows.getView(1, null, list); // rank 2, was 1
        assertEquals(R.drawable.ranking_up, icon(first));
        assertEquals(R.drawable.ranking_down, icon(second));
        // The points of the first row (6) carry a plus sign.
        assertEquals("+6", ((TextView) first.findViewById(R.id.label_ranking_points_shoot_lost)).getText().toString());
    }
}
