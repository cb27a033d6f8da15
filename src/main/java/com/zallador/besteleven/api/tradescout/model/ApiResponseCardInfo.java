/*
 * Fixes BaseApiResponse's payload type to AppDataCardInfo for the card-info request.
 */
package com.zallador.besteleven.api.tradescout.model;

import com.zallador.besteleven.api.model.BaseApiResponse;

public class ApiResponseCardInfo extends BaseApiResponse<AppDataCardInfo> {
}
