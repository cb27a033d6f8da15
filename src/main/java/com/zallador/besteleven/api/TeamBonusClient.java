/*
 * Fetches team bonus data for a deck by GET and expects a TeamBonusResponse, whose AppData, Code
 * and Message fields carry the result.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.parent.Client;

public class TeamBonusClient extends Client {

    private static String teamBonusUrl = "http://api.football.example/api/bonus/teamBonus";

    public TeamBonusClient(Activity activity, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl(teamBonusUrl);
    }

    public void runClient(String deckId) {
        // Despite its name this holds the full GET URL; deckId "7" gives ...teamBonus?DeckId=7.
        String requestBody = teamBonusUrl + "?DeckId=" + deckId;
        runGetClient(requestBody, TeamBonusResponse.class);
    }

}
