/*
 * Names the two sides of the ranking view that showSide can display.
 */
package unnamed;

public enum RankSide {
    RANK_LEFT,
    RANK_RIGHT
}
