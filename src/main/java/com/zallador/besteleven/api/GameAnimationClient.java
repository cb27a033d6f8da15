/*
 * Fetches game animation data for many kinds of match, all parsed as GameAnimation. The GET forms
 * put the id in a URL passed directly. The POST forms first call setUrl and then post a hand-built
 * JSON body, so the instance keeps the last endpoint set, and one instance reused across kinds
 * always posts to whatever the latest setUrl chose.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.GameAnimation;
import com.zallador.besteleven.api.parent.Client;

public class GameAnimationClient extends Client
{
    public GameAnimationClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/skillGame/gameAnimation");
    }

    /**
     * GET by game id with the URL passed directly; it calls no setUrl, so the stored URL stays as
     * it was.
     */
    public void runClient(String gameId)
    {
        StringBuilder urlCompose = new StringBuilder();
        urlCompose.append("http://api.example/api/skillGame/gameAnimation");
        urlCompose.append("?GameId=");
        urlCompose.append(gameId);

        runGetClient(urlCompose.toString(), GameAnimation.class);
    }

    public void runClientPractice(int eventId, long encountId, int DeckId)
    {
        // Event 1, encount 55 and deck 2 give {"EventId":1,"EncountId":55,"DeckId":2}.
        String body = "{\"EventId\":" + eventId + ",\"EncountId\":" + encountId + ",\"DeckId\":" + DeckId + "}";

        // runPostClient is given no address, so it posts to the URL set just before; swapping
        // these two lines would post to the previous endpoint.
        setUrl("http://api.example/api/duty/practiceMatchAnimation");
        runPostClient(body, GameAnimation.class);
    }

    public void runClientAreaGame(int eventId, long targetId, int DeckId)
    {
        // Every field is numeric, including the long target id, so concatenation gives valid JSON
        // such as {"EventId":2,"TargetUserId":300,"DeckId":1}.
        String body = "{\"EventId\":" + eventId + "," + "\"TargetUserId\":" + targetId + ",\"DeckId\":" + DeckId + "}";

        setUrl("http://api.example/api/AreaGame/AreaGameMatchAnimation");
        runPostClient(body, GameAnimation.class);
    }
    public void runClientChampsGame(int eventId, long targetId, int DeckId)
    {
        // Same body shape as the area game form, posted to the championship endpoint set just
        // after.
        String body = "{\"EventId\":" + eventId + "," + "\"TargetUserId\":" + targetId + ",\"DeckId\":" + DeckId + "}";

        setUrl("http://api.example/api/Championship/GameMatchAnimation");
        runPostClient(body, GameAnimation.class);
    }

    public void runClientRaidEventGame(int eventId,  int DeckId)
    {
        // The body has only the event and deck ids, so 4 and 1 give {"EventId":4,"DeckId":1}.
        String body =  "{\"EventId\":" + eventId + ",\"DeckId\":" + DeckId + "}";

        setUrl("http://api.example/api/RaidEvent/GameAnimation");
        runPostClient(body, GameAnimation.class);
    }

    public void runClientCupTeamBattle(long gameId)
    {
        // Like runClient, it puts the id in the query and passes the URL directly, so the stored
        // URL is left unchanged.
        StringBuilder urlCompose = new StringBuilder();
        urlCompose.append("http://api.example/api/cupTeamBattle/GameAnimation");
        urlCompose.append("?GameId=");
        urlCompose.append(String.valueOf(gameId));

        runGetClient(urlCompose.toString(), GameAnimation.class);
    }

    public void runClientPracticeMatch(long targetId, int DeckId)
    {
        // This body has no EventId, so target 10 and deck 3 give {"TargetUserId":10,"DeckId":3}.
        String body = "{\"TargetUserId\":" + targetId + ",\"DeckId\":" + DeckId + "}";

        setUrl("http://api.example/api/PracticeMatch/GameAnimation");
        runPostClient(body, GameAnimation.class);
    }

    public void runTempClient()
    {
        runGetClient("http://local.example/axis/fbt/game_anim.json", GameAnimation.class);
    }

    public void runTempClient3()
    {
        runGetClient("http://local.example/axis/fbt/game_anim3.json", GameAnimation.class);
    }
}
