/*
 * Click handler for one ranking tab button. Each instance is built for a single RankingType and,
 * on any click, asks the league ranking activity to select that tab.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.ranking.RankingLeagueActivity;

public class RankingTypeClickListener implements View.OnClickListener {
    final RankingLeagueActivity activity;
    private RankingType rankingType;

    public RankingTypeClickListener(RankingLeagueActivity activity, RankingType rankingType) {
        this.activity = activity;
        this.rankingType = rankingType;
    }

    @Override
    public void onClick(View view) {
        RankingLeagueActivity.selectTabFor(activity, rankingType);
    }
}
