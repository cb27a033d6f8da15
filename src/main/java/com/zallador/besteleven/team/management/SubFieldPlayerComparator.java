/*
 * Orders field players by the ascending formation detail id on their short card. If either player
 * has no short card, the pair counts as equal, so their order is left to the sort.
 */
package com.zallador.besteleven.team.management;

import java.util.Comparator;

public class SubFieldPlayerComparator implements Comparator<FieldPlayer> {

    @Override
    public int compare(FieldPlayer lhs, FieldPlayer rhs) {

        if (lhs.userCardShort == null || rhs.userCardShort == null) {
            return 0;
        }

        if (lhs.userCardShort.getFormationDetailId() > rhs.userCardShort.getFormationDetailId()) {
            return 1;
        } else if (lhs.userCardShort.getFormationDetailId() < rhs.userCardShort.getFormationDetailId()) {
            return -1;
        }

        return 0;
    }
}
