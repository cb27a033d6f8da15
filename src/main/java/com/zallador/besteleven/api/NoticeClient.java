/*
 * Posts a NoticeRequest to a fixed notice endpoint and reads the reply only as a generic
 * ApiResponse, so no notice-specific data is parsed. Both constructors set the listener and URL,
 * and the second also sets a loading mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.model.NoticeRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class NoticeClient extends Client {
	public NoticeClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/newbox/notice");
	}

	public NoticeClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/newbox/notice");
		setLoading(loading);
	}

	public void runClient(NoticeRequest requestParams) {
		runPostClient(requestParams, ApiResponse.class);
	}
}
