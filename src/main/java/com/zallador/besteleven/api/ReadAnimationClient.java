/*
 * Sends a POST that reports an animation type to the server. The loading mode is NONE, and no
 * listener is set by this class.
 */
package com.zallador.besteleven.api;

import android.content.Context;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class ReadAnimationClient extends Client {

    public ReadAnimationClient(Context context) {
        super(context);
        setLoading(Client$Loading.NONE);
        setUrl("http://www.game-server.example/api/cupBattle/readAnimation");
    }

    public void runClient(int animationType){
        // The body is built by concatenation with the key unquoted; animationType 3 gives
        // {AnimationType:3}.
        runPostClient("{AnimationType:" + String.valueOf(animationType) + "}", ApiResponse.class);
    }

}
