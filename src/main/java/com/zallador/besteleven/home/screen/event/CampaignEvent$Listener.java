/*
 * Callback that receives campaign data once it has been loaded.
 */
package com.zallador.besteleven.home.screen.event;

import com.zallador.besteleven.api.model.AppDataCampaign;

public interface CampaignEvent$Listener {
    void onCampaignLoaded(AppDataCampaign appDataCampaign);
}
