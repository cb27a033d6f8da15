/*
 * Fetches the user's invite code data: the constructor wires the listener, endpoint and a loading
 * indicator, and runClient runs a GET parsed as InviteCode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.InviteCode;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class InviteCodeClient extends Client {

    public InviteCodeClient(Activity activity, Client$Loading loading, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/inviteCode/inviteCode");
        setLoading(loading);
    }

    public void runClient() {
        runGetClient(InviteCode.class);
    }
}
