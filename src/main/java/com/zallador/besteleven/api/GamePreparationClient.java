/*
 * Both constructors register the listener and store the preparation endpoint; the second also sets
 * the loading style. runClient lets the request object build the full GET URL from that endpoint
 * and asks the base class to parse the reply as GamePreparation.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.GamePreparation;
import com.zallador.besteleven.api.model.GamePreparationRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class GamePreparationClient extends Client {

	private static String preparationUrl = "http://api.game-server.example/api/game/preparation";

	public GamePreparationClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl(preparationUrl);
	}

	public GamePreparationClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl(preparationUrl);
		setLoading(loading);
	}

	public void runClient(GamePreparationRequest request) {
		runGetClient(request.generateHttpRequest(preparationUrl), GamePreparation.class);
	}
}
