/*
 * Tells the cup team battle endpoint that a movie was watched by posting the event id and the
 * movie type's number under EventId and MovieType. The reply is read as a plain ApiResponse.
 */
package com.zallador.besteleven.api.cupTeamBattle.client;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;

import java.util.HashMap;

public class MovieAlreadyReadClient extends Client {
	public MovieAlreadyReadClient(Activity activity) {
		super(activity);

        String movieAlreadyReadUrl = "http://api.game.example/api/cupTeamBattle/movieAlreadyRead";
        setUrl(movieAlreadyReadUrl);
	}

	public void runClient(int eventId, MovieType movieType) {
		HashMap<String, Integer> json = new HashMap<>();
		json.put("EventId", eventId);
		json.put("MovieType", movieType.intValue());

        runPostClient(json, ApiResponse.class);
	}

	/**
	 * Holds the numbers sent for each movie, with None as 0. Nothing here turns a number back into
	 * a constant, and unlike AppDataTop.MovieType there is no OptionalEnding.
	 */
	public enum MovieType {
		Opening(1), 
		Tournament(2), 
		Ending(3),
		None(0);
		
		private int value;
		
		private MovieType(int value)
		{
			this.value = value;
		}
		
		public int intValue()
		{
			return value;
		}
	}
}
