package com.zallador.besteleven.api.cupTeamBattle.model;

import com.zallador.besteleven.api.model.BaseApiResponse;

/**
 * Response type for tournament requests, whose data part is AppDataTournament.
 */
public class ApiResponseTournament extends BaseApiResponse<AppDataTournament> {}
