/*
 * Fetches the duty item list for an event with a GET request parsed as DutyListItem, with the
 * parent's close button turned off from construction.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.DutyListItem;
import com.zallador.besteleven.api.parent.Client;

public class DutyListItemClient extends Client
{
    private static String endpointUrl = "http://api.example/api/duty/itemList";

    public DutyListItemClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        // Unlike DutyClubInfoClient, this class always hides the close button and offers no way to
        // change that.
        setShowCloseButton(false);
        setUrl(endpointUrl);
    }

    public void runClient(String eventId)
    {
        // Event id "3" gives ?EventId=3.
        StringBuilder urlCompose = new StringBuilder();
        urlCompose.append(endpointUrl);
        urlCompose.append("?EventId=");
        urlCompose.append(eventId);

        runGetClient(urlCompose.toString(), DutyListItem.class);
    }
}
