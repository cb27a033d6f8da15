/*
 * Sends a trophy id to the setTrophy endpoint as JSON and parses the reply as ApiResponse for the
 * listener. One constructor also sets a loading mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTrophyClient extends Client{
    public SetTrophyClient(Activity activity, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/user/setTrophy");
    }

    public SetTrophyClient(Activity activity, Client$Loading loading, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setLoading(loading);
        setUrl("http://www.game-server.example/api/user/setTrophy");
    }

    public void runClient(int trophyId){

        JSONObject jsonObject = new JSONObject();
        try {
            // The key is a constant and the value an int, and the catch only prints the stack
            // trace. For trophyId 12, the body is {"TrophyId":12}.
            jsonObject.put("TrophyId", trophyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        super.runPostClient(jsonObject.toString(), ApiResponse.class);

    }
}
