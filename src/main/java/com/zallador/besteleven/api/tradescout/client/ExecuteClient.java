/*
 * Submits a trade scout: it posts the scout id, the event id and the chosen user card ids, then
 * parses the reply as ApiResponseExecute for the listener given at construction.
 */
package com.zallador.besteleven.api.tradescout.client;

import android.app.Activity;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.tradescout.model.ApiResponseExecute;

import java.util.HashMap;
import java.util.Map;

public class ExecuteClient extends Client {

    public ExecuteClient(Activity activity, ApiListener apiListener) {

        super(activity);

        setApiListener(apiListener);

        setUrl("http://app.example/api/tradeScout/execute");

    }

    /**
     * userCardIds goes into the body as the array itself, so it must not be changed until the
     * request has been serialized.
     */
    public void runClient(int tradeScoutId, int eventId, long[] userCardIds) {

        Map<String, Object> map = new HashMap<>();

        map.put("TradeScoutId", tradeScoutId);
        map.put("EventId", eventId);
        map.put("UserCardIdList", userCardIds);

        runPostClient((Object) map, ApiResponseExecute.class);

    }
}
