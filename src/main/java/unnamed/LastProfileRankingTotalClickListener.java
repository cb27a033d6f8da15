/*
 * Opens the total ranking screen on click, handing it the TotalRecord extra from the intent that
 * started the profile activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.AppDataRanking;
import com.zallador.besteleven.close.profile.scene.LastProfileActivity;
import com.zallador.besteleven.ranking.RankingTotalActivity;

public class LastProfileRankingTotalClickListener implements View.OnClickListener {
    final LastProfileActivity activity;

    public LastProfileRankingTotalClickListener(LastProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A missing extra passes null to RankingTotalActivity.getIntent; any other stored type
        // fails the cast.
        AppDataRanking ranking = (AppDataRanking) activity.getIntent().getSerializableExtra("TotalRecord");
        Intent intent = RankingTotalActivity.getIntent(activity, ranking);
        activity.startActivity(intent);
    }
}
