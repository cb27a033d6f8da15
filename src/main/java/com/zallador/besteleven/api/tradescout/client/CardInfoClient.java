/*
 * Fetches the card-selection data for one trade scout event with a GET request. The reply is
 * parsed as ApiResponseCardInfo and handed to the listener given at construction.
 */
package com.zallador.besteleven.api.tradescout.client;

import android.app.Activity;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.tradescout.model.ApiResponseCardInfo;

public class CardInfoClient extends Client {

    public CardInfoClient(Activity activity, ApiListener apiListener) {

        super(activity);

        setApiListener(apiListener);

        setUrl("http://app.example/api/tradeScout/cardInfo");

    }

    /**
     * Builds the full URL itself instead of reusing the one set in the constructor; for example,
     * ids 12 and 3 give ?TradeScoutId=12&EventId=3.
     */
    public void runClient(int tradeScoutId, int eventId) {

        StringBuilder sb = new StringBuilder();
        sb.append("http://app.example/api/tradeScout/cardInfo");
        sb.append("?TradeScoutId=" + String.valueOf(tradeScoutId));
        sb.append("&EventId=" + String.valueOf(eventId));

        runGetClient(sb.toString(), ApiResponseCardInfo.class);

    }
}
