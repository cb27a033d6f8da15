/*
 * Looks up skill-reset information for one card by GET, building the query URL from the same
 * static endpoint that the constructor registers.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.SkillResetInfo;
import com.zallador.besteleven.api.parent.Client;

public class SkillResetInfoClient extends Client {

    private static String skillResetInfoUrl = "http://api.football.example/api/team/skillResetInfo";

    public SkillResetInfoClient(Activity activity, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl(skillResetInfoUrl);
    }

    public void runClient(String userCardId) {
        // userCardId "12" gives ...skillResetInfo?UserCardId=12; the id is appended exactly as
        // given.
        String url = skillResetInfoUrl + "?UserCardId=" + userCardId;
        runGetClient(url, SkillResetInfo.class);
    }
    
}
