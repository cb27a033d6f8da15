/*
 * Base for scout-list clients. Subclasses supply the endpoint through getAPIURL, and runClient
 * sends a GET to it and parses a ScoutList. A ScoutListSessionCallback built around this instance
 * is used as the session check callback, and getGachaApiListener exposes the listener it can
 * reach.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ScoutList;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.utils.Session;

import unnamed.ScoutListSessionCallback;

public abstract class BaseScoutListClient extends Client {

    private GachaApiListener apiListener;
    private Session.SessionCheckCallbackMessage sessionCheckCallback2 =  new ScoutListSessionCallback(this);

    protected abstract String getAPIURL();

    public BaseScoutListClient(Activity context, GachaApiListener apiListener){
        super(context);
        setApiListener(apiListener);
        // getAPIURL is called from the constructor, so a subclass override must not rely on its
        // own fields, which are still unset here.
        setUrl(getAPIURL());
        setSessionCheckCallback(sessionCheckCallback2);
     }


    public void runClient(){
        runGetClient(getAPIURL(), ScoutList.class);
    }

    public GachaApiListener getGachaApiListener() {
        return apiListener;
    }

    public void setApiListener(GachaApiListener apiListener) {
        this.apiListener = apiListener;
    }


}
