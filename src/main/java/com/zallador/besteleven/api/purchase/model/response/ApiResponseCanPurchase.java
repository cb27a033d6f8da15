/*
 * Response type that binds the shared BaseApiResponse wrapper to the AppDataCanPurchase payload.
 */
package com.zallador.besteleven.api.purchase.model.response;

import com.zallador.besteleven.api.model.BaseApiResponse;
import com.zallador.besteleven.api.purchase.model.data.AppDataCanPurchase;

public class ApiResponseCanPurchase extends BaseApiResponse<AppDataCanPurchase> {
}
