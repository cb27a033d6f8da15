/*
 * Posts a PostSnsRequest to a fixed SNS endpoint and reads the reply as a generic ApiResponse. The
 * constructors differ only in that the second sets a loading mode, which it does before setting
 * the URL.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.model.PostSnsRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class PostSnsClient extends Client {
	public PostSnsClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/user/postSNS");
	}

	public PostSnsClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		super.setLoading(loading);
		setUrl("http://api.game-server.example/api/user/postSNS");
	}

	/**
	 * Goes straight to the inherited post with no checks or changes to the request.
	 */
	public void runClient(PostSnsRequest postSnsRequest) {
		super.runPostClient(postSnsRequest, ApiResponse.class);
	}
}
