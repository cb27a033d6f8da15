/*
 * Fetches review data: the constructor fixes the listener and endpoint, and runClient runs a GET
 * parsed as Review.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.Review;
import com.zallador.besteleven.api.parent.Client;

public class ReviewClient extends Client {

    public ReviewClient(Activity activity, ApiListener listener) {
        super(activity);
        setApiListener(listener);
        setUrl("http://api.game-server.example/api/review/review");
    }

    public void runClient() {
        runGetClient(Review.class);
    }
}
