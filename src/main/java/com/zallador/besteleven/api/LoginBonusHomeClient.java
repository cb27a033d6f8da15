/*
 * Fetches login bonus data for home: the constructor fixes the listener and endpoint, and
 * runClient runs a GET parsed as LoginBonusHome.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.LoginBonusHome;
import com.zallador.besteleven.api.parent.Client;

public class LoginBonusHomeClient extends Client {

    public LoginBonusHomeClient(Activity activity, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.game-server.example/api/loginBonus/home");
    }

    public void runClient() {
        runGetClient(LoginBonusHome.class);
    }
}
