package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.PlayerCardInfo;
import com.zallador.besteleven.api.parent.Client;

public class PlayerCardInfoClient extends Client {

	public PlayerCardInfoClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/card/userCard");
		setLoading(Loading.WITHOUT_TIPS);
	}

	public void runClient(long userCardId) {
		String genUrl = "http://api.game-server.example/api/card/userCard?userCardId=" + String.valueOf(userCardId);
		runGetClient(genUrl, PlayerCardInfo.class);
	}

}
