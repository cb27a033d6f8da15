/*
 * Names two reward kinds, supporter and trophy, and holds no data.
 */
package unnamed;

public enum RewardType {
    SUPPORTER,
    TROPHY
}
