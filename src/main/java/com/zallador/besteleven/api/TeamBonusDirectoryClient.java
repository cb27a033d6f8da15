/*
 * Fetches the team bonus directory for a deck by GET, parsed into TeamBonusDirectoryResponse; it
 * mirrors TeamBonusClient except for the endpoint and the response type.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.parent.Client;

public class TeamBonusDirectoryClient extends Client {

    private static String teamBonusDirectoryUrl = "http://api.football.example/api/bonus/teamBonusDirectory";

    public TeamBonusDirectoryClient(Activity activity, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl(teamBonusDirectoryUrl);
    }

    public void runClient(String deckId) {
        // Holds the GET URL, not a body; deckId "7" gives ...teamBonusDirectory?DeckId=7.
        String requestBody = teamBonusDirectoryUrl + "?DeckId=" + deckId;
        runGetClient(requestBody, TeamBonusDirectoryResponse.class);
    }

}
