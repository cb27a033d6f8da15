/*
 * Loads the friend list with a GET request whose full URL comes from a FriendsRequest, and parses
 * the reply as Friends. The second constructor also sets a loading mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.Friends;
import com.zallador.besteleven.api.model.FriendsRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class FriendsClient extends Client {

    public FriendsClient(Activity activity, ApiListener responseListener) {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/friend/friend/getFriendList");
    }

    public FriendsClient(Activity activity, Client$Loading loading, ApiListener responseListener) {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/friend/friend/getFriendList");
        setLoading(loading);
    }

    public void runClient(FriendsRequest friendsRequest) {
        // Only the base address is put in the builder, and FriendsRequest.generateHttpRequest adds
        // the query, so paging or filter fields are changed in that class.
        StringBuilder urlCompose = new StringBuilder();
        urlCompose.append("http://api.example/api/friend/friend/getFriendList");
        String url = friendsRequest.generateHttpRequest(urlCompose.toString());
        runGetClient(url, Friends.class);
    }
}
