/*
 * Fetches a championship opponent with a GET that sends the schedule id as EventId and the frame
 * number as TargetUserId, and parses the reply as ChampionshipTarget.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ChampionshipTarget;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class ChampionshipTargetClient extends Client{

	private static String targetUserUrl = "http://www-ard.bestelevenplus.jp/api/Championship/TargetUser";
	
	public ChampionshipTargetClient(Activity context, ApiListener apiListener){
		super(context);
		this.setApiListener(apiListener);
		setUrl(targetUserUrl);
		setLoading(Client$Loading.WITHOUT_TIPS);
	}
	
	public void runClient(int championshipScheduleId, int frameNo){
        // For example, schedule 12 and frame 3 give the query ?EventId=12&TargetUserId=3.
        String url = targetUserUrl + "?EventId=" + championshipScheduleId + "&TargetUserId=" + frameNo;
        runGetClient(url, ChampionshipTarget.class);
	}
}
