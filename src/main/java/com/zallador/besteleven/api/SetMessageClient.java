/*
 * Posts a user message as a one-key JSON object and parses the reply as ApiResponse.
 * SetClubMessageClient uses the same URL, but unlike it, this class keeps no copy of the message
 * sent.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

import org.json.JSONException;
import org.json.JSONObject;

public class SetMessageClient extends Client {

    public SetMessageClient(Activity activity, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/user/setMessage");
    }

    public SetMessageClient(Activity activity, Client$Loading loading, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setLoading(loading);
        setUrl("http://www.game-server.example/api/user/setMessage");
    }

    public void runClient(String message){

        // JSONObject escapes quotes in the message. A null message leaves the object empty, so the
        // body sent is {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        super.runPostClient(jsonObject.toString(), ApiResponse.class);

    }

}
