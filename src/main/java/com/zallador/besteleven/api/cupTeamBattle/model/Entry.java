/*
 * Entry state for the top page: a circle id, three entry-type numbers, and three strings that
 * arrive already formatted by the server. Each entry-type getter converts its number with
 * Type.fromInt, so callers only ever see NotEntered or Enterable.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Entry implements Serializable{
	
	@SerializedName("CircleId")
	private int circleId;
	@SerializedName("CCEntryType")
	private int ccEntryType;
	@SerializedName("DCEntryType")
	private int dcEntryType;
	@SerializedName("ECEntryType")
	private int ecEntryType;
	/**
	 * These values are kept as the server's display strings and are not parsed into dates or
	 * numbers here.
	 */
	@SerializedName("StartDateStr")
	private String startDateStr;
	@SerializedName("AggregateTimeStr")
	private String aggregateTimeStr;
	@SerializedName("CurrentRankStr")
	private String currentRankStr;
	
	public int getCircleId() {
		return this.circleId;
	}
	
	public Type getCCEntryType() {
		return Type.fromInt(this.ccEntryType);
	}
	
	public Type getDCEntryType() {
		return Type.fromInt(this.dcEntryType);
	}
	
	public Type getECEntryType() {
		return Type.fromInt(this.ecEntryType);
	}
	
	public String getStartDateStr() {
		return this.startDateStr;
	}
	
	public String getAggregateTimeStr() {
		return this.aggregateTimeStr;
	}
	
	public String getCurrentRankStr() {
		return this.currentRankStr;
	}

	public enum Type {
		NotEntered(0),
		Enterable(1);
		
		private int value;
		
		private Type(int value)
		{
			this.value = value;
		}
		
		/**
		 * Package-private lookup. Any number other than 0 or 1 falls back to NotEntered, so 2
		 * reads as NotEntered.
		 */
		static Type fromInt(int value) {
			for(final Type type: Type.values()) {
				if (type.value == value)
					return type;
			}
			
			return NotEntered;
		}
	}
}
