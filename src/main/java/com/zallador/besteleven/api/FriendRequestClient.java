/*
 * Posts a FriendRequestRequest object and parses the reply as ApiResponse. It replaces the
 * parent's error check with a stricter rule based on the response code.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.model.FriendRequestRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

import org.json.JSONObject;

public class FriendRequestClient extends Client {
    public FriendRequestClient(Activity activity, ApiListener responseListener) {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/newbox/friendRequest");
    }

    public FriendRequestClient(Activity activity, Client$Loading loading, ApiListener responseListener) {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/newbox/friendRequest");
        setLoading(loading);
    }

    public void runClient(FriendRequestRequest friendRequestRequest) {
        runPostClient(friendRequestRequest, ApiResponse.class);
    }

    /**
     * Counts as success only when the response is non-null and its code is exactly 0, so a code of
     * 1 or -1 is reported as an error even when JSON arrived.
     */
    @Override
    protected boolean isClientError(JSONObject response, int responseCode) {
        if (response == null || responseCode != 0){
            return true;
        }
        return false;
    }
}
