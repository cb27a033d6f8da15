package unnamed;

/**
 * Declaration order fixes ordinal(): Final is 0 and ThirdPlace is 1.
 */
public enum TournamentRoundType {
    Final,
    ThirdPlace
}
