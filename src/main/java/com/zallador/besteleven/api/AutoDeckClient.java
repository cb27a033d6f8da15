/*
 * Asks the server to auto-arrange a deck by posting a hand-built JSON object with the order
 * pattern, deck id and both tactics ids, and parses the reply as AutoDeck.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.AutoDeck;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class AutoDeckClient extends Client {

    public AutoDeckClient(Activity context, ApiListener apiListener){
        super(context);
        this.setApiListener(apiListener);

        setUrl("http://www-ard.bestelevenplus.jp/api/team/deckAutoOrder");
        setLoading(Client$Loading.WITHOUT_TIPS);
    }

    public void runClient(int deckId, AutoDeckClient$Type orderPattern, int offenceTacticsId, int defenceTacticsId ){
        // All values are numbers, so plain concatenation needs no quoting or escaping; OFFENCE,
        // deck 3 and tactics 10 and 20 give
        // {"OrderPattern":1,"DeckId":3,"OffenceTacticsId":10,"DefenceTacticsId":20}.
        StringBuilder builder=new StringBuilder();
        builder.append("{\"OrderPattern\":");
        builder.append(orderPattern.getmType());
        builder.append(",");
        builder.append("\"DeckId\":");
        builder.append(deckId);
        builder.append(",");
        builder.append("\"OffenceTacticsId\":");
        builder.append(offenceTacticsId);
        builder.append(",");
        builder.append("\"DefenceTacticsId\":");
        builder.append(defenceTacticsId);
        builder.append("}");
        super.runPostClient(builder.toString(), AutoDeck.class);
    }
}
