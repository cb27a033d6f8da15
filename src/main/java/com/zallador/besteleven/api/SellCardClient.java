/*
 * Sells player and coach cards by POSTing their user card ids as two JSON arrays and parsing the
 * reply as SellCard. The three run methods differ only in which list, if any, is left empty.
 * Loading is shown without tips.
 */
package com.zallador.besteleven.api;

import android.content.Context;

import com.zallador.besteleven.api.model.SellCard;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

import java.util.Arrays;

public class SellCardClient extends Client {

    public SellCardClient(Context context, ApiListener apiListener) {
        super(context);
        setApiListener(apiListener);
        setUrl("http://www.game-server.example/api/card/sellCard");
        setLoading(Client$Loading.WITHOUT_TIPS);
    }

    public void runPlayerClient(long... cards) {
        super.runPostClient(buildRequestBody(cards, new long[0]), SellCard.class);
    }

    public void runCoachClient(long... coachCards) {
        super.runPostClient(buildRequestBody(new long[0], coachCards), SellCard.class);
    }

    public void runClient(long[] cards, long[] coachCards){
        super.runPostClient(buildRequestBody(cards, coachCards), SellCard.class);
    }


    private String buildRequestBody(long[] cards, long[] coachCards) {
        // Arrays.toString yields JSON array syntax, so runPlayerClient(5, 7) sends
        // {"UserCardId":[5, 7],"UserCoachCardId":[]}. Calling a varargs method with no ids sends
        // an empty array.
        return "{\"UserCardId\":"+ Arrays.toString(cards)+","+
                "\"UserCoachCardId\":"+ Arrays.toString(coachCards)+"}";
    }
}
