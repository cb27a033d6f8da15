/*
 * Orders Substitution objects by ascending event time through the raw Comparator interface. For
 * example, times 30 and 75 compare as -1, so the substitution at 30 sorts first.
 */
package unnamed;

import com.zallador.besteleven.api.model.Substitution;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

import java.util.Comparator;

public class SubstitutionTimeComparator implements Comparator
{
    final GameMatchAnimationActivity activity;

    public SubstitutionTimeComparator(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(final Object o, final Object o2) {
        // The raw Comparator casts each argument, so passing anything other than a Substitution
        // throws ClassCastException.
        return this.compareByEventTime((Substitution)o, (Substitution)o2);
    }

    public int compareByEventTime(final Substitution substitution, final Substitution substitution2) {
        int n = 0;
        // A null on either side counts as equal, so compare(null, s) and compare(s, null) both
        // return 0.
        if (substitution == null || substitution2 == null) {
            return 0;
        }
        if (substitution.getEventTime() > substitution2.getEventTime()) {
            n = 1;
        }
        else if (substitution.getEventTime() < substitution2.getEventTime()) {
            n = -1;
        }
        // Equal event times leave n at 0.
        return n;
    }
}
