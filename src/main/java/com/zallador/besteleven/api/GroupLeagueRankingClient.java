package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.GroupLeagueRanking;
import com.zallador.besteleven.api.parent.Client;

/**
 * Fetches the group league table of one cup battle event.
 */
public class GroupLeagueRankingClient extends Client {

    public GroupLeagueRankingClient(Activity activity, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl("http://api.football.example/api/cupBattle/groupLeagueRanking");
    }

    public void runClient(int eventId) {
        super.runGetClient("http://api.football.example/api/cupBattle/groupLeagueRanking?EventId=" + eventId, GroupLeagueRanking.class);
    }
}
