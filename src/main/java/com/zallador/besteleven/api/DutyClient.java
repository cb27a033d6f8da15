/*
 * Requests a page of duty stages for an event with a GET request parsed as DutyHolder. Both run
 * forms build the same query: one from three strings, the other from a DutyRequest's getters.
 * hideCloseButton only toggles a setting in the parent.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.DutyHolder;
import com.zallador.besteleven.api.model.DutyRequest;
import com.zallador.besteleven.api.parent.Client;

public class DutyClient extends Client
{
    private static String endpointUrl = "http://api.example/api/duty/dutyStageList";

    public DutyClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl(endpointUrl);
    }

    /**
     * This is the same switch DutyActionListClient sets in its constructor, but here the caller
     * decides whether to flip it.
     */
    public void hideCloseButton()
    {
        setShowCloseButton(false);
    }

    public void runClient(String startIndex, String count, String eventId)
    {
        // Values are appended as given, so "0", "20" and "3" give
        // ?StartIndex=0&Count=20&EventId=3.
        StringBuilder urlCompose = new StringBuilder();
        urlCompose.append(endpointUrl);
        urlCompose.append("?StartIndex=");
        urlCompose.append(startIndex);
        urlCompose.append("&Count=");
        urlCompose.append(count);
        urlCompose.append("&EventId=");
        urlCompose.append(eventId);

        runGetClient(urlCompose.toString(), DutyHolder.class);
    }
    /**
     * Builds the same URL as the string form, and StringBuilder.append turns whatever the getters
     * return into text.
     */
    public void runClient(DutyRequest dutyRequest)
    {
        StringBuilder urlCompose = new StringBuilder();
        urlCompose.append(endpointUrl);
        urlCompose.append("?StartIndex=");
        urlCompose.append(dutyRequest.getStartIndex());
        urlCompose.append("&Count=");
        urlCompose.append(dutyRequest.getCount());
        urlCompose.append("&EventId=");
        urlCompose.append(dutyRequest.getEventId());

        runGetClient(urlCompose.toString(), DutyHolder.class);
    }
}
