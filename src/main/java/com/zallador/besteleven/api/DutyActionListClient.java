/*
 * Fetches the action list for a duty within an event with a GET request parsed as
 * DutyActionHolder. The close button is hidden from construction, and the parent's error check is
 * replaced with a looser one.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.DutyActionHolder;
import com.zallador.besteleven.api.parent.Client;

import org.json.JSONObject;

public class DutyActionListClient extends Client
{
    private static String endpointUrl = "http://api.example/api/duty/dutyActionList";

    public DutyActionListClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        // Set in the constructor, before any run call, so it is already in place when a request
        // starts.
        setShowCloseButton(false);
        setUrl(endpointUrl);
    }

    public void runClient(int dutyId, int eventId)
    {
        // Query order is DutyId, then EventId, so 4 and 9 give ?DutyId=4&EventId=9.
        StringBuilder urlCompose = new StringBuilder();
        urlCompose.append(endpointUrl);
        urlCompose.append("?DutyId=");
        urlCompose.append(String.valueOf(dutyId));
        urlCompose.append("&EventId=");
        urlCompose.append(String.valueOf(eventId));

        runGetClient(urlCompose.toString(), DutyActionHolder.class);
    }

    /**
     * Replaces the parent's error decision for this endpoint only.
     */
    @Override
    protected boolean isClientError(JSONObject response, int responseCode)
    {
        // only a missing response counts as an error; the response code is ignored
        return response == null;
    }
}
