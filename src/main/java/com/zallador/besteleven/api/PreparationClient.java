/*
 * Fetches match-preparation data for one schedule entry by GET and parses it as
 * SchedulePreparation. The two-argument constructor fixes loading to NONE, while the
 * three-argument one takes the mode from the caller.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.SchedulePreparation;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class PreparationClient extends Client {
	public PreparationClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/game/schedule");
		setLoading(Client$Loading.NONE);
	}

	public PreparationClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/game/schedule");
		setLoading(loading);
	}

	public void runClient(int scheduleId, int gameType, int detailId) {
		StringBuilder genUrl = new StringBuilder();
		genUrl.append("http://api.game-server.example/api/game/schedule");
		// All three ids go into the query in this order, so 5, 1 and 9 give
		// ?ScheduleId=5&GameType=1&ScheduleDetailId=9.
		genUrl.append("?ScheduleId=").append(scheduleId);
		genUrl.append("&GameType=").append(gameType);
		genUrl.append("&ScheduleDetailId=").append(detailId);

		runGetClient(genUrl.toString(), SchedulePreparation.class);
	}
}
