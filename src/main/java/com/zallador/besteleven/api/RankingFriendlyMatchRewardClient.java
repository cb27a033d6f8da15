package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.Ranking;
import com.zallador.besteleven.api.model.RankingForFriendlyMatchReward;
import com.zallador.besteleven.api.model.RankingRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

/**
 * Fetches friendly-match reward rankings by GET. runClient() sends the endpoint with no query and
 * parses RankingForFriendlyMatchReward, while runClient(RankingRequest) adds the request's query
 * and parses Ranking instead. Both constructors set tips category 8, and the second also sets a
 * loading mode.
 */
public class RankingFriendlyMatchRewardClient extends Client {
	public RankingFriendlyMatchRewardClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/ranking/friendlyMatchReward");
		setTipsCategory(8);
	}

	public RankingFriendlyMatchRewardClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/ranking/friendlyMatchReward");
		setLoading(loading);
		setTipsCategory(8);
	}

	public void runClient() {
		runGetClient("http://api.game-server.example/api/ranking/friendlyMatchReward",
				RankingForFriendlyMatchReward.class);
	}
	
	/**
	 * The listener receives a Ranking here, not the reward-specific type from the no-argument
	 * overload.
	 */
	public void runClient(RankingRequest rankingRequest) {
		runGetClient(rankingRequest.generateHttpRequest("http://api.game-server.example/api/ranking/friendlyMatchReward"),
				Ranking.class);
	}
}
