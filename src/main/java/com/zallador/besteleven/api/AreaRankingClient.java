/*
 * Requests the area-game ranking for one event with a GET carrying an EventId query, and passes
 * the AreaRanking result to the listener.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.AreaRanking;
import com.zallador.besteleven.api.parent.Client;

public class AreaRankingClient extends Client{

	private static String rankingUrl = "http://www-ard.bestelevenplus.jp/api/AreaGame/Ranking";
	
	public AreaRankingClient(Activity context, ApiListener apiListener){
		super(context);
		this.setApiListener(apiListener);
		setUrl(rankingUrl);
	}
	
	public void runClient(String eventID){
        // The URL set in the constructor is not used here; each call appends the event id as
        // given.
        String url = rankingUrl + "?EventId=" + eventID;
        runGetClient(url, AreaRanking.class);
	}
	
}
