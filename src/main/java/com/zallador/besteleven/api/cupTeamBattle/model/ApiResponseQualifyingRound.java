package com.zallador.besteleven.api.cupTeamBattle.model;

import com.zallador.besteleven.api.model.BaseApiResponse;

/**
 * Response type for qualifying round requests, carrying AppDataQualifyingRound as its data.
 */
public class ApiResponseQualifyingRound extends BaseApiResponse<AppDataQualifyingRound> {}
