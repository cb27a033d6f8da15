/*
 * Loads home data only through a session check: runClient hands Session a HomeSessionCallback
 * bound to this client, and retry repeats that whole check, not just a request.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.utils.Session;

import unnamed.HomeSessionCallback;

public class HomeClient extends Client {

    public HomeClient(Activity activity, ApiListener apiListener) {
        super(activity);
        this.setApiListener(apiListener);
    }

    public void runClient() {
        Session.getInstance().runSessionCheckWithMessageReturn(getContext(), new HomeSessionCallback(this));
    }

    @Override
    public void retry() {
        // Retrying goes back through runClient, so every retry passes the session check again.
        runClient();
    }
}
