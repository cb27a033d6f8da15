/*
 * Loads the duty stages of a chapter with a GET request parsed as DutyStageList. It calls the same
 * endpoint as DutyClient but keys the query by chapter and event instead of by paging fields.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.DutyStageList;
import com.zallador.besteleven.api.parent.Client;

public class DutyStageListClient extends Client
{
    private static String endpointUrl = "http://api.example/api/duty/dutyStageList";

    public DutyStageListClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl(endpointUrl);
    }

    public void hideCloseButton()
    {
        setShowCloseButton(false);
    }

    /**
     * A shorter form that fills in event id 0, so chapter 2 gives ?ChapterId=2&EventId=0.
     */
    public void runClient(int chapterId)
    {
        runClient(chapterId, 0);

    }

    public void runClient(int chapterId, int eventId)
    {
        // Query order is ChapterId, then EventId, both written as decimal text.
        StringBuilder urlCompose = new StringBuilder();
        urlCompose.append(endpointUrl);
        urlCompose.append("?ChapterId=");
        urlCompose.append(String.valueOf(chapterId));
        urlCompose.append("&EventId=");
        urlCompose.append(String.valueOf(eventId));

        runGetClient(urlCompose.toString(), DutyStageList.class);
    }
}
