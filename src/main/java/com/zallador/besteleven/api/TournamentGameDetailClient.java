/*
 * Fetches the detail of one tournament match by GET; all three ids are always sent, in the order
 * EventId, RoundId, MatchId.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.TournamentGameDetail;
import com.zallador.besteleven.api.parent.Client;

public class TournamentGameDetailClient extends Client {

    public TournamentGameDetailClient(Activity activity, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl("http://api.football.example/api/cupBattle/tournamentGameDetail");
    }

    public void runClient(int eventId, int roundId, int matchId) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.football.example/api/cupBattle/tournamentGameDetail");
        url.append("?").append("EventId").append("=").append(eventId);
        url.append("&").append("RoundId").append("=").append(roundId);
        // Ids 3, 2 and 5 give ...tournamentGameDetail?EventId=3&RoundId=2&MatchId=5; negative
        // values are appended as they are.
        url.append("&").append("MatchId").append("=").append(matchId);
        
        super.runGetClient(url.toString(), TournamentGameDetail.class);
    }

}
