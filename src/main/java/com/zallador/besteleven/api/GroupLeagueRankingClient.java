/*
 * Always shows the loading screen without tips. runClient sends a GET with the EventId query, so
 * eventId 7 gives ?EventId=7, and parses the reply as GroupLeagueRanking.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.GroupLeagueRanking;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class GroupLeagueRankingClient extends Client {

    private static String groupLeagueRankingUrl = "http://api.football.example/api/cupBattle/groupLeagueRanking";

    public GroupLeagueRankingClient(Activity activity, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl(groupLeagueRankingUrl);
        setLoading(Client$Loading.WITHOUT_TIPS);
    }

    public void runClient(int eventId) {
        runGetClient(groupLeagueRankingUrl + "?EventId=" + eventId, GroupLeagueRanking.class);
    }
}
