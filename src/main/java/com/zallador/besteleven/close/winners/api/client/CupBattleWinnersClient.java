/*
 * Sets up the shared Client for the cup battle winners endpoint with loading mode NONE; runClient
 * then starts a GET request.
 */
package com.zallador.besteleven.close.winners.api.client;

import android.app.Activity;

import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.close.winners.api.response.ApiResponseCupBattleWinners;

public class CupBattleWinnersClient extends Client {

    public CupBattleWinnersClient(Activity activity) {
        super(activity);
        setLoading(Client$Loading.NONE);
        setUrl("http://www-ard.service.example/api/close/cupBattleRecord");
    }

    /**
     * Hands ApiResponseCupBattleWinners to the shared GET routine as the expected response type.
     */
    public void runClient() {
        runGetClient(ApiResponseCupBattleWinners.class);
    }
}
