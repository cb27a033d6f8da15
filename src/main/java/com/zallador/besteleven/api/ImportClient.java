/*
 * Posts an import request to a fixed transfer endpoint and has the base Client parse the reply as
 * Import for the listener.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.Import;
import com.zallador.besteleven.api.parent.Client;

public class ImportClient extends Client
{
    private static String endpointUrl = "http://api.example/api/transfer/import";

    public ImportClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl(endpointUrl);
    }

    /**
     * The body is sent as given, so the caller must already have serialized it.
     */
    public void runClient(String body)
    {
        runPostClient(body, Import.class);
    }
}
