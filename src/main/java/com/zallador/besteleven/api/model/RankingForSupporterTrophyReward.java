/*
 * Binds BaseApiResponse to AppDataRankingForSupporterReward and declares only a serialization id.
 */
package com.zallador.besteleven.api.model;

public class RankingForSupporterTrophyReward extends BaseApiResponse<AppDataRankingForSupporterReward> {

    private static final long serialVersionUID = -404577132241114053L;
}
