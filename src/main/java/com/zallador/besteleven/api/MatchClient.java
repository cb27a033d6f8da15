/*
 * Posts a friendly-match request to a fixed endpoint and parses the reply as Match through the
 * inherited runPostClient. Both constructors set the listener and URL, and the second also sets a
 * loading mode. isClientError overrides the base error check so that a fixed set of response codes
 * counts as success.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.Match;
import com.zallador.besteleven.api.model.MatchRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

import org.json.JSONObject;

public class MatchClient extends Client {
	public MatchClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/newbox/friendlyMatch");
	}

	public MatchClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/newbox/friendlyMatch");
		setLoading(loading);
	}

	public void runClient(MatchRequest requestParams) {
		runPostClient(requestParams, Match.class);
	}

	@Override
	protected boolean isClientError(JSONObject response, int responseCode) {
		// A missing body is an error whatever the code, so the switch only runs on a parsed
		// response; any other code, for example 50003, falls to default and is an error.
		if (response == null) {
			return true;
		}

		// codes 0, 50001 and 50002 are accepted as success
		switch (responseCode) {
		case 0:
			return false;
		case 50001:
			return false;
		case 50002:
			return false;
		default:
			return true;
		}
	}
}
