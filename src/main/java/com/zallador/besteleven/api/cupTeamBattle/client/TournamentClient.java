/*
 * Requests tournament data for one event, cup and group, and reads the reply as
 * ApiResponseTournament.
 */
package com.zallador.besteleven.api.cupTeamBattle.client;

import android.app.Activity;

import com.zallador.besteleven.api.cupTeamBattle.model.ApiResponseTournament;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.parent.Client;

public class TournamentClient extends Client {
	public TournamentClient(Activity activity) {
		super(activity);

        String tournamentUrl = "http://api.game.example/api/cupTeamBattle/tournament";
        setUrl(tournamentUrl);
	}

	public void runClient(int eventId, CupType cupType, int groupId) {
		// Rebuilds the constructor's address with a query, so event 4, ChampionsCup and group 2
		// give ?EventId=4&CupType=0&GroupId=2.
		String url = "http://api.game.example/api/cupTeamBattle/tournament?EventId=" + eventId + "&CupType=" + cupType.intValue() + "&GroupId=" + groupId;

        runGetClient(url, ApiResponseTournament.class);
	}
}
