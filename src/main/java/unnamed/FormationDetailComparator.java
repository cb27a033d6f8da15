/*
 * Orders field players in ascending order by the formation detail id of their short card.
 */
package unnamed;

import com.zallador.besteleven.team.management.FieldPlayer;

import java.util.Comparator;

public class FormationDetailComparator implements Comparator {

    private FormationDetailComparator() {
    }

    public FormationDetailComparator(DeckListHoverUpListener listener) {
        this();
    }

    public int compareByFormationDetail(FieldPlayer f1, FieldPlayer f2) {

        int value = 0;

        // A player without a short card compares equal to every other player.
        if (f1.userCardShort == null) {
            return value;
        }

        if (f2.userCardShort == null) {
            return value;
        }

        // For example, ids 3 and 5 give -1, ids 5 and 3 give 1, and equal ids give 0.
        if (f1.userCardShort.getFormationDetailId() > f2.userCardShort.getFormationDetailId()) {
            value = 1;
        } else if (f1.userCardShort.getFormationDetailId() < f2.userCardShort.getFormationDetailId()) {
            value = -1;
        }

        return value;

    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // Both arguments must be FieldPlayer instances, or the cast throws.
        return compareByFormationDetail((FieldPlayer) lhs, (FieldPlayer) rhs);
    }

}
