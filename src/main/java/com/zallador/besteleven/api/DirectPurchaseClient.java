/*
 * Loads the direct purchase item list for an event with a GET request parsed as DirectPurchase.
 * Both constructors set the listener and the base address, and the second also sets a loading
 * mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.DirectPurchase;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class DirectPurchaseClient extends Client
{
    public DirectPurchaseClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/directPurchase/itemList");
    }
    public DirectPurchaseClient(Activity activity, Client$Loading loading, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl("http://api.example/api/directPurchase/itemList");
        setLoading(loading);
    }

    public void runClient(int eventId)
    {
        // The query is built here from its own copy of the address rather than from the one set in
        // the constructor, so event 5 gives the item list address followed by ?EventId=5, and
        // changing the endpoint means editing both places.
        runGetClient("http://api.example/api/directPurchase/itemList" + "?EventId=" + eventId, DirectPurchase.class);
    }
}
