/*
 * Orders coach cards by rank order, bonus end date or coach card id, in a direction fixed when the
 * comparator is built. compare picks the comparison from sortKey and hands the two values to an
 * integer comparison or to a date comparison. Both comparisons follow the ascending flag, except
 * that a date which cannot be parsed is ordered the same way in either direction.
 */
package com.zallador.besteleven.team.management;

import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.utils.DateUtils;
import com.zallador.besteleven.utils.LogCS;

import java.util.Comparator;

import org.joda.time.DateTime;

public class FieldCoachComparator implements Comparator<TeamInfoUserCoachCard> {

    /**
     * -1 matches no case in compare, so a comparator built with an unknown sort key reports every
     * pair as equal.
     */
    private int sortKey = -1;
    private boolean ascending = false;

    //Sort On
    public static final int RANK_ORDER = 0;
    public static final int BONUS_END_DATE = 1;
    public static final int USER_COACH_CARD_ID = 2;

    public FieldCoachComparator(int sort, int order) {
        this.sortKey = sort;
        // Only an order value of 0 gives ascending; any other value gives descending. For example,
        // new FieldCoachComparator(BONUS_END_DATE, 0) puts the earliest bonus end date first.
        ascending = (order == RANK_ORDER);
    }

    @Override
    public int compare(TeamInfoUserCoachCard coach1, TeamInfoUserCoachCard coach2) {

        int result = 0;
        switch (this.sortKey) {

            case RANK_ORDER:
                result = compareInts(coach1.getRankOrder(), coach2.getRankOrder());
                break;
            case BONUS_END_DATE:
                result = compareBonusEndDates(coach1.getBonusEndDate(), coach2.getBonusEndDate());
                break;
            case USER_COACH_CARD_ID:
                result = compareInts(coach1.getCoachCardId(), coach2.getCoachCardId());
                break;
        }

        return result;
    }

    /**
     * Returns -1, 0 or 1 by direct comparison rather than by subtraction, so large ids cannot
     * overflow. Descending flips the sign: left 3 and right 5 give -1 when ascending and 1 when
     * descending.
     */
    private int compareInts(int left, int right) {

        int compareValue = 0;

        if (ascending) {

            if (left < right)
                compareValue = -1;
            else if (left > right)
                compareValue = 1;

        } else {

            if (left < right)
                compareValue = 1;
            else if (left > right)
                compareValue = -1;
        }

        return compareValue;
    }

    private int compareBonusEndDates(String left, String right) {

        int compareValue = 0;
        LogCS.i("COACH BONUS DATE", "left: " + left + "; right: " + right);

        // A null DateTime from DateUtils is treated as a missing date in the checks below.
        DateTime jpDateStr1 = DateUtils.getJapaneseDateTime(left);
        DateTime jpDateStr2 = DateUtils.getJapaneseDateTime(right);

        if (jpDateStr1 == null && jpDateStr2 == null)
            compareValue = 0;
        else if (jpDateStr1 == null)
            compareValue = -1;
        else if (jpDateStr2 == null)
            compareValue = 1;
        else if (jpDateStr1.isAfter(jpDateStr2))
            compareValue = ascending ? 1 : -1;
        else if (jpDateStr2.isAfter(jpDateStr1))
            compareValue = ascending ? -1 : 1;
        else
            compareValue = 0;

        return compareValue;

    }

}
