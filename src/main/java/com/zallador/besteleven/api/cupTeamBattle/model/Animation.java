package com.zallador.besteleven.api.cupTeamBattle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds one animation entry from a tournament reply: the round number and the two team ids. The
 * round number is turned into RoundType each time it is read.
 */
public class Animation implements Serializable {
	
	@SerializedName("RoundType")
	private int roundType;
	@SerializedName("LeftTeamId")
	private int leftTeamId;
	@SerializedName("RightTeamId")
	private int rightTeamId;
	
	public RoundType getRoundType() {
		return RoundType.fromInt(this.roundType);
	}
	
	public int getLeftTeamId() {
		return this.leftTeamId;
	}
	
	public int getRightTeamId() {
		return this.rightTeamId;
	}

	public enum RoundType {
		None(0),
		Final(65),
		ThirdPlace(64),
		SemiFinal(63);
		
		private int value;
		
		private RoundType(int value)
		{
			this.value = value;
		}
		
		public int intValue() {
			return this.value;
		}
		
		/**
		 * Searches the constants in order. Any number without a match falls back to Final rather
		 * than None, so 0 gives None but 62 gives Final.
		 */
		public static RoundType fromInt(int value) {
			for(final RoundType type : RoundType.values()) {
				if (type.intValue() == value) {
					return type;
				}
			}
			
			return RoundType.Final;
		}
	}
}
