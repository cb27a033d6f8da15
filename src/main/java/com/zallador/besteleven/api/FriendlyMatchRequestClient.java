/*
 * Sends a friendly match request object by POST and parses the reply as FriendlyMatchRequest. The
 * second constructor also sets a loading mode, and the error rule here is stricter than the
 * parent's.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.FriendlyMatchRequest;
import com.zallador.besteleven.api.model.FriendlyMatchRequestRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

import org.json.JSONObject;

public class FriendlyMatchRequestClient extends Client {
    public FriendlyMatchRequestClient(Activity activity, ApiListener responseListener) {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/friendlyMatch/request");
    }

    public FriendlyMatchRequestClient(Activity activity, Client$Loading loading, ApiListener responseListener) {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/friendlyMatch/request");
        setLoading(loading);
    }

    public void runClient(FriendlyMatchRequestRequest friendlyMatchRequestRequest) {
        runPostClient(friendlyMatchRequestRequest, FriendlyMatchRequest.class);
    }

    /**
     * A non-null response passes only with code 0, so code 2 with a body is still an error, and a
     * null response is always one.
     */
    @Override
    protected boolean isClientError(JSONObject response, int responseCode) {
        if (response == null || responseCode != 0){
            return true;
        }
        return false;
    }
}
