/*
 * Fetches the shop item list by GET and passes the parsed ShopItemList to the listener. Loading is
 * shown with tips.
 */
package com.zallador.besteleven.api;

import android.app.Activity;
import android.content.Context;

import com.zallador.besteleven.api.model.ShopItemList;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class ShopItemListClient extends Client {

    public static final String API_URL = "http://www.game-server.example/api/shop/shopItemList";

    public ShopItemListClient(Activity activity, ApiListener apiListener){
        super(activity);
        configureListener(apiListener);
    }

    public ShopItemListClient(Context context, ApiListener apiListener){
        super(context);
        configureListener(apiListener);
    }

    /**
     * Both constructors use this method. No URL is set here because runClient passes API_URL
     * directly.
     */
    private void configureListener(ApiListener apiListener) {
        setApiListener(apiListener);
        setLoading(Client$Loading.WITH_TIPS);
    }

    public void runClient(){
        // API_URL is public, so other code can refer to the same address.
        ShopItemListClient.super.runGetClient(API_URL,ShopItemList.class);
    }

}
