/*
 * Requests qualifying round data for one event, cup and group, and reads the reply as
 * ApiResponseQualifyingRound.
 */
package com.zallador.besteleven.api.cupTeamBattle.client;

import android.app.Activity;

import com.zallador.besteleven.api.cupTeamBattle.model.ApiResponseQualifyingRound;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.parent.Client;

public class QualifyingRoundClient extends Client {
	public QualifyingRoundClient(Activity activity) {
		super(activity);

        String qualifyingRoundUrl = "http://api.game.example/api/cupTeamBattle/qualifyingRound";

        setUrl(qualifyingRoundUrl);
	}

	public void runClient(int eventId, CupType cupType, int groupId) {
		// This literal repeats the address set in the constructor, so both must change together.
		// Event 3, EmeraldCup and group 7 give ?EventId=3&CupType=2&GroupId=7.
		String url = "http://api.game.example/api/cupTeamBattle/qualifyingRound?EventId=" + eventId + "&CupType=" + cupType.intValue() + "&GroupId=" + groupId;

        runGetClient(url, ApiResponseQualifyingRound.class);
	}
}
