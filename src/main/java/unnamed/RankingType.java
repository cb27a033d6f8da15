/*
 * The two ranking tabs, league and friend, that the league ranking screen selects.
 */
package unnamed;

public enum RankingType {
    RANKING_LEAGUE,
    RANKING_FRIEND
}
