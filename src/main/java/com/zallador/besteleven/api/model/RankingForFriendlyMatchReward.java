/*
 * Binds BaseApiResponse to AppDataRankingForFriendlyMatchReward and declares only a serialization
 * id.
 */
package com.zallador.besteleven.api.model;

public class RankingForFriendlyMatchReward extends BaseApiResponse<AppDataRankingForFriendlyMatchReward> {

    private static final long serialVersionUID = -5341032370847395536L;
}
