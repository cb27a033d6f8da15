/*
 * Fetches the target users of one area in an area-game event with a GET carrying EventId and
 * AreaId queries, and parses the reply as AreaGameTargetUser.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.AreaGameTargetUser;
import com.zallador.besteleven.api.parent.Client;

public class AreaTargetUserClient extends Client{

	private static String targetUserUrl = "http://www-ard.bestelevenplus.jp/api/AreaGame/TargetUser";
	
	public AreaTargetUserClient(Activity context, ApiListener apiListener){
		super(context);
		this.setApiListener(apiListener);
		setUrl(targetUserUrl);
	}
	
	public void runClient(String eventID, String objectiveID){
        // objectiveID is sent under the AreaId parameter, and both values are joined without
        // encoding.
        String url = targetUserUrl + "?EventId=" + eventID + "&AreaId=" + objectiveID;
        runGetClient(url, AreaGameTargetUser.class);
	}
	
}
