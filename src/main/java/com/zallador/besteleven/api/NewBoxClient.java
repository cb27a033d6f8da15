/*
 * Fetches a page of newly arrived boxes with a GET whose query string NewBoxRequest builds from
 * the endpoint URL, and parses the reply as NewBox. runClient records the request's start index
 * before sending, so getStartIndex reports that index when the response is handled.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.api.model.NewBoxRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class NewBoxClient extends Client {
	public NewBoxClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/newArrivedBox/newArrivedBox");
	}
	
	public NewBoxClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/newArrivedBox/newArrivedBox");
		setLoading(loading);
	}
	
	/**
	 * Stays 0 until runClient is first called and is overwritten on every call, so with
	 * overlapping requests it holds the index of the last one sent.
	 */
	private int startIndex = 0;
	public int getStartIndex() {
		return startIndex;
	}

	public void runClient(NewBoxRequest newBoxRequest) {
		startIndex = newBoxRequest.getStartIndex();

		runGetClient(
				newBoxRequest.generateHttpRequest("http://api.game-server.example/api/newArrivedBox/newArrivedBox"),
				NewBox.class);
	}
}
