/*
 * Binds BaseApiResponse to AppDataRankingForCupBattleRecord and declares only a serialization id.
 */
package com.zallador.besteleven.api.model;

public class RankingForCupBattleRecord extends BaseApiResponse<AppDataRankingForCupBattleRecord> {

    private static final long serialVersionUID = 2768847079512667817L;
}
