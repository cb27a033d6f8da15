/*
 * Fetches the club collection list with a GET to the URL set in the constructor and passes the
 * parsed ClubList to the listener.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ClubList;
import com.zallador.besteleven.api.parent.Client;

public class ClubListClient extends Client{

	public ClubListClient(Activity context, ApiListener apiListener){
		super(context);
		this.setApiListener(apiListener);
		setUrl("http://www-ard.bestelevenplus.jp/api/collection/clubList");
		
	}
	
	public void runClient(){
        runGetClient(ClubList.class);
	}
}
