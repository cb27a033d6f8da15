package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.Ranking;
import com.zallador.besteleven.api.model.RankingForLeagueReward;
import com.zallador.besteleven.api.model.RankingRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

/**
 * Fetches league reward rankings by GET. runClient() sends the bare endpoint and parses
 * RankingForLeagueReward, while runClient(RankingRequest) appends the request's query and parses
 * Ranking. Both constructors set tips category 8, and the second also sets a loading mode.
 */
public class RankingLeagueRewardClient extends Client {
	public RankingLeagueRewardClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/ranking/leagueReward");
		setTipsCategory(8);
	}

	public RankingLeagueRewardClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/ranking/leagueReward");
		setLoading(loading);
		setTipsCategory(8);
	}

	public void runClient() {
		runGetClient("http://api.game-server.example/api/ranking/leagueReward", RankingForLeagueReward.class);
	}

	/**
	 * The listener receives a Ranking here, not the RankingForLeagueReward produced by the
	 * no-argument overload.
	 */
	public void runClient(RankingRequest rankingRequest) {
		runGetClient(rankingRequest.generateHttpRequest("http://api.game-server.example/api/ranking/leagueReward"),
				Ranking.class);
	}
}
