/*
 * Marks a deck as the default by POSTing its id and parsing the reply as ApiResponse. Loading is
 * shown without tips.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class SetDefaultDeckClient extends Client {

    public SetDefaultDeckClient(Activity activity, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/team/setDefaultDeck");
        setLoading(Client$Loading.WITHOUT_TIPS);

    }

    public void runClient(int deckId) {
        // For deckId 2, the body is {"DeckId":2}.
        runPostClient("{\"DeckId\":" + deckId + "}", ApiResponse.class);
    }
}
