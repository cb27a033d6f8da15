/*
 * On click, opens AreaGameTopUrlActivity with the user's reward URL from the loaded ranking, a
 * reward flag, and the area and user ranks copied from this activity's own intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.areacup.AreaGameRankingActivity;
import com.zallador.besteleven.areacup.AreaGameTopUrlActivity;

public class AreaRankingRewardClickListener implements View.OnClickListener {

    final AreaGameRankingActivity activity;

    public AreaRankingRewardClickListener(AreaGameRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity, AreaGameTopUrlActivity.class);
        // Reads the ranking stored by a successful ranking request, so the click only has data to
        // send after such a load.
        intent.putExtra("url", AreaGameRankingActivity.getRanking(activity).getAppData().getUserRewardURl());
        intent.putExtra("isReward", true);
        // Bundle.getInt returns 0 for a missing key, but getExtras itself must not be null here.
        intent.putExtra("areaRank",activity.getIntent().getExtras().getInt("areaRank"));
        intent.putExtra("userRank",activity.getIntent().getExtras().getInt("userRank"));
        activity.startActivity(intent);
    }
}
