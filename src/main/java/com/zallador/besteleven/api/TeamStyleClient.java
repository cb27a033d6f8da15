/*
 * Posts a team style change and expects a UseTeamStyle reply. Both constructors register the same
 * endpoint and tips category, and the second also sets a loading mode chosen by the caller.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.UseTeamStyle;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.game.schedule.TeamStyleRequest;

public class TeamStyleClient extends Client {

    private static String teamStyleUrl = "http://api.football.example/api/game/teamStyle";

    public TeamStyleClient(Activity activity, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl(teamStyleUrl);
        setTipsCategory(6);
    }

    public TeamStyleClient(Activity activity, Client$Loading loading, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl(teamStyleUrl);
        setLoading(loading);
        setTipsCategory(6);
    }

    public void runClient(TeamStyleRequest request) {
        // The request object itself goes to the inherited POST, unlike the clients here that post
        // a prebuilt string body.
        runPostClient(request, UseTeamStyle.class);
    }

}
