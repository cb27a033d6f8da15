/*
 * Posts a caller-built JSON body to either the area-game match endpoint or the championship match
 * endpoint, and parses either reply as GameMatch.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.GameMatch;
import com.zallador.besteleven.api.parent.Client;

public class AreaGameMatchClient extends Client{

	private static String areaMatchUrl = "http://www-ard.bestelevenplus.jp/api/AreaGame/AreaGameMatch";
	private static String championshipMatchUrl = "http://www-ard.bestelevenplus.jp/api/Championship/Match";
	
	public AreaGameMatchClient(Activity context, ApiListener apiListener){
		super(context);
		this.setApiListener(apiListener);
		setUrl(areaMatchUrl);
	}
	
	public void runClient(String json){
        runPostClient(json, GameMatch.class);
	}
	
	public void runClientChamps(String json){
        // The URL change persists on this instance, so a later runClient call on the same object
        // also goes to the championship endpoint.
        setUrl(championshipMatchUrl);
        runPostClient(json, GameMatch.class);
	}
	
}
