/*
 * Result of one game in a cup: the goal arrays, the team ids, the winner, how the game was decided
 * and the details of each leg. The victory number goes through VictoryType.fromInt on every read,
 * while the arrays and the list are returned as stored.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GameInfo implements Serializable {
	
	@SerializedName("PKGoalList")
	private int[] pkGoalList;
	@SerializedName("TotalGoalList")
	private int[] totalGoalList;
	@SerializedName("WinTeamId")
	private int winTeamId;
	@SerializedName("TeamIdList")
	private int[] teamIdList;
	@SerializedName("VictoryType")
	private int victoryType;
	@SerializedName("LegInfoList")
	private List<LegInfo> legInfoList;
	
	public int[] getPKGoalList() {
		return this.pkGoalList;
	}
	
	public int[] getTotalGoalList() {
		return this.totalGoalList;
	}
	
	public int getWinTeamId(){
		return this.winTeamId;
	}
	
	public int[] getTeamIdList() {
		return this.teamIdList;
	}
	
	public VictoryType getVictoryType() {
		return VictoryType.fromInt(this.victoryType);
	}
	
	public List<LegInfo> getLegInfoList() {
		return this.legInfoList;
	}

	public enum VictoryType {
		BeforeFinish(0),
		TotalScore(1),
		PK(2),
		AwayWin(3);
		
		private int value;
		
		private VictoryType(int value) {
			this.value = value;
		}
		
		/**
		 * Unknown numbers fall back to BeforeFinish, so 9 reads the same as 0.
		 */
		public static VictoryType fromInt(int value) {
			for (final VictoryType type: VictoryType.values()) {
				if (type.value == value) {
					return type;
				}
			}
			
			return VictoryType.BeforeFinish;
		}
	}
}
