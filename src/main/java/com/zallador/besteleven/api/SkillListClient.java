/*
 * Fetches the skill list of one deck by GET, with the listener and base URL fixed at construction
 * and the deck id added to the query on each call.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.SkillList;
import com.zallador.besteleven.api.parent.Client;

public class SkillListClient extends Client {

    public SkillListClient(Activity activity, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.football.example/api/team/skillList");
    }

    public void runClient(int deckId) {
        // deckId 4 gives ...skillList?DeckId=4.
        String url = "http://api.football.example/api/team/skillList?DeckId=" + deckId;
        runGetClient(url, SkillList.class);
    }

}
