/*
 * Two constants, one per list, with no data or behaviour of their own.
 */
package unnamed;

/**
 * Which list a RankingSupporterTrophyBaseActivity shows.
 */
public enum RankingActivityType {
    SUPPORTER,
    TROPHY
}
