/*
 * Fetches Sns messages of one type by GET. The first constructor always sets the loading mode
 * without tips, and the second sets it only when showLoading is true.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.UserSnsMessage;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class UserSnsMessageClient extends Client {

    public static final int TYPE_CHALLENGER = 1;
    public static final int TYPE_INVITE = 2;
    public static final int TYPE_TROPHY = 3;
    public static final int TYPE_FRIENDLY_MATCH = 4;

    public UserSnsMessageClient(Activity activity, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.football.example/api/user/snsMessage");
        setLoading(Client$Loading.WITHOUT_TIPS);
    }

    public UserSnsMessageClient(Activity activity, ApiListener listener, boolean showLoading) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.football.example/api/user/snsMessage");

        // With false, the loading mode is left untouched here.
        if (showLoading) {
            setLoading(Client$Loading.WITHOUT_TIPS);
        }

    }

    public void runClient(int messageType) {
        // messageType is appended unchecked, so TYPE_TROPHY gives ...snsMessage?MessageType=3.
        String url = "http://api.football.example/api/user/snsMessage?MessageType=" + String.valueOf(messageType);
        runGetClient(url, UserSnsMessage.class);
    }

}
