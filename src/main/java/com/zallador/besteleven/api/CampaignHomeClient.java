/*
 * Fetches campaign home data with a GET and passes the parsed CampaignHome to the listener; the
 * second constructor also lets the caller choose the loading mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.CampaignHome;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class CampaignHomeClient extends Client {

    public CampaignHomeClient(Activity context, ApiListener apiListener){
        super(context);
        setApiListener(apiListener);
        setUrl("http://www-ard.bestelevenplus.jp/api/campaign/home");
    }
    /**
     * Use this overload to replace the loading mode that the two-argument form leaves as Client
     * set it.
     */
    public CampaignHomeClient(Activity context, Client$Loading loading, ApiListener apiListener){
        super(context);
        setApiListener(apiListener);
        setUrl("http://www-ard.bestelevenplus.jp/api/campaign/home");
        setLoading(loading);
    }

    public void runClient(){
        runGetClient(CampaignHome.class);
    }

}
