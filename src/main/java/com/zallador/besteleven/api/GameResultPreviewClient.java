/*
 * A client with a single endpoint: the constructor registers the listener and URL, and runClient
 * appends the GameId query and asks the base class for a GameResultPreview.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.GameResultPreview;
import com.zallador.besteleven.api.parent.Client;

public class GameResultPreviewClient extends Client
{
    private static String previewUrl = "http://api.example/api/game/gameResultPreview";

    public GameResultPreviewClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl(previewUrl);
    }

    public void runClient(String gameId)
    {
        runGetClient(previewUrl + "?GameId=" + gameId, GameResultPreview.class);
    }
}
