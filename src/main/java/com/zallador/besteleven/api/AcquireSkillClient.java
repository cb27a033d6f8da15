/*
 * Posts a skill id and user card id pair to the acquire-skill endpoint and hands the reply, parsed
 * as AcquireSkillUserCard, to the listener given at construction.
 */
package com.zallador.besteleven.api;

import android.content.Context;

import com.zallador.besteleven.api.model.AcquireSkillUserCard;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

import unnamed.SkillUserCardPair;

public class AcquireSkillClient extends Client {

    public AcquireSkillClient(Context context, ApiListener apiListener){
        super(context);
        this.setApiListener(apiListener);
        // Selects the WITHOUT_TIPS loading mode before any request, so every runClient call uses
        // it.
        setLoading(Client$Loading.WITHOUT_TIPS);
        setUrl("http://www-ard.bestelevenplus.jp/api/team/acquireSkill");
    }

    public void runClient(int skillId, long userCardId){
        super.runPostClient(new SkillUserCardPair(skillId, userCardId), AcquireSkillUserCard.class);
    }
}
