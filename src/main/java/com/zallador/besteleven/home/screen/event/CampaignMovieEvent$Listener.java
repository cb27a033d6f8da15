/*
 * Callback that receives campaign movie data once it has been loaded.
 */
package com.zallador.besteleven.home.screen.event;

import com.zallador.besteleven.api.model.CampaignMovie;

public interface CampaignMovieEvent$Listener {
    void onCampaignMovieLoaded(CampaignMovie campaignMovie);
}
