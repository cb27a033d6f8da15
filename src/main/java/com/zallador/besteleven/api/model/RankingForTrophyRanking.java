/*
 * Binds BaseApiResponse to AppDataRankingForTrophyRanking and declares only a serialization id.
 */
package com.zallador.besteleven.api.model;

public class RankingForTrophyRanking extends BaseApiResponse<AppDataRankingForTrophyRanking> {

    private static final long serialVersionUID = 8261771131685424411L;
}
