/*
 * Fetches league rankings by GET with the query built by RankingRequest, and parses them as
 * RankingForLeagueRanking, not the generic Ranking used by the other ranking clients' request
 * overloads. Both constructors set tips category 8, and the second also sets a loading mode.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.RankingForLeagueRanking;
import com.zallador.besteleven.api.model.RankingRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class RankingLeagueRankingClient extends Client {
	public RankingLeagueRankingClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/ranking/leagueRanking");
		setTipsCategory(8);
	}

	public RankingLeagueRankingClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/ranking/leagueRanking");
		setLoading(loading);
		setTipsCategory(8);
	}

	public void runClient(RankingRequest rankingRequest) {
		runGetClient(rankingRequest.generateHttpRequest("http://api.game-server.example/api/ranking/leagueRanking"),
				RankingForLeagueRanking.class);
	}
}
