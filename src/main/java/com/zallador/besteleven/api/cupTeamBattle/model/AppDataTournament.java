/*
 * Data part of the tournament reply, filled by Gson. It separates the main bracket from the
 * third-place match, each with its own round and team data. The status number goes through
 * UserStatusType.fromInt on every read, and everything else is returned exactly as Gson stored it,
 * which is null for missing objects and lists.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.api.model.Image;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataTournament extends BaseAppData {
	
	@SerializedName("VictoryImage")
	private Image victoryImage;
	@SerializedName("ThirdPlaceVictoryImage")
	private Image thirdPlaceVictoryImage;
	@SerializedName("UserStatusType")
	private int userStatusType;
	@SerializedName("NextOpponentInfo")
	private NextOpponentInfo nextOpponentInfo;
	@SerializedName("RoundInfoList")
	private List<RoundInfo> roundInfoList;
	@SerializedName("TeamInfoList")
	private List<TournamentTeamInfo> teamInfoList;
	/**
	 * Held apart from roundInfoList and paired with thirdPlaceTeamInfoList, so the third-place
	 * match is read separately from the main rounds.
	 */
	@SerializedName("ThirdPlaceRoundInfo")
	private RoundInfo thirdPlaceRoundInfo;
	@SerializedName("ThirdPlaceTeamInfoList")
	private List<TournamentTeamInfo> thirdPlaceTeamInfoList;
	/**
	 * Entries whose round number is unknown read back as Final, because
	 * Animation.RoundType.fromInt falls back to it.
	 */
	@SerializedName("AnimationList")
	private List<Animation> animationList;
	
	public Image getVictoryImage() {
		return victoryImage;
	}
	
	public Image getThirdPlaceVictoryImage() {
		return thirdPlaceVictoryImage;
	}
	
	public UserStatusType getUserStatusType() {
		return UserStatusType.fromInt(this.userStatusType);
	}
	
	public NextOpponentInfo getNextOpponentInfo() {
		return nextOpponentInfo;
	}
	
	public List<RoundInfo> getRoundInfoList() {
		return roundInfoList;
	}
	
	public List<TournamentTeamInfo> getTeamInfoList() {
		return teamInfoList;
	}
	
	public RoundInfo getThirdPlaceRoundInfo() {
		return thirdPlaceRoundInfo;
	}
	
	public List<TournamentTeamInfo> getThirdPlaceTeamInfoList() {
		return thirdPlaceTeamInfoList;
	}
	
	public List<Animation> getAnimationList() {
		return animationList;
	}
}
