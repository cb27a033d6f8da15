/*
 * Fetches a user profile by GET for a target user id. The two runClient forms differ in the parsed
 * type: the tips form sets the loading mode and expects UserProfile, while the one-argument form
 * keeps the constructor's loading mode and expects ApiResponseLocalProfile.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.UserProfile;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.close.profile.api.response.ApiResponseLocalProfile;

public class UserProfileClient extends Client {

    /**
     * Sets no listener and uses Loading.NONE.
     */
    public UserProfileClient(Activity activity) {
        super(activity);
        setLoading(Client$Loading.NONE);
        setUrl("http://api.football.example/api/user/profile");
    }

    public UserProfileClient(Activity activity, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.football.example/api/user/profile");
    }

    public UserProfileClient(Activity activity, Client$Loading loading, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.football.example/api/user/profile");
        setLoading(loading);
    }

    public void runClient(String targetUserId, boolean withTips) {
        if (withTips) {
            setLoading(Client$Loading.WITH_TIPS);
        } else {
            setLoading(Client$Loading.WITHOUT_TIPS);
        }

        String url = "http://api.football.example/api/user/profile?TargetUserId=" + targetUserId;
        runGetClient(url, UserProfile.class);
    }

    /**
     * Builds the same URL as the tips form, so targetUserId "42" gives ...profile?TargetUserId=42;
     * only the response class differs.
     */
    public void runClient(String targetUserId) {
        String url = "http://api.football.example/api/user/profile?TargetUserId=" + targetUserId;
        runGetClient(url, ApiResponseLocalProfile.class);
    }

}
