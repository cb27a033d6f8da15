/*
 * Fetches the player's team information by GET. The constructor fixes the listener, endpoint and
 * tips category. Each runClient picks the loading mode and reinstalls the retry listener, which
 * was built with a reference to this client, before the request starts.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.TeamInfo;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.api.parent.OnClientRetryListener;

import unnamed.TeamInfoRetryListener;

public class TeamInfoClient extends Client {

    /**
     * Built once per client and given this instance when the field is initialised.
     */
    OnClientRetryListener retryListener = new TeamInfoRetryListener(this);

    public TeamInfoClient(Activity activity, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl("http://api.football.example/api/team/teamInfo");
        setTipsCategory(5);
    }

    public void runClient(boolean withTips) {
        if (withTips) {
            setLoading(Client$Loading.WITH_TIPS);
        } else {
            setLoading(Client$Loading.WITHOUT_TIPS);
        }

        setOnClientRetryListener(retryListener);

        super.runGetClient(TeamInfo.class);
    }

    // Hides the loading dialog of the given client from outside this class.
    public static void hideClientLoading(TeamInfoClient client){
        // A null client throws NullPointerException here.
        client.hideLoadingDialog();
    }

}
