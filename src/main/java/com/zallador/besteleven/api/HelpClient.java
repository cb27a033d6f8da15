/*
 * Fetches help content: the constructor fixes the listener and endpoint, then runClient issues a
 * GET whose reply the base Client parses into Help for the listener.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.Help;
import com.zallador.besteleven.api.parent.Client;

public class HelpClient extends Client {

    public HelpClient(Activity activity, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.game-server.example/api/help/help");
    }

    public void runClient() {
        runGetClient(Help.class);
    }
}
