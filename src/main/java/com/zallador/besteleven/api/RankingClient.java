/*
 * Fetches league record rankings by GET, with the query string built by RankingRequest from the
 * endpoint URL and the reply parsed as Ranking.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.Ranking;
import com.zallador.besteleven.api.model.RankingRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class RankingClient extends Client {
	public RankingClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/ranking/leagueRecord");
		setTipsCategory(8);
	}

	public RankingClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/ranking/leagueRecord");
		setLoading(loading);
		setTipsCategory(8);
	}

	/**
	 * Sets only the URL, with no listener, loading mode or tips category, unlike the other two
	 * constructors, which both set category 8.
	 */
	public RankingClient(Activity activity) {
		super(activity);
		setUrl("http://api.game-server.example/api/ranking/leagueRecord");
	}

	public void runClient(RankingRequest rankingRequest) {
		runGetClient(rankingRequest.generateHttpRequest("http://api.game-server.example/api/ranking/leagueRecord"),
				Ranking.class);
	}
}
