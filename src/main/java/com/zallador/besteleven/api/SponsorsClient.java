/*
 * Loads the sponsor list by GET. Both constructors attach the listener and endpoint, and the
 * second also chooses a loading mode; runClient lets the SponsorsRequest turn the endpoint into
 * the full request URL and expects a Sponsors response.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.Sponsors;
import com.zallador.besteleven.api.model.SponsorsRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class SponsorsClient extends Client {

    public SponsorsClient(Activity activity, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl("http://api.football.example/api/sponsor/sponsorList");
    }

    public SponsorsClient(Activity activity, Client$Loading loading, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl("http://api.football.example/api/sponsor/sponsorList");
        setLoading(loading);
    }

    public void runClient(SponsorsRequest request) {
        // The base passed here matches the one set in the constructors, and the string the request
        // returns is used unchanged as the GET URL.
        String fullUrl = request.generateHttpRequest("http://api.football.example/api/sponsor/sponsorList");
        runGetClient(fullUrl, Sponsors.class);
    }

}
