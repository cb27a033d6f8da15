/*
 * Posts a body built by the caller to the transfer export endpoint and expects an ApiResponse,
 * without adding fields or formatting of its own.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;

public class ExportClient extends Client
{
    private static String endpointUrl = "http://api.example/api/transfer/export";

    public ExportClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl(endpointUrl);
    }

    public void runClient(String body)
    {
        // The body string is sent unchanged, so its format is up to the caller.
        runPostClient(body, ApiResponse.class);
    }
}
