/*
 * Sorts the area game screen's decks by id for code that needs a raw Comparator; the comparison
 * reads only the two decks.
 */
package unnamed;

import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.areacup.AreaGameStartGameActivity;

import java.util.Comparator;

public class AreaDeckIdComparator implements Comparator {

    final AreaGameStartGameActivity activity;

    public AreaDeckIdComparator(AreaGameStartGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Raw comparator: any non-Deck argument throws ClassCastException.
     */
    @Override
    public int compare(Object o1, Object o2) {
        return compareDeckIds((Deck)o1, (Deck)o2);
    }

    /**
     * Orders by ascending deck id, so ids 3 and 7 give -1. A null deck on either side compares as
     * equal.
     */
    public int compareDeckIds(Deck deck1, Deck deck2) {

        // Starts at 0 and keeps that value for equal ids or a null on either side.
        int result = 0;

        if (deck1 != null && deck2 != null) {

            // Explicit comparisons, rather than subtracting ids, keep the sign right even for ids
            // far apart.
            if (deck1.getDeckId() > deck2.getDeckId()) {
                result = 1;
            } else if (deck1.getDeckId() < deck2.getDeckId()) {
                result = -1;
            }
        }
        return result;
    }
}
