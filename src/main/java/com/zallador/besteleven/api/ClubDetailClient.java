/*
 * Fetches one club's collection detail with a GET carrying a ClubId query and parses the reply as
 * ClubDetail for the listener.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ClubDetail;
import com.zallador.besteleven.api.parent.Client;

public class ClubDetailClient extends Client{

	public ClubDetailClient(Activity context, ApiListener apiListener){
		super(context);
		this.setApiListener(apiListener);
		setUrl("http://www-ard.bestelevenplus.jp/api/collection/clubDetail");
		
	}
	
	public void runClient(String clubId){
        // clubId is appended as given, without URL encoding.
        String url = "http://www-ard.bestelevenplus.jp/api/collection/clubDetail" + "?ClubId=" + clubId;
        runGetClient(url, ClubDetail.class);
	}
}
