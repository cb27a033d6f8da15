/*
 * Reports an in-app purchase to the server: the constructor wires the listener, the endpoint and a
 * loading indicator, and runClient posts the PurchaseRequest object, expecting a PurchaseResult
 * back.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.PurchaseRequest;
import com.zallador.besteleven.api.model.PurchaseResult;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class InAppBillingClient extends Client {

    public InAppBillingClient(Activity activity, Client$Loading loading, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.game-server.example/api/purchase/inAppBilling");
        setLoading(loading);
    }

    public void runClient(PurchaseRequest request) {
        runPostClient(request, PurchaseResult.class);
    }
}
