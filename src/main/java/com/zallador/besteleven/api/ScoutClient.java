/*
 * POSTs a scout type string and parses the reply as UseScout. The client keeps its own
 * GachaApiListener and registers a ScoutSessionCheckCallback built with this client as its
 * session-check callback.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.UseScout;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.utils.Session;

import unnamed.ScoutSessionCheckCallback;

public class ScoutClient extends Client{
    private static String scoutApiUrl = "http://www.game-server.example/api/duty/scout";
    private GachaApiListener gachaApiListener;
    /**
     * Field initializers run after super(activity) returns and before the constructor body, so the
     * callback already exists when setSessionCheckCallback receives it.
     */
    private Session.SessionCheckCallbackMessage sessionCheckCallback3 = new ScoutSessionCheckCallback(this);

    public ScoutClient(Activity activity, GachaApiListener apiListener){
        super(activity);
        setApiListener(apiListener);
        setUrl(scoutApiUrl);
        setSessionCheckCallback(sessionCheckCallback3);
    }

    public ScoutClient(Activity activity, Client$Loading loading, GachaApiListener apiListener) {
        super(activity);
        setApiListener(apiListener);
        setLoading(loading);
        setUrl(scoutApiUrl);
        setSessionCheckCallback(sessionCheckCallback3);
    }

    public GachaApiListener getGachaApiListener() {
        return gachaApiListener;
    }

    /**
     * The constructors pass a GachaApiListener, so their call resolves to this overload, and the
     * listener is stored here for getGachaApiListener.
     */
    public void setApiListener(GachaApiListener apiListener) {
        this.gachaApiListener = apiListener;
    }

    public void runClient(String scoutType) {
        // scoutType is sent unchanged as the whole request body.
        super.runPostClient(scoutType, UseScout.class);
    }
}
