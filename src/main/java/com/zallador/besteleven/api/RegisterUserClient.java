/*
 * Serializes a registration request with Gson and then starts a session check whose callback
 * receives this client. The JSON is kept in a field with a static reader, so it can be fetched
 * from the client once the check completes.
 */
package com.zallador.besteleven.api;

import android.content.Context;

import com.zallador.besteleven.api.model.RegisterUserRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.utils.Session;
import com.google.gson.Gson;

import unnamed.RegisterUserSessionCallback;

public class RegisterUserClient extends Client{

    private String requestJson;

    public static String getRequestJson(RegisterUserClient client) {
        return client.requestJson;
    }

    public RegisterUserClient(Context context, ApiListener apiListener) {

        super(context);
        setApiListener(apiListener);

    }

    public void runClient(RegisterUserRequest request){

        // This is assigned before the session check starts, so it is already in place when the
        // callback runs.
        requestJson =  new Gson().toJson(request);

        Session.getInstance().runSessionCheckWithMessageReturn(getContext(), new RegisterUserSessionCallback(this));

    }

}
