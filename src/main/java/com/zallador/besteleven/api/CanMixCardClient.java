/*
 * Asks the server to validate a card mix before it is carried out, posting the base card id with
 * the sub and coach card id arrays and parsing the reply as CanMixCard.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.CanMixCard;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

import java.util.Arrays;

public class CanMixCardClient extends Client {

    public CanMixCardClient(Activity context, ApiListener apiListener){
        super(context);
        this.setApiListener(apiListener);
        setUrl("http://www-ard.bestelevenplus.jp/api/card/validateMixCard");
        setLoading(Client$Loading.WITHOUT_TIPS);
    }

    public void runClient(long baseUserCardId, long subUserCardIds[], long coachCardIds[]) {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"BaseUserCardId\":").append(baseUserCardId);
        // Arrays.toString gives a JSON array for longs: {1, 2} becomes [1, 2], an empty array
        // becomes [], and a null array becomes null.
        builder.append(",\"SubUserCardId\":").append(Arrays.toString(subUserCardIds));
        builder.append(",\"UserCoachCardId\":").append(Arrays.toString(coachCardIds));
        builder.append("}");
        super.runPostClient(builder.toString(), CanMixCard.class);
    }



}
