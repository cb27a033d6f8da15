/*
 * Data part of the top reply, filled by Gson from the shown keys. The movie number is turned into
 * MovieType on every call, so even an unknown number yields a constant. The other getters return
 * the stored objects themselves, so a caller that changes a returned list or array changes this
 * data.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.api.model.Image;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataTop extends BaseAppData {
	
	@SerializedName("MovieType")
	private int movieType;
	@SerializedName("BackGroundImage")
	private Image backGroundImage;
	@SerializedName("CircleIdList")
	private int[] circleIdList;
	@SerializedName("EventPageUrl")
	private String eventPageUrl;
	@SerializedName("PointExchange")
	private PointExchange pointExchange;
	@SerializedName("Entry")
	private Entry entry;
	@SerializedName("QualifyingRoundList")
	private List<QualifyingRound> qualifyingRoundList;
	@SerializedName("TournamentList")
	private List<Tournament> tournamentList;
	@SerializedName("EndedCupList")
	private List<EndedCup> endedCupList;
	
	public MovieType getMovieType() {
		return MovieType.fromInt(movieType);
	}
	
	public Image getBackGroundImage() {
		return backGroundImage;
	}
	
	public int[] getCircleIdList() {
		return circleIdList;
	}
	
	public String getEventPageUrl() {
		return eventPageUrl;
	}
	
	public PointExchange getPointExchange() {
		return pointExchange;
	}
	
	public Entry getEntry() {
		return entry;
	}
	
	public List<QualifyingRound> getQualifyingRoundList() {
		return qualifyingRoundList;
	}
	
	public List<Tournament> getTournamentList() {
		return tournamentList;
	}
	
	public List<EndedCup> getEndedCupList() {
		return endedCupList;
	}

	public enum MovieType {
		None(0),
		Opening(1), 
		Tournament(2), 
		Ending(3),
		OptionalEnding(4);
		
		private int value;
		
		MovieType(int value)
		{
			this.value = value;
		}

		/**
		 * Any number outside 0 to 4 maps to None, so 7 gives None. This enum, not the client's
		 * MovieType, is the one that includes OptionalEnding.
		 */
		public static MovieType fromInt(int value)
		{
			for (MovieType type: MovieType.values())
			{
				if (type.value == value)
					return type;
			}

			return MovieType.None;
		}
	}
}
