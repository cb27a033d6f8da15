/*
 * Sets the game deck by POSTing a SetDeckRequest object and parsing the reply as ApiResponse. Both
 * constructors use tips category 6, and one also sets a loading mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.model.SetDeckRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class SetDeckClient extends Client {
    public SetDeckClient(Activity activity, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/game/setDeck");
        setTipsCategory(6);
    }

    public SetDeckClient(Activity activity, Client$Loading loading, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/game/setDeck");
        setLoading(loading);
        setTipsCategory(6);
    }

    public void runClient(SetDeckRequest setDeckRequest){
        // This uses the object overload of runPostClient, so turning the request into a body is
        // left to Client.
        runPostClient(setDeckRequest, ApiResponse.class);
    }
}
