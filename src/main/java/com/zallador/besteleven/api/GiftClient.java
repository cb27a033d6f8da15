/*
 * POSTs a GiftRequest object, not a prebuilt string, to the gift endpoint and parses the reply as
 * ApiResponse; the caller chooses the loading style.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.model.GiftRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class GiftClient extends Client {
	public GiftClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/newbox/gift");
		setLoading(loading);
	}

	public void runClient(GiftRequest requestParams) {
		runPostClient(requestParams, ApiResponse.class);
	}
}
