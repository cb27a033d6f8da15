/*
 * Screens the target-team fragment can show; the action button toggles only between the first two.
 */
package unnamed;

public enum TargetTeamMode
{ TargetTeam, GameHistory, GameHistoryField }
