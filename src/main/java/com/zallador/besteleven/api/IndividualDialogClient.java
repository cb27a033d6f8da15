/*
 * Fetches the individual dialog content: the constructor fixes the listener and endpoint, and
 * runClient runs a GET parsed into IndividualDialog.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.IndividualDialog;
import com.zallador.besteleven.api.parent.Client;

public class IndividualDialogClient extends Client {

    public IndividualDialogClient(Activity activity, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://www.game-server.example/api/individual/dialog");
    }

    public void runClient() {
        runGetClient(IndividualDialog.class);
    }
}
