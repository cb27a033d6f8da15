/*
 * Fetches bet data for a cup-battle event by GET and parses the reply as PlayersBet.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.PlayersBet;
import com.zallador.besteleven.api.parent.Client;

public class PlayersBetClient extends Client {
	public PlayersBetClient(Activity activity, ApiListener listener) {
		super(activity);
		super.setApiListener(listener);
		setUrl("http://api.game-server.example/api/cupBattle/playersBet");
	}

	public void runClient(int eventId, int teamId) {
		StringBuilder genUrl = new StringBuilder();
		genUrl.append("http://api.game-server.example/api/cupBattle/playersBet");
		genUrl.append("?EventId=").append(eventId);
		// The teamId argument is sent under the query name VoteId, so event 3 and team 8 give
		// ?EventId=3&VoteId=8.
		genUrl.append("&VoteId=").append(teamId);
		runGetClient(genUrl.toString(), PlayersBet.class);
	}
}
