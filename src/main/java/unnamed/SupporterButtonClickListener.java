/*
 * Click handler that starts HelpActivity with from_ranking set to true and with help_id and
 * help_detail_id taken from the activity's stored ranking data.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.help.HelpActivity;
import com.zallador.besteleven.ranking.RankingSupporterActivity;
import com.zallador.besteleven.utils.Utils;

/**
 * Opens help for the supporter ranking screen. The help ids come from the loaded ranking.
 */
public class SupporterButtonClickListener implements View.OnClickListener {

    final RankingSupporterActivity activity;

    public SupporterButtonClickListener(RankingSupporterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Touch on the clicked view is turned off, with 800 as the duration argument, before the
        // help screen is started.
        Utils.disableTouchForView(v, 800);

        final Intent intent = new Intent(activity, HelpActivity.class);
        intent.putExtra("from_ranking", true);
        // Ranking data must already be loaded when the button is clicked, as both ids are read
        // from its app data.
        intent.putExtra("help_id", RankingSupporterActivity.getRankingData(activity).getAppData().getHelpId());
        intent.putExtra("help_detail_id", RankingSupporterActivity.getRankingData(activity).getAppData().getHelpDetailId());
        activity.startActivity(intent);
    }
}
