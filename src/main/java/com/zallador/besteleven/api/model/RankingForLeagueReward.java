/*
 * Binds BaseApiResponse to AppDataRankingForLeagueReward and declares only a serialization id.
 */
package com.zallador.besteleven.api.model;

public class RankingForLeagueReward extends BaseApiResponse<AppDataRankingForLeagueReward> {

    private static final long serialVersionUID = 4635541008602161234L;
}
