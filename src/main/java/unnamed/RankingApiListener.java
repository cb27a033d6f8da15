/*
 * ApiListener for the total ranking request. A Ranking response has its app data stored on the
 * activity, then the views are refreshed. Any other response type, and any error, is ignored.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Ranking;
import com.zallador.besteleven.ranking.RankingTotalActivity;

/**
 * Stores the fetched league record and binds the screen's views to it.
 */
public class RankingApiListener implements ApiListener {

    final RankingTotalActivity activity;

    public RankingApiListener(RankingTotalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof Ranking) {
            // Stored first, because refreshRankingViews takes only the activity and so reads the
            // data set here.
            RankingTotalActivity.setRankingData(activity, ((Ranking) response).getAppData());
            RankingTotalActivity.refreshRankingViews(activity);
        }
    }

    /**
     * Errors leave the data and views from the previous load unchanged.
     */
    @Override
    public void onError(String error) {
    }
}
