package com.zallador.besteleven.api.model;

/**
 * Indicate a type of a period to be fetched.
 */
public
enum SupporterTrophyRankingRequest$PeriodType {
    /**
     * Ordinals run Total 0, Monthly 1, Weekly 2, BegginerWeekly 3.
     */
    Total,
    Monthly,
    Weekly,
    BegginerWeekly
}
