/*
 * Fetches the group tournament list for one event and cup, and results go to the listener given at
 * construction.
 */
package com.zallador.besteleven.api.cupTeamBattle.client;

import android.app.Activity;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.cupTeamBattle.model.GroupTournamentResponse;
import com.zallador.besteleven.api.parent.Client;

public class GroupTournamentClient extends Client {
    /**
     * The constructor and runClient both use this field, so the two share one base address.
     */
    private static String groupTournamentUrl = "http://api.game.example/api/cupTeamBattle/groupTournament";

    public GroupTournamentClient(Activity activity, ApiListener parentApiListener) {
        super(activity);
        setApiListener(parentApiListener);
        setUrl(groupTournamentUrl);
    }

    public void runClient(int eventId, CupType cupType) {
        // Builds the query by concatenation, so event 5 with DiamondCup gives
        // ?EventId=5&CupType=1. cupType must not be null.
        String url = groupTournamentUrl + "?EventId=" + eventId + "&CupType=" + cupType.intValue();
        runGetClient(url, GroupTournamentResponse.class);
    }
}
