/*
 * Fetches a GameResult from one of several game-mode endpoints. The GET variants put the game id
 * in the query string. The POST variants write a JSON body by string concatenation and call setUrl
 * first, so the instance keeps whichever endpoint it last posted to. The area and championship
 * bodies have the same fields and differ only in endpoint.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.GameResult;
import com.zallador.besteleven.api.parent.Client;

public class GameResultClient extends Client
{
    public GameResultClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/game/gameResult");
    }

    /**
     * gameId is a String here but a long in the other variants; it is appended to the query as
     * given.
     */
    public void runClient(String gameId)
    {
        runGetClient("http://api.example/api/game/gameResult?GameId=" + gameId, GameResult.class);
    }

    public void runClientPractice(int eventId, long encountId, int DeckId, long gameId)
    {
        // For eventId 3, encountId 10, DeckId 1 and gameId 55, the body reads
        // {"EventId":3,"EncountId":10,"DeckId":1,"GameId":55}.
        String body = "{\"EventId\":" + eventId + ",\"EncountId\":" + encountId + ",\"DeckId\":" + DeckId + ",\"GameId\":" + gameId + "}";

        setUrl("http://api.example/api/duty/practiceMatchResult");
        runPostClient(body, GameResult.class);
    }

    public void runClientAreaGame(int eventId, long targetId, int DeckId, long gameId)
    {
        String body = "{\"EventId\":" + eventId + ",\"TargetUserId\":" + targetId + ",\"DeckId\":" + DeckId + ",\"GameId\":" + gameId + "}";

        setUrl("http://api.example/api/AreaGame/AreaGameMatchResult");
        runPostClient(body, GameResult.class);
    }

    public void runClientChampsGame(int eventId, long targetId, int DeckId, long gameId)
    {
        String body = "{\"EventId\":" + eventId + ",\"TargetUserId\":" + targetId + ",\"DeckId\":" + DeckId + ",\"GameId\":" + gameId + "}";

        setUrl("http://api.example/api/Championship/GameMatchResult");
        runPostClient(body, GameResult.class);
    }

    public void runClientRaidEvent(long gameId)
    {
        runGetClient("http://api.example/api/RaidEvent/GameResult?GameId=" + gameId, GameResult.class);
    }

    public void runClientCupTeamBattle(long gameId)
    {
        runGetClient("http://api.example/api/cupTeamBattle/GameResult?GameId=" + gameId, GameResult.class);
    }

    public void runClientPracticeMatch(long gameId, long targetId, int DeckId)
    {
        // Carries no EventId, unlike the other POST bodies.
        String body = "{\"GameId\":" + gameId + ",\"TargetUserId\":" + targetId + ",\"DeckId\":" + DeckId + "}";

        setUrl("http://api.example/api/PracticeMatch/GameResult");
        runPostClient(body, GameResult.class);
    }
}
