/*
 * Binds BaseApiResponse to AppDataRankingForLeagueRanking and declares only a serialization id.
 */
package com.zallador.besteleven.api.model;

public class RankingForLeagueRanking extends BaseApiResponse<AppDataRankingForLeagueRanking> {

    private static final long serialVersionUID = 4969623830391403519L;
}
