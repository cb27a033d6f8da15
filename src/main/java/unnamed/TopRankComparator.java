/*
 * Orders area rankings by ascending rank for the top screen, using the same rule as
 * TopListRankComparator. Both objects are cast, so only AreaGameAreaRanking values may be
 * compared.
 */
package unnamed;

import com.zallador.besteleven.api.model.AreaGameAreaRanking;
import com.zallador.besteleven.areacup.AreaGameTopActivity;

import java.util.Comparator;

public class TopRankComparator implements Comparator {
    final AreaGameTopActivity activity;

    public TopRankComparator(AreaGameTopActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compareRanking((AreaGameAreaRanking) object1, (AreaGameAreaRanking) object2);
    }

    public int compareRanking(AreaGameAreaRanking ranking1, AreaGameAreaRanking ranking2) {
        // Compared as Integer values, so rank 3 sorts before rank 12 and equal ranks give 0.
        return Integer.valueOf(ranking1.getRank()).compareTo(Integer.valueOf(ranking2.getRank()));
    }
}
