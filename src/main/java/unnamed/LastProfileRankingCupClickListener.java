/*
 * Opens the cup ranking screen on click, passing along the CupBattleRecord extra that the profile
 * activity was started with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.AppDataRankingForCupBattleRecord;
import com.zallador.besteleven.close.profile.scene.LastProfileActivity;
import com.zallador.besteleven.ranking.RankingCupActivity;

public class LastProfileRankingCupClickListener implements View.OnClickListener {
    final LastProfileActivity activity;

    public LastProfileRankingCupClickListener(LastProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An absent extra yields null, which goes to RankingCupActivity.getIntent as is; a value
        // of another type throws ClassCastException.
        AppDataRankingForCupBattleRecord record = (AppDataRankingForCupBattleRecord) activity.getIntent().getSerializableExtra("CupBattleRecord");
        Intent intent = RankingCupActivity.getIntent(activity, record);
        activity.startActivity(intent);
    }
}
