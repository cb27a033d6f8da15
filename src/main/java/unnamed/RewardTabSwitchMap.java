/*
 * Lets code branch on a tab through small fixed numbers: MONTHLY gives 1, WEEKLY 2 and ROOKIE 3,
 * while any other tab keeps the default 0.
 */
package unnamed;

import com.zallador.besteleven.ranking.RewardSupporterTrophyBaseActivity$Tab;

// Maps each tab's ordinal to its switch case number
public class RewardTabSwitchMap {

    public static final int[] TAB_SWITCH_MAP = new int[RewardSupporterTrophyBaseActivity$Tab.values().length];

    static {
        // Each assignment has its own try block, so a NoSuchFieldError for one tab constant leaves
        // only that slot at 0 and does not skip the rest.
        try {
            TAB_SWITCH_MAP[RewardSupporterTrophyBaseActivity$Tab.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            TAB_SWITCH_MAP[RewardSupporterTrophyBaseActivity$Tab.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            TAB_SWITCH_MAP[RewardSupporterTrophyBaseActivity$Tab.ROOKIE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
