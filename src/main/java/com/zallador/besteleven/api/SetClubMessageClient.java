/*
 * Posts a club message as a one-key JSON object and parses the reply as a plain ApiResponse.
 * runClient first records the message in a field, so code holding the client can read what was
 * sent through getClubMessage.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

import org.json.JSONException;
import org.json.JSONObject;

public class SetClubMessageClient extends Client {

    private String clubMessage;

    public SetClubMessageClient(Activity activity, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/user/setMessage");
    }

    public SetClubMessageClient(Activity activity, Client$Loading loading, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setLoading(loading);
        setUrl("http://www.game-server.example/api/user/setMessage");
    }

    public void runClient(String message) {
        // The message is stored before the request starts, so the value is already present
        // whenever the reply arrives.
        setClubMessage(message);
        JSONObject requestJson =  new JSONObject();
        try {
            // JSONObject escapes quotes in the text. A null message leaves the key out and sends
            // {}.
            requestJson.put("Message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String r =  requestJson.toString();
        runPostClient(r, ApiResponse.class);
    }

    public String getClubMessage() {
        return clubMessage;
    }

    public void setClubMessage(String clubMessage) {
        this.clubMessage = clubMessage;
    }
}
