/*
 * Marks a tournament animation as seen by posting the event id, the cup number and the animation
 * number, and reads the reply as a plain ApiResponse.
 */
package com.zallador.besteleven.api.cupTeamBattle.client;

import android.app.Activity;

import com.zallador.besteleven.api.cupTeamBattle.model.Animation.RoundType;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;

import java.util.HashMap;

public class TournamentAnimationAlreadyReadClient extends Client {
	public TournamentAnimationAlreadyReadClient(Activity activity) {
		super(activity);

        String tournamentAnimationAlreadyReadUrl = "http://api.game.example/api/cupTeamBattle/tournamentAnimationAlreadyRead";
        setUrl(tournamentAnimationAlreadyReadUrl);
	}

	public void runClient(int eventId, CupType cupType, RoundType animationType) {
        HashMap<String, Integer> json = new HashMap<>();
		json.put("EventId", eventId);
		json.put("CupType", cupType.intValue());
		// The animation number comes from Animation.RoundType, so SemiFinal sends 63 and Final
		// sends 65. cupType and animationType must not be null.
		json.put("AnimationType", animationType.intValue());

        runPostClient(json, ApiResponse.class);
	}
}
