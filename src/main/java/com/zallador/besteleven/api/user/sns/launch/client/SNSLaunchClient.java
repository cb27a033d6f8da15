/*
 * Reports an app launch that came from a social-network invite with a GET request, passing the
 * invite id and event id. The reply is parsed as a plain ApiResponse for the listener given at
 * construction, and a loading indicator with tips is requested.
 */
package com.zallador.besteleven.api.user.sns.launch.client;

import android.app.Activity;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class SNSLaunchClient extends Client {

    public SNSLaunchClient(Activity activity, ApiListener apiListener) {

        super(activity);

        setApiListener(apiListener);

        setUrl("http://app.example/api/user/snsLaunch");

        // Chooses the WITH_TIPS loading style, which differs from the other clients shown, where
        // none is set.
        setLoading(Client$Loading.WITH_TIPS);

    }

    /**
     * The URL is rebuilt from scratch; inviteId is appended exactly as passed, and a null inviteId
     * becomes the text null.
     */
    public void runClient(String inviteId, int eventId) {

        StringBuilder sb = new StringBuilder();
        sb.append("http://app.example/api/user/snsLaunch");
        sb.append("?InviteId=" + inviteId);
        sb.append("&EventId=" + String.valueOf(eventId));

        runGetClient(sb.toString(), ApiResponse.class);

    }
}
