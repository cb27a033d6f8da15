/*
 * Executes a scout by POSTing its type, id and count and parsing the reply as ScoutExecute. The
 * client keeps a GachaApiListener in its own field and registers a ScoutExecuteSessionCallback
 * built with this client; field initialization runs before the constructor body, so the callback
 * exists when it is registered.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ScoutExecute;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.utils.Session;

import unnamed.ScoutExecuteSessionCallback;

public class ScoutExecuteClient extends Client{
    private static String scoutExecuteApiUrl = "http://www.game-server.example/api/scout/Execute";
    private GachaApiListener gachaApiListener;
    private Session.SessionCheckCallbackMessage sessionCheckCallback4 = new ScoutExecuteSessionCallback(this);

    public ScoutExecuteClient(Activity activity, GachaApiListener apiListener){
        super(activity);
        setApiListener(apiListener);
        setUrl(scoutExecuteApiUrl);
        setSessionCheckCallback(sessionCheckCallback4);
    }

    public GachaApiListener getGachaApiListener() {
        return gachaApiListener;
    }

    public void setApiListener(GachaApiListener apiListener) {
        this.gachaApiListener = apiListener;
    }

    public void runClient(int scoutType, int scoutId, int executeNum){
        // For scoutType 1, scoutId 20 and executeNum 10, this gives
        // {"ScoutType":1,"ScoutId":20,"ExecuteNum":10}.
        String mRequest = "{\"ScoutType\":"+scoutType+",\"ScoutId\":"+scoutId+",\"ExecuteNum\":"+executeNum+"}";
        super.runPostClient(mRequest, ScoutExecute.class);

    }
}
