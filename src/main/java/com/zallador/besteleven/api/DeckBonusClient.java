/*
 * Fetches the bonus for one deck with a GET request whose query carries the deck id, and hands the
 * parsed DeckBonus result to the listener given at construction.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.DeckBonus;
import com.zallador.besteleven.api.parent.Client;

public class DeckBonusClient extends Client
{
    private static String endpointUrl = "http://api.example/api/bonus/deckBonus";

    public DeckBonusClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl(endpointUrl);
    }

    public void runClient(String deckId)
    {
        // The URL is the endpoint, then "?DeckId=", then the id as given, so id "12" gives the
        // endpoint followed by ?DeckId=12.
        StringBuilder urlCompose = new StringBuilder();
        urlCompose.append(endpointUrl);
        urlCompose.append("?DeckId=");
        urlCompose.append(deckId);

        runGetClient(urlCompose.toString(), DeckBonus.class);
    }
}
