package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.Ranking;
import com.zallador.besteleven.api.model.RankingForCupBattleRecord;
import com.zallador.besteleven.api.model.RankingRequest;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

/**
 * Fetches cup-battle record rankings by GET, and the parse type depends on the overload.
 * runClient() sends the bare endpoint and parses RankingForCupBattleRecord.
 * runClient(RankingRequest) lets the request build the query and parses the generic Ranking.
 */
public class RankingCupBattleRecordClient extends Client{
	/**
	 * Sets only the URL, leaving listener, loading mode and tips category unset.
	 */
	public RankingCupBattleRecordClient(Activity activity) {
		super(activity);
		setUrl("http://api.game-server.example/api/ranking/cupBattleRecord");
	}
	
	public RankingCupBattleRecordClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/ranking/cupBattleRecord");
		setTipsCategory(8);
	}
	
	public RankingCupBattleRecordClient(Activity activity, Client$Loading loading, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/ranking/cupBattleRecord");
		setLoading(loading);
		setTipsCategory(8);
	}
	
	public void runClient() {
			runGetClient("http://api.game-server.example/api/ranking/cupBattleRecord",
				RankingForCupBattleRecord.class);
	}
	
	public void runClient(RankingRequest rankingRequest) {
		runGetClient(rankingRequest.generateHttpRequest("http://api.game-server.example/api/ranking/cupBattleRecord"),
				Ranking.class);
	}
}
