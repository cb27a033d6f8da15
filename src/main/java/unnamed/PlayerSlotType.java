/*
 * Kinds of slot a player card can occupy, also given case numbers in TeamManagementSwitchMaps.
 */
package unnamed;

public enum PlayerSlotType {
    FIELD_NORMAL,
    FIELD_CAPTAIN_OR_SUB,
    DECK_GRID,
    RENTAL_GRID,
    RENTAL_DECK,
    GRID,
    COACH
}
