/*
 * Fetches one coach's collection detail with a GET carrying a CoachId query and passes the parsed
 * CoachDetail to the listener.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.CoachDetail;
import com.zallador.besteleven.api.parent.Client;

public class CoachDetailClient extends Client{

	public CoachDetailClient(Activity context, ApiListener apiListener){
		super(context);
		this.setApiListener(apiListener);
		setUrl("http://www-ard.bestelevenplus.jp/api/collection/coachDetail");
		
	}
	
	public void runClient(String coachId){
        // coachId goes into the query unencoded, so "8" gives ?CoachId=8.
        String url = "http://www-ard.bestelevenplus.jp/api/collection/coachDetail" + "?CoachId=" + coachId;
        runGetClient(url, CoachDetail.class);
	}
}
