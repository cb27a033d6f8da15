/*
 * Actions of a player's context menu, given case numbers in TeamManagementSwitchMaps.
 */
package unnamed;

public enum PlayerMenuAction {
    ENFORCE, CAPTAIN, LOCK, DETAIL, SKILL, SELL
}
