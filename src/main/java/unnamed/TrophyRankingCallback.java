/*
 * Callback run with a trophy ranking after a ranking response has been stored.
 */
package unnamed;

import com.zallador.besteleven.api.model.RankingForTrophyRanking;

public interface TrophyRankingCallback {
    void onRankingLoaded(RankingForTrophyRanking ranking);
}
