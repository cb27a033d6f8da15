package com.zallador.besteleven.api.model;

/**
 * Indicate a position in the Index List when fetching complete.
 */
public enum SupporterTrophyRankingRequest$IndexPositionType {
    /**
     * Constant order fixes ordinal(), so Mine is 0 and Top is 1.
     */
    Mine,
    Top
}
