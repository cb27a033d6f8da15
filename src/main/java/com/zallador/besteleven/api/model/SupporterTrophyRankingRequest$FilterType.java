package com.zallador.besteleven.api.model;

/**
 * Indicate a type of rankings to be fetched.
 */
public
enum SupporterTrophyRankingRequest$FilterType {
    /**
     * Constant order fixes ordinal(), so All is 0 and Friend is 1.
     */
    All,
    Friend
}
