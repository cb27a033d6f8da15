/*
 * Loads a club's collection top data with a GET carrying a ClubId query and passes the parsed
 * ClubTop to the listener.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ClubTop;
import com.zallador.besteleven.api.parent.Client;

public class ClubTopClient extends Client{

	public ClubTopClient(Activity context, ApiListener apiListener){
		super(context);
		this.setApiListener(apiListener);
		setUrl("http://www-ard.bestelevenplus.jp/api/collection/clubTop");
		
	}
	
	public void runClient(String clubId){
        // Builds its own URL on each call instead of using the one set in the constructor.
        String url = "http://www-ard.bestelevenplus.jp/api/collection/clubTop" + "?ClubId=" + clubId;
        runGetClient(url, ClubTop.class);
	}
}
