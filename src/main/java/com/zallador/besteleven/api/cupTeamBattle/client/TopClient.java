package com.zallador.besteleven.api.cupTeamBattle.client;

import android.app.Activity;

import com.zallador.besteleven.api.cupTeamBattle.model.ApiResponseTop;
import com.zallador.besteleven.api.parent.Client;

public class TopClient extends Client {
	public TopClient(Activity activity) {
		super(activity);

        String topUrl = "http://api.game.example/api/cupTeamBattle/top";

        setUrl(topUrl);
	}

	public void runClient(int eventId) {
		String url = "http://api.game.example/api/cupTeamBattle/top?EventId=" + eventId;

        runGetClient(url, ApiResponseTop.class);
	}
}
