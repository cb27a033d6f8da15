/*
 * Typed API response whose payload type is AppDataDirectPurchase. It declares nothing beyond its
 * serialVersionUID.
 */
package com.zallador.besteleven.api.model;

public class DirectPurchase extends BaseApiResponse<AppDataDirectPurchase> {
	private static final long serialVersionUID = 8077294309174476947L;
}
