package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.GameResult;
import com.zallador.besteleven.api.parent.Client;

/**
 * Fetches the result of a played match. Each match type has its own call, mirroring the animation
 * calls of GameAnimationClient; every call reads a GameResult.
 */
public class GameResultClient extends Client
{
    private static final String BASE_URL = "http://api.example/api/";

    public GameResultClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl(BASE_URL + "game/gameResult");
    }

    public void runClient(String gameId)
    {
        runGetClient(BASE_URL + "game/gameResult?GameId=" + gameId, GameResult.class);
    }

    public void runClientPractice(int eventId, long encountId, int deckId, long gameId)
    {
        setUrl(BASE_URL + "duty/practiceMatchResult");
        runPostClient("{\"EventId\":" + eventId + ",\"EncountId\":" + encountId + ",\"DeckId\":" + deckId + ",\"GameId\":" + gameId + "}", GameResult.class);
    }

    public void runClientAreaGame(int eventId, long targetId, int deckId, long gameId)
    {
        setUrl(BASE_URL + "AreaGame/AreaGameMatchResult");
        runPostClient("{\"EventId\":" + eventId + ",\"TargetUserId\":" + targetId + ",\"DeckId\":" + deckId + ",\"GameId\":" + gameId + "}", GameResult.class);
    }

    public void runClientChampsGame(int eventId, long targetId, int deckId, long gameId)
    {
        setUrl(BASE_URL + "Championship/GameMatchResult");
        runPostClient("{\"EventId\":" + eventId + ",\"TargetUserId\":" + targetId + ",\"DeckId\":" + deckId + ",\"GameId\":" + gameId + "}", GameResult.class);
    }

    public void runClientRaidEvent(long gameId)
    {
        runGetClient(BASE_URL + "RaidEvent/GameResult?GameId=" + gameId, GameResult.class);
    }

    public void runClientCupTeamBattle(long gameId)
    {
        runGetClient(BASE_URL + "cupTeamBattle/GameResult?GameId=" + gameId, GameResult.class);
    }

    public void runClientPracticeMatch(long gameId, long targetId, int deckId)
    {
        setUrl(BASE_URL + "PracticeMatch/GameResult");
        runPostClient("{\"GameId\":" + gameId + ",\"TargetUserId\":" + targetId + ",\"DeckId\":" + deckId + "}", GameResult.class);
    }
}
