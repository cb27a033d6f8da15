/*
 * Posts a UserIdList to the cheer-friend endpoint after Gson serializes it, and passes the
 * CheerFriend reply to the listener; the second constructor also picks the loading mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.CheerFriend;
import com.zallador.besteleven.api.model.UserIdList;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.google.gson.Gson;

public class CheerForFriendsClient extends Client {
    private static String cheerFriendUrl = "http://www-ard.bestelevenplus.jp/api/game/cheerFriend";
    private String requestJson;

    public CheerForFriendsClient(Activity context, ApiListener apiListener){
        super(context);
        this.setApiListener(apiListener);
        setUrl(cheerFriendUrl);
    }

    public CheerForFriendsClient(Activity context, Client$Loading loading, ApiListener apiListener){
        super(context);
        this.setApiListener(apiListener);
        setUrl(cheerFriendUrl);
        setLoading(loading);
    }

    public void runClient( UserIdList param){
        Gson gson = new Gson();
        // The body is kept in requestJson and overwritten on every call, so the field holds the
        // most recent body built by this instance.
        requestJson = gson.toJson(param);
        runPostClient(requestJson, CheerFriend.class);
    }

}
