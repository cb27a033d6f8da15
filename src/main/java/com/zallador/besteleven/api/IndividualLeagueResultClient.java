/*
 * Posts an individual league result request carrying one animation type and lets the base Client
 * parse the reply as a plain ApiResponse.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;

public class IndividualLeagueResultClient extends Client {

    public IndividualLeagueResultClient(Activity activity, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://www.game-server.example/api/individual/leagueResult");
    }

    public void runClient(int animationType) {
        // The JSON body is built by concatenation, so an animationType of 2 sends
        // {"AnimationType":2}; an int needs no quoting or escaping.
        runPostClient("{\"AnimationType\":" + animationType + "}", ApiResponse.class);
    }
}
