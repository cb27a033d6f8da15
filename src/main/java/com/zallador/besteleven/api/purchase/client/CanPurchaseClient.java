/*
 * Client that sends a GET to the canPurchase endpoint set in its constructor and decodes the reply
 * as ApiResponseCanPurchase.
 */
package com.zallador.besteleven.api.purchase.client;

import android.app.Activity;

import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.purchase.model.response.ApiResponseCanPurchase;

public class CanPurchaseClient extends Client {
    public CanPurchaseClient(Activity activity) {
        super(activity);
        setUrl("http://www-ard.app.example/api/purchase/canPurchase");
    }

    public void runClient()
    {
        runGetClient(ApiResponseCanPurchase.class);
    }
}
