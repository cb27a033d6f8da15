/*
 * Loads cup-battle tournament data by GET, choosing the loading mode per call and building the
 * query from an event id plus an optional division id.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.Tournament;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class TournamentClient extends Client {

    public TournamentClient(Activity activity, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl("http://api.football.example/api/cupBattle/tournament");
        setTipsCategory(12);
    }

    public void runClient(boolean withTips, int eventId, int divisionId) {

        if (withTips) {
            setLoading(Client$Loading.WITH_TIPS);
        } else {
            setLoading(Client$Loading.WITHOUT_TIPS);
        }

        // The URL is built from scratch on each call, so the base URL from the constructor is not
        // reused.
        StringBuilder url = new StringBuilder();
        url.append("http://api.football.example/api/cupBattle/tournament");
        url.append("?").append("EventId").append("=").append(eventId);

        // A value of -1 means no division: eventId 3 with -1 gives ...tournament?EventId=3, and
        // with divisionId 2 it gives ...tournament?EventId=3&DivisionId=2.
        if(divisionId != -1){
            url.append("&").append("DivisionId").append("=").append(divisionId);
        }

        super.runGetClient(url.toString(), Tournament.class);
    }

}
