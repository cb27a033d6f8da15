/*
 * Looks up a friend by invite code. The code is wrapped in a JSON object and POSTed, and the reply
 * is parsed as SearchFriend for the listener; one constructor also sets a loading mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.SearchFriend;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchFriendClient extends Client {

    public SearchFriendClient(Activity activity, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/inviteCode/searchFriend");
    }

    public SearchFriendClient(Activity activity, Client$Loading loading, ApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/inviteCode/searchFriend");
        setLoading(loading);
    }

    public void runClient(String inviteCode) {
        // JSONObject escapes quotes and control characters in the code. A null inviteCode leaves
        // the object without that key, so the body becomes {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("InviteCode", inviteCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String r =  jsonObject.toString();
        runPostClient(r, SearchFriend.class);
    }
}
