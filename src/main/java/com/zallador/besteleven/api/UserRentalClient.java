/*
 * Reads or changes a user's rentals at one endpoint. runGetClient lets the get request build the
 * URL, runPostClient posts the request object, and both expect a UserRental reply.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.UserRental;
import com.zallador.besteleven.api.model.UserRentalGetRequest;
import com.zallador.besteleven.api.model.UserRentalPostRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class UserRentalClient extends Client {

    public UserRentalClient(Activity activity, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.football.example/api/user/rental");
    }

    public UserRentalClient(Activity activity, Client$Loading loading, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.football.example/api/user/rental");
        setLoading(loading);
    }

    public void runGetClient(UserRentalGetRequest request) {
        String fullUrl = request.generateHttpRequest("http://api.football.example/api/user/rental");
        // This two-argument call resolves to the inherited runGetClient(String, Class), not back
        // to this one-argument overload.
        runGetClient(fullUrl, UserRental.class);
    }

    public void runPostClient(UserRentalPostRequest request) {
        // This call likewise resolves to the inherited two-argument POST, so there is no
        // recursion.
        runPostClient(request, UserRental.class);
    }

}
