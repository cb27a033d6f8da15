/*
 * Enters the user in a cup challenge match by POSTing the event id, with the WITHOUT_TIPS loading
 * mode fixed in the constructor and a plain ApiResponse expected.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class EntryChallengeMatchClient extends Client {
    public EntryChallengeMatchClient(Activity activity, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://api.example/api/cupBattle/entryChallengeMatch");
        setLoading(Client$Loading.WITHOUT_TIPS);
    }

    public void runClient(int eventId){
        // Event 12 gives {"EventId":12}.
        String body = "{\"EventId\":" + eventId + "}";
        super.runPostClient(body, ApiResponse.class);
    }
}
