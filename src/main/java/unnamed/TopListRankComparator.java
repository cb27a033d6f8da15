/*
 * Orders area rankings by ascending rank for the top list screen. The raw compare casts both
 * objects, so the list must hold only AreaGameAreaRanking values.
 */
package unnamed;

import com.zallador.besteleven.api.model.AreaGameAreaRanking;
import com.zallador.besteleven.areacup.AreaGameTopListActivity;

import java.util.Comparator;

public class TopListRankComparator implements Comparator {
    final AreaGameTopListActivity activity;

    public TopListRankComparator(AreaGameTopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compareRanking((AreaGameAreaRanking) object1, (AreaGameAreaRanking) object2);
    }

    public int compareRanking(AreaGameAreaRanking ranking1, AreaGameAreaRanking ranking2) {
        // Ranks compare as Integer values, so rank 2 sorts before rank 10 and equal ranks return
        // 0.
        return Integer.valueOf(ranking1.getRank()).compareTo(Integer.valueOf(ranking2.getRank()));
    }
}
