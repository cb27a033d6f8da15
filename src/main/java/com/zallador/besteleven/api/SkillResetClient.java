/*
 * Resets a card's skills by POST to a fixed endpoint; runClient wraps the card id in a small JSON
 * body and expects a SkillReset response.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.SkillReset;
import com.zallador.besteleven.api.parent.Client;

public class SkillResetClient extends Client {

    private static String resetSkillUrl = "http://api.football.example/api/team/resetSkill";

    public SkillResetClient(Activity activity, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl(resetSkillUrl);
    }

    public void runClient(String userCardId) {
        // The id is inserted without quotes, so "12" yields {"UserCardId":12}, a JSON number.
        String requestBody = "{\"UserCardId\":" + userCardId + "}";
        runPostClient(requestBody, SkillReset.class);
    }

}
