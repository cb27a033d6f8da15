/*
 * Click handler for the trophy ranking's help button. It blocks the button briefly, then starts
 * HelpActivity with a from_ranking flag and the two help ids from the ranking the activity holds.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.help.HelpActivity;
import com.zallador.besteleven.ranking.RankingTrophyActivity;
import com.zallador.besteleven.utils.Utils;

/**
 * Opens help for the trophy ranking screen. The help ids come from the loaded ranking.
 */
public class RankingTrophyHelpClickListener implements View.OnClickListener {

    final RankingTrophyActivity activity;

    public RankingTrophyHelpClickListener(RankingTrophyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Touch is off for 800 ms, so a fast double tap opens one help screen, not two.
        Utils.disableTouchForView(v, 800);

        final Intent intent = new Intent(activity, HelpActivity.class);
        intent.putExtra("from_ranking", true);
        intent.putExtra("help_id", RankingTrophyActivity.getRanking(activity).getAppData().getHelpId());
        intent.putExtra("help_detail_id", RankingTrophyActivity.getRanking(activity).getAppData().getHelpDetailId());
        activity.startActivity(intent);
    }
}
