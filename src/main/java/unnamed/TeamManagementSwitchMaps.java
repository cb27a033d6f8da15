/*
 * Fills two int arrays once, when the class loads. Indexed by enum ordinal, they give each
 * PlayerMenuAction constant a case number from 1 to 6 and each PlayerSlotType constant a number
 * from 1 to 7. Code switching on these enums can read the array at the constant's ordinal and
 * switch on that number. Each store catches NoSuchFieldError, so a constant missing at run time
 * leaves its slot at 0 instead of failing class loading.
 */
package unnamed;

// Ordinal lookup tables for switches over PlayerMenuAction and PlayerSlotType
public class TeamManagementSwitchMaps {
    /**
     * Sized from values(), so every ordinal has a slot; slots stay 0 until set below.
     */
    public static final int[] $SwitchMap$unnamed$PlayerMenuAction = new int[PlayerMenuAction.values().length];
    public static final int[] $SwitchMap$unnamed$PlayerSlotType;

    static {
        try {
            // Example: ENFORCE is declared first, so it has ordinal 0, and index 0 holds 1.
            $SwitchMap$unnamed$PlayerMenuAction[PlayerMenuAction.ENFORCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PlayerMenuAction[PlayerMenuAction.CAPTAIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PlayerMenuAction[PlayerMenuAction.LOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PlayerMenuAction[PlayerMenuAction.DETAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PlayerMenuAction[PlayerMenuAction.SKILL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PlayerMenuAction[PlayerMenuAction.SELL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Assigned inside the static block rather than at its declaration; both arrays are filled
        // before the class finishes loading.
        $SwitchMap$unnamed$PlayerSlotType = new int[PlayerSlotType.values().length];
        try {
            $SwitchMap$unnamed$PlayerSlotType[PlayerSlotType.FIELD_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PlayerSlotType[PlayerSlotType.FIELD_CAPTAIN_OR_SUB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PlayerSlotType[PlayerSlotType.DECK_GRID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PlayerSlotType[PlayerSlotType.RENTAL_GRID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PlayerSlotType[PlayerSlotType.RENTAL_DECK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PlayerSlotType[PlayerSlotType.GRID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            // COACH, the seventh constant, has ordinal 6 and gets case 7.
            $SwitchMap$unnamed$PlayerSlotType[PlayerSlotType.COACH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
