/*
 * Fetches mission data with a GET to a fixed mission endpoint and parses the reply as MissionApi;
 * the URL and listener are fixed at construction.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.MissionApi;
import com.zallador.besteleven.api.parent.Client;

public class MissionClient extends Client {
	public MissionClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/mission/mission");
	}

	public void runClient() {
		runGetClient(MissionApi.class);
	}
}
