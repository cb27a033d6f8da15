/*
 * Points BaseScoutListClient at the individual scout URL; everything else is inherited.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

public class ScoutIndividualListClient extends BaseScoutListClient{

    private static String scoutIndividualUrl = "http://www.game-server.example/api/scout/Individual";


    public ScoutIndividualListClient(Activity activity, GachaApiListener apiListener){
        super(activity,apiListener);
    }

    /**
     * The value is a static field, so it is already set even if the base constructor calls this
     * method.
     */
    @Override
    protected String getAPIURL() {
        return scoutIndividualUrl;
    }
}
