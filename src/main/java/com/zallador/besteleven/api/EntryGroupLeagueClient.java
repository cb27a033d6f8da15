/*
 * Registers for a cup group league in one division by POSTing a hand-built JSON body. The loading
 * mode is fixed to WITHOUT_TIPS and the reply is parsed as ApiResponse.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class EntryGroupLeagueClient extends Client {
    public EntryGroupLeagueClient(Activity activity, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://api.example/api/cupBattle/entryGroupLeague");
        setLoading(Client$Loading.WITHOUT_TIPS);
    }

    public void runClient(int eventId, int divisionId){
        // Event 3 and division 1 give {"EventId":3,"DivisionId":1}.
        String body = "{\"EventId\":" + eventId + ",\"DivisionId\":" + divisionId + "}";
        super.runPostClient(body, ApiResponse.class);
    }
}
