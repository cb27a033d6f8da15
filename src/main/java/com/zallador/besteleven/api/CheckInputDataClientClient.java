/*
 * Sends tutorial input data only after a session check. runClient does not contact the server
 * itself; it starts the check and passes a CheckInputDataSessionCallback built from this client
 * and the data. The static execute, getLastInput and setLastInput expose the endpoint string and
 * the per-instance lastInput to code outside the class.
 */
package com.zallador.besteleven.api;

import android.content.Context;

import com.zallador.besteleven.api.model.CheckInputData;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.utils.Session;

import unnamed.CheckInputDataSessionCallback;

public class CheckInputDataClientClient extends Client {

    private static String checkInputUrl = "http://www-ard.bestelevenplus.jp/api/tutorial/checkInputData";
    private String lastInput;

    public static String execute() {
        return checkInputUrl;
    }

    public static String getLastInput(CheckInputDataClientClient client) {
        return client.lastInput;
    }

    public static void setLastInput(CheckInputDataClientClient client, String lastInput) {
        client.lastInput = lastInput;
    }

    /**
     * No URL is set here; the endpoint is reachable only through execute.
     */
    public CheckInputDataClientClient(Context context, ApiListener apiListener){
        super(context);
        this.setApiListener(apiListener);
    }

    public void runClient(CheckInputData inputData){
        Session.getInstance().runSessionCheckWithMessageReturn(getContext(), new CheckInputDataSessionCallback(this, inputData));
    }
}
