/*
 * Callback for the first supporter ranking request of RankingSupporterActivity. A
 * RankingForSupporterRanking response is stored on the activity and is also put in the arguments
 * bundle of a new RankingSupporterFragment. That fragment replaces the content of
 * ranking_list_container. Other responses and errors leave the screen unchanged.
 */
package unnamed;

import android.os.Bundle;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.RankingForSupporterRanking;
import com.zallador.besteleven.ranking.RankingSupporterActivity;
import com.zallador.besteleven.ranking.RankingSupporterFragment;

/**
 * Stores the first supporter ranking page and shows it in a RankingSupporterFragment.
 */
public class SupporterRankingApiListener implements ApiListener {

    final RankingSupporterActivity activity;

    public SupporterRankingApiListener(RankingSupporterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof RankingForSupporterRanking) {
            RankingSupporterActivity.setRankingData(activity, (RankingForSupporterRanking) response);

            Bundle bundle = new Bundle();
            bundle.putSerializable("RankingForSupporterRanking", (RankingForSupporterRanking) response);
            RankingSupporterFragment fragment = new RankingSupporterFragment();
            fragment.setArguments(bundle);
            // replace removes any fragment already in the container, so a repeated success leaves
            // only the newest fragment.
            activity.getFragmentManager().beginTransaction().replace(R.id.ranking_list_container, fragment).commit();
        }
    }

    @Override
    public void onError(String error) {
    }
}
