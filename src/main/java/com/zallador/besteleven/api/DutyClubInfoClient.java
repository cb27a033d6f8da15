/*
 * Loads duty info for a club within an event with a GET request parsed as DutyClubInfo.
 * hideCloseButton can optionally turn off the parent's close button.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.DutyClubInfo;
import com.zallador.besteleven.api.parent.Client;

public class DutyClubInfoClient extends Client
{
    private static String endpointUrl = "http://api.example/api/duty/dutyClubInfo";

    public DutyClubInfoClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl(endpointUrl);
    }

    public void hideCloseButton()
    {
        setShowCloseButton(false);
    }

    public void runClient(int clubId, int eventId)
    {
        // Both ids are ints, so the query is always numeric: club 8 and event 2 give
        // ?ClubId=8&EventId=2.
        StringBuilder urlCompose = new StringBuilder();
        urlCompose.append(endpointUrl);
        urlCompose.append("?ClubId=");
        urlCompose.append(String.valueOf(clubId));
        urlCompose.append("&EventId=");
        urlCompose.append(String.valueOf(eventId));

        runGetClient(urlCompose.toString(), DutyClubInfo.class);
    }
}
