/*
 * Points BaseScoutListClient at the scout list URL through getAPIURL. Everything else, including
 * construction with the activity and listener, is inherited.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

public class ScoutListClient extends BaseScoutListClient {

    private static String scoutListUrl = "http://www.game-server.example/api/scout/List";


    public ScoutListClient(Activity activity, GachaApiListener apiListener){
        super(activity,apiListener);
    }

    @Override
    protected String getAPIURL() {
        return scoutListUrl;
    }

}
