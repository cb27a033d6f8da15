/*
 * Sends a friend offer to one user by POSTing a JSON object built with org.json, and parses the
 * reply as ApiResponse. The second constructor also sets a loading mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendOfferClient extends Client
{
    public FriendOfferClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/friend/offer");
    }

    public FriendOfferClient(Activity activity, Client$Loading loading, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/friend/offer");
        setLoading(loading);
    }

    public void runClient(long userId)
    {
        // The body comes from a JSONObject rather than string concatenation, so the library writes
        // the key and the number.
        JSONObject j = new JSONObject();

        try {
            j.put("UserId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        runPostClient(j.toString(), ApiResponse.class);

    }
}
