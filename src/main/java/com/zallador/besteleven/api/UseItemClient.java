/*
 * Uses an item by POST to a fixed endpoint, sending a body built by the caller and expecting a
 * UseItem reply.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.UseItem;
import com.zallador.besteleven.api.parent.Client;

public class UseItemClient extends Client {

    private static String useItemUrl = "http://api.football.example/api/item/use";

    public UseItemClient(Activity activity, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl(useItemUrl);
    }

    public void runClient(String requestBody) {
        // The body string is passed through unchanged.
        runPostClient(requestBody, UseItem.class);
    }

}
