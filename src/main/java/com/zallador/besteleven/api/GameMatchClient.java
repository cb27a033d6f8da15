/*
 * Starts practice matches and fetches game results. The constructor points the stored URL at the
 * practice match endpoint. Each run form either passes a URL directly or calls setUrl first, so
 * which endpoint an argument-free parent call reaches depends on the last setUrl on this instance.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.GameMatch;
import com.zallador.besteleven.api.model.GameResult;
import com.zallador.besteleven.api.parent.Client;

public class GameMatchClient extends Client
{
    private static String practiceMatchUrl = "http://api.example/api/duty/practiceMatch";
    private static String gameResultUrl = "http://api.example/api/game/gameResult";

    public GameMatchClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl(practiceMatchUrl);
    }

    public void runClient()
    {
        // The practice match address is passed directly, so this call does not depend on the
        // stored URL.
        runGetClient(practiceMatchUrl, GameMatch.class);
    }

    public void runClient(String dutyId)
    {
        // Resets the stored URL because an earlier result call may have left the result address
        // there.
        setUrl(practiceMatchUrl);
        // The duty id string is posted unchanged as the body.
        runPostClient(dutyId, GameMatch.class);
    }

    public void runClient(String gameId, long encountId)
    {
        // The one-argument runGetClient reads the URL set just before, so game id "9" fetches the
        // result endpoint with ?GameId=9.
        setUrl(gameResultUrl + "?GameId=" + gameId);
        runGetClient(GameResult.class);
    }

    public void runClientTEMP(long gameId)
    {
        // Same as the form above but with a numeric id, so 42 gives ?GameId=42.
        setUrl(gameResultUrl + "?GameId=" + gameId);
        runGetClient(GameResult.class);
    }
}
