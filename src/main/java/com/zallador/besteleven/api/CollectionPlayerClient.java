/*
 * Fetches one player's collection entry with a GET carrying a PlayerId query and parses the reply
 * as CollectionPlayer; both constructors set tips category 2, and the second also picks the
 * loading mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.CollectionPlayer;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class CollectionPlayerClient extends Client{

	public CollectionPlayerClient(Activity context, ApiListener apiListener){
		super(context);
		this.setApiListener(apiListener);
		setUrl("http://www-ard.bestelevenplus.jp/api/collection/player");
		setTipsCategory(2);
	}
	public CollectionPlayerClient(Activity context, Client$Loading loading, ApiListener apiListener){
		super(context);
		this.setApiListener(apiListener);
		setUrl("http://www-ard.bestelevenplus.jp/api/collection/player");
		setLoading(loading);
		setTipsCategory(2);
	}
	public void runClient(int playerId){
		StringBuilder url = new StringBuilder();
		url.append("http://www-ard.bestelevenplus.jp/api/collection/player");
		url.append("?PlayerId=");
		// playerId 1024 gives the query ?PlayerId=1024; the base URL is written out again here
		// instead of read back from the client.
		url.append(String.valueOf(playerId));
        runGetClient(url.toString(), CollectionPlayer.class);
	}
}
