/*
 * Fixes BaseApiResponse's payload type to AppDataExecute for the execute request.
 */
package com.zallador.besteleven.api.tradescout.model;

import com.zallador.besteleven.api.model.BaseApiResponse;

public class ApiResponseExecute extends BaseApiResponse<AppDataExecute> {
}
