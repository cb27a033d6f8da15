/*
 * Stores a loaded group league ranking on the ranking activity and then asks that activity to
 * refresh its ranking display.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.GroupLeagueRanking;
import com.zallador.besteleven.cupbattle.CupBattleGroupRankingActivity;

public class GroupRankingListener implements ApiListener {

    final CupBattleGroupRankingActivity activity;

    public GroupRankingListener(CupBattleGroupRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // Storing first means refreshRanking runs after the new ranking is already in place on the
        // activity.
        CupBattleGroupRankingActivity.setGroupRanking(this.activity, (GroupLeagueRanking) result);
        CupBattleGroupRankingActivity.refreshRanking(this.activity);
    }

    @Override
    public void onError(String message) {

    }
}
