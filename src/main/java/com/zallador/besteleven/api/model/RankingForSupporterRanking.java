/*
 * Binds BaseApiResponse to AppDataRankingForSupporterRanking and declares only a serialization id.
 */
package com.zallador.besteleven.api.model;

public class RankingForSupporterRanking extends BaseApiResponse<AppDataRankingForSupporterRanking> {

    private static final long serialVersionUID = 3008171529268834126L;
}
