/*
 * Fetches the coin shop list with a GET to the public API_URL and parses a CoinList; every
 * constructor sets the loading mode to NONE.
 */
package com.zallador.besteleven.api;

import android.app.Activity;
import android.content.Context;

import com.zallador.besteleven.api.model.CoinList;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class CoinListClient extends Client{


    public static final String API_URL = "http://www-ard.bestelevenplus.jp/api/shop/coinList";

    /**
     * Sets no listener, so the parsed result has no receiver unless one is set later.
     */
    public CoinListClient(Activity context){
        super(context);

        this.setLoading(Client$Loading.NONE);
        setUrl( API_URL );

    }

        public CoinListClient(Activity context, ApiListener apiListener){
        super(context);
        configure(apiListener);

    }

    public CoinListClient(Context context, ApiListener apiListener){
        super(context);
        configure(apiListener);
    }

    /**
     * Shared setup for the two listener constructors, which differ only in taking an Activity or a
     * plain Context.
     */
    private void configure(ApiListener apiListener) {
        setApiListener(apiListener);
        setLoading(Client$Loading.NONE);
        setUrl( API_URL );
    }

    public void runClient(){
        runGetClient(CoinList.class);
    }
}
