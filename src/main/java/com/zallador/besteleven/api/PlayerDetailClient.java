/*
 * Fetches a player's detail by GET with the player id as the PlayerId query value, and parses the
 * reply as PlayerDetail.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.PlayerDetail;
import com.zallador.besteleven.api.parent.Client;

public class PlayerDetailClient extends Client {
	public PlayerDetailClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/collection/playerDetail");
	}

	public void runClient(String playerId) {
		// The id is appended exactly as given; string concatenation turns a null id into the text
		// null.
		String genUrl = "http://api.game-server.example/api/collection/playerDetail?PlayerId=" + playerId;
		runGetClient(genUrl, PlayerDetail.class);
	}
}
