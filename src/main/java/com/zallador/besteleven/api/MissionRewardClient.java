/*
 * Claims a mission reward by posting the mission id to a fixed reward endpoint and parsing the
 * reply as MissionRewardApi. The two constructors differ only in whether a loading mode is set.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.MissionRewardApi;
import com.zallador.besteleven.api.model.MissionRewardRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class MissionRewardClient extends Client {
	public MissionRewardClient(Activity activity, ApiListener listener) {
		super(activity);
		this.setUrl("http://api.game-server.example/api/mission/reward");
		this.setApiListener(listener);
	}
	
	public MissionRewardClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		this.setUrl("http://api.game-server.example/api/mission/reward");
		this.setApiListener(listener);
		this.setLoading(loading);
	}
	
	public void runClient(int missionId) {
		// The id is wrapped in a MissionRewardRequest, so the post body is a model object rather
		// than a hand-built string.
		MissionRewardRequest requestParams = new MissionRewardRequest(missionId);
		runPostClient(requestParams, MissionRewardApi.class);

	}

}
