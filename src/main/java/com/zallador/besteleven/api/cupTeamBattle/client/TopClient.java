/*
 * Requests the cup team battle top page for an event and holds an AppDataTop on the client.
 * appData starts null and changes only through the static setAppData, which takes the target
 * client explicitly. setApiListener passes a null listener through unchanged and wraps any other
 * listener together with this client.
 */
package com.zallador.besteleven.api.cupTeamBattle.client;

import android.app.Activity;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.cupTeamBattle.model.ApiResponseTop;
import com.zallador.besteleven.api.cupTeamBattle.model.AppDataTop;
import com.zallador.besteleven.api.parent.Client;

import unnamed.TopClientResultListener;

public class TopClient extends Client {
	private AppDataTop appData;

	public AppDataTop getAppData() {
		return appData;
	}

	public static void setAppData(TopClient client, AppDataTop appData) {
		client.appData = appData;
	}

	@Override
	public void setApiListener(ApiListener apiListener) {
		// Keeps the last top data, which getAppData returns.
		super.setApiListener(apiListener == null ? null : new TopClientResultListener(this, apiListener));
	}

	public TopClient(Activity activity) {
		super(activity);

        String topUrl = "http://api.game.example/api/cupTeamBattle/top";

        setUrl(topUrl);
	}

	public void runClient(int eventId) {
		// The full address is written out again instead of being taken from the constructor's
		// value; event 12 gives ?EventId=12.
		String url = "http://api.game.example/api/cupTeamBattle/top?EventId=" + eventId;

        runGetClient(url, ApiResponseTop.class);
	}
}
