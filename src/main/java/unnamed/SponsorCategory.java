package unnamed;

/**
 * Sponsor category type
 *
 *
 */
public enum SponsorCategory {
    /**
     * Categories the sponsor list can switch between when touched.
     */
    ALL, LEAGUE, EVENT, COIN
}
