/*
 * Response wrapper: BaseApiResponse specialised so its payload type is AppDataCampaign.
 */
package com.zallador.besteleven.api.model;

public class CampaignHome extends BaseApiResponse<AppDataCampaign> {
    private static final long serialVersionUID = 3232135233189357000L;
}
