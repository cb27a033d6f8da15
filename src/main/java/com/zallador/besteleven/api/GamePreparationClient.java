package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.GamePreparation;
import com.zallador.besteleven.api.model.GamePreparationRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

/**
 * Fetches the match preparation of one schedule entry. It sends the same ScheduleId, GameType and
 * ScheduleDetailId query to the same game/schedule path as PreparationClient, read as a
 * GamePreparation.
 */
public class GamePreparationClient extends Client {
	private static final String URL = "http://api.game-server.example/api/game/schedule";

	public GamePreparationClient(Activity activity, ApiListener listener) {
		this(activity, Client$Loading.NONE, listener);
	}

	public GamePreparationClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl(URL);
		setLoading(loading);
	}

	public void runClient(GamePreparationRequest request) {
		runGetClient(request.generateHttpRequest(URL), GamePreparation.class);
	}
}
