/*
 * Loads the area-game top data for one event by sending a GET with an EventId query and parsing
 * the reply as AreaGameTop.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.AreaGameTop;
import com.zallador.besteleven.api.parent.Client;

public class AreaGameTopClient extends Client{

	private static String topUrl = "http://www-ard.bestelevenplus.jp/api/AreaGame/Top";
	
	public AreaGameTopClient(Activity context, ApiListener apiListener){
		super(context);
		this.setApiListener(apiListener);
		setUrl(topUrl);
	}
	
	public void runClient(String eventID){
        // Built per call from the base URL, and eventID goes in unencoded; for example "5" gives
        // the query ?EventId=5.
        String url = topUrl + "?EventId=" + eventID;
        runGetClient(url, AreaGameTop.class);
	}
	
}
