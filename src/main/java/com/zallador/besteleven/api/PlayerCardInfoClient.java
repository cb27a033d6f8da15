/*
 * Fetches one user card's info by GET and parses the reply as PlayerCardInfo, with loading fixed
 * to WITHOUT_TIPS.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.PlayerCardInfo;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class PlayerCardInfoClient extends Client {

	public PlayerCardInfoClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/card/userCard");
		setLoading(Client$Loading.WITHOUT_TIPS);
	}

	public void runClient(long userCardId) {
		// The card id goes into the query string, so id 42 adds userCardId=42.
		String genUrl = "http://api.game-server.example/api/card/userCard?userCardId=" + String.valueOf(userCardId);
		runGetClient(genUrl, PlayerCardInfo.class);
	}

}
