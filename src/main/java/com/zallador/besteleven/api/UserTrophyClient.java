/*
 * Fetches the trophy list of a target user by GET. The constructors set the listener, the endpoint
 * and, optionally, a loading mode, and runClient appends the numeric user id to the query.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.UserTrophy;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class UserTrophyClient extends Client {

    public UserTrophyClient(Activity activity, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.football.example/api/user/trophyList/get");
    }

    public UserTrophyClient(Activity activity, Client$Loading loading, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.football.example/api/user/trophyList/get");
        setLoading(loading);
    }

    public void runClient(long targetUserId) {
        // The id is a long, so large ids stay exact: 12345678901 gives
        // ...get?TargetUserId=12345678901.
        String url = "http://api.football.example/api/user/trophyList/get?TargetUserId=" + String.valueOf(targetUserId);
        runGetClient(url, UserTrophy.class);
    }

}
