/*
 * Loads a cup's top data only after a session check. runClient hands this client to a
 * CupTopSessionCallback instead of calling the server itself, and the static getCupId exposes the
 * stored cup id to outside code.
 */
package com.zallador.besteleven.api;

import android.content.Context;

import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.utils.Session;

import unnamed.CupTopSessionCallback;

public class CupTopClient extends Client {

    private int cupId = -1;

    public static int getCupId(CupTopClient client) {
        return client.cupId;
    }

    public CupTopClient(Context context, int cupId, ApiListener apiListener){
        super(context);
        this.cupId = cupId;
        this.setApiListener(apiListener);

    }

    public void runClient(){
        Session.getInstance().runSessionCheckWithMessageReturn(getContext(), new CupTopSessionCallback(this));
    }

    /**
     * A retry starts again from the session check rather than resending a stored request.
     */
    @Override
    public void retry() {
        runClient();
    }
}
