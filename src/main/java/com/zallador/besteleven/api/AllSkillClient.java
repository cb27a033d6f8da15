/*
 * Fetches the full skill list with a GET to the URL set in the constructor and passes the reply,
 * parsed as AllSkill, to the listener.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.AllSkill;
import com.zallador.besteleven.api.parent.Client;

public class AllSkillClient extends Client {

    public AllSkillClient(Activity context, ApiListener apiListener) {
        super(context);
        this.setApiListener(apiListener);
        setUrl("http://www-ard.bestelevenplus.jp/api/skill/allSkill");
    }

    public void runClient() {
        runGetClient(AllSkill.class);

    }
}
