/*
 * Tells the campaign endpoint that a movie has been watched by posting a one-entry map in which
 * the given id goes under CampaignId; the reply is read as a plain ApiResponse by the inherited
 * runPostClient.
 */
package com.zallador.besteleven.api.campaignMovie.client;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;

import java.util.HashMap;

public class MovieAlreadyReadClient extends Client {
    public MovieAlreadyReadClient(Activity activity) {
        super(activity);

        String movieAlreadyReadUrl = "http://api.game.example/api/campaign/movieAlreadyRead";
        setUrl(movieAlreadyReadUrl);
    }

    public void runClient(int eventId) {
        HashMap<String, Integer> json = new HashMap<>();
        json.put("CampaignId", eventId);

        runPostClient(json, ApiResponse.class);
    }
}
