/*
 * Fetches the top duty event data for an event id with a GET request and delivers it parsed as
 * DutyEvent.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.DutyEvent;
import com.zallador.besteleven.api.parent.Client;

public class DutyEventClient extends Client
{
    private static String endpointUrl = "http://api.example/api/dutyEvent/top";

    public DutyEventClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl(endpointUrl);
    }

    public void runClient(String eventId)
    {
        // The id string is appended as given, so "7" yields ?EventId=7 and an empty string yields
        // ?EventId= with no value.
        StringBuilder urlCompose = new StringBuilder();
        urlCompose.append(endpointUrl);
        urlCompose.append("?EventId=");
        urlCompose.append(eventId);

        runGetClient(urlCompose.toString(), DutyEvent.class);
    }
}
