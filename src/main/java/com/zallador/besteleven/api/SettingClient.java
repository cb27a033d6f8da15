/*
 * Saves user settings by POSTing a SettingRequest object and parsing the reply as ApiResponse.
 * Four constructors cover an Activity or any Context, each with or without a loading mode. All of
 * them set the same URL and listener.
 */
package com.zallador.besteleven.api;

import android.app.Activity;
import android.content.Context;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.model.SettingRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class SettingClient extends Client {

    public SettingClient(Activity activity, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/general/setting");
    }

    public SettingClient(Activity activity, Client$Loading loading, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/general/setting");
        setLoading(loading);
    }

    /**
     * A caller passing an Activity gets the more specific Activity overloads; these serve callers
     * that only have a Context.
     */
    public SettingClient(Context context, ApiListener apiListener) {
        super(context);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/general/setting");
    }

    public SettingClient(Context context, Client$Loading loading, ApiListener apiListener) {
        super(context);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/general/setting");
        setLoading(loading);
    }

    public void runClient(SettingRequest settingRequest) {
        // The object is handed to Client, which turns it into the request body.
        runPostClient(settingRequest, ApiResponse.class);
    }
}
