/*
 * Fetches friendly match target data with a GET request whose full URL is produced by the request
 * object, and parses the reply as FriendlyMatchTarget. The second constructor also sets a loading
 * mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.FriendlyMatchTarget;
import com.zallador.besteleven.api.model.FriendlyMatchTargetRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class FriendlyMatchTargetClient extends Client {
    public FriendlyMatchTargetClient(Activity activity, ApiListener responseListener) {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/friendlyMatch/target");
    }

    public FriendlyMatchTargetClient(Activity activity, Client$Loading loading, ApiListener responseListener) {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/friendlyMatch/target");
        setLoading(loading);
    }

    public void runClient(FriendlyMatchTargetRequest friendlyMatchTargetRequest) {
        // The builder holds only the base address, so generateHttpRequest receives that base
        // string and returns the URL that is actually fetched; the query format is defined in
        // FriendlyMatchTargetRequest, not here.
        StringBuilder urlCompose = new StringBuilder();
        urlCompose.append("http://api.example/api/friendlyMatch/target");
        String url = friendlyMatchTargetRequest.generateHttpRequest(urlCompose.toString());
        runGetClient(url, FriendlyMatchTarget.class);
    }
}
