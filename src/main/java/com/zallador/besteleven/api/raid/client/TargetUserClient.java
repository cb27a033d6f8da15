/*
 * Requests one raid event's target-user data by HTTP GET, building the URL from the event number
 * and handing runGetClient TargetUser.class, with results going to the listener registered in the
 * constructor.
 */
package com.zallador.besteleven.api.raid.client;

import android.content.Context;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.raid.model.TargetUser;

public class TargetUserClient extends Client {

    public TargetUserClient(Context context, ApiListener apiListener) {
        super(context);
        setApiListener(apiListener);
        setUrl("http://www.game.example/api/RaidEvent/TargetUser");
    }

    /**
     * The number is appended as the EventId query value, so 7 gives "...TargetUser?EventId=7".
     */
    public void runClient(int serialNumber) {
        runGetClient("http://www.game.example/api/RaidEvent/TargetUser?EventId=" + serialNumber, TargetUser.class);
    }
}
