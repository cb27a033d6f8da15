/*
 * View modes of a team fragment; TeamActionClickListener switches between the first two.
 */
package unnamed;

public enum PlayersBetTeamMode {
    TargetTeam,
    GameHistory,
    GameHistoryField
}
