/*
 * Click handler that plays sound 21 at volume 1.0 and then shows the ranking activity's league
 * detail dialog, which it gets through a static accessor.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.ranking.RankingTotalActivity;
import com.zallador.besteleven.sound.SoundManager;

/**
 * Opens the dialog with the league, friendly match and practice totals.
 */
public class LeagueDetailClickListener implements View.OnClickListener {

    final RankingTotalActivity activity;

    public LeagueDetailClickListener(RankingTotalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(21, 1.0f);
        // Shows the dialog the activity already holds. No new dialog is built per click.
        RankingTotalActivity.getLeagueDetailDialog(activity).show();
    }
}
