/*
 * Receives the trophy ranking reply for RankingTrophyActivity. The activity keeps the reply, and a
 * fresh RankingTrophyFragment gets the same object as a serializable argument and is placed into
 * ranking_list_container.
 */
package unnamed;

import android.os.Bundle;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.RankingForTrophyRanking;
import com.zallador.besteleven.ranking.RankingTrophyActivity;
import com.zallador.besteleven.ranking.RankingTrophyFragment;

/**
 * Stores the first trophy ranking page and shows it in a RankingTrophyFragment.
 */
public class TrophyRankingActivityListener implements ApiListener {

    final RankingTrophyActivity activity;

    public TrophyRankingActivityListener(RankingTrophyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // instanceof is false for null, so a null reply or one of another type is ignored.
        if (response instanceof RankingForTrophyRanking) {
            RankingTrophyActivity.setRanking(activity, (RankingForTrophyRanking) response);

            Bundle bundle = new Bundle();
            // The fragment must read the reply back under this same key.
            bundle.putSerializable("RankingForTrophyRanking", (RankingForTrophyRanking) response);
            RankingTrophyFragment fragment = new RankingTrophyFragment();
            fragment.setArguments(bundle);
            // replace removes any fragment already in the container, so a second reply swaps the
            // list instead of stacking a second one.
            activity.getFragmentManager().beginTransaction().replace(R.id.ranking_list_container, fragment).commit();
        }
    }

    /**
     * Errors are ignored, and the container keeps whatever it showed before.
     */
    @Override
    public void onError(String error) {
    }
}
