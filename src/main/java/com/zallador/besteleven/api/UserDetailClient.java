/*
 * Fetches a user's detail by GET. The constructors attach the listener, the endpoint and,
 * optionally, a loading mode. runClient has the UserDetailRequest turn the endpoint into the full
 * URL and then expects a UserDetail reply.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.UserDetail;
import com.zallador.besteleven.api.model.UserDetailRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class UserDetailClient extends Client {

    public UserDetailClient(Activity activity, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.football.example/api/user/detail");
    }

    public UserDetailClient(Activity activity, Client$Loading loading, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.football.example/api/user/detail");
        setLoading(loading);
    }

    public void runClient(UserDetailRequest request) {
        // The returned string is used as the whole GET URL, so the request object decides the
        // query.
        String fullUrl = request.generateHttpRequest("http://api.football.example/api/user/detail");
        runGetClient(fullUrl, UserDetail.class);
    }

}
