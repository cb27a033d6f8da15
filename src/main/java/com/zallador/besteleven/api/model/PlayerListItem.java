/*
 * Describes one entry of a player list, built either by Gson from the JSON keys in the annotations
 * or by the seven-argument constructor, which sets every field. Fields are afterwards only read
 * through getters. equals and hashCode cover all seven fields, with the string array compared
 * element by element.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class PlayerListItem implements Serializable{
	private static final long serialVersionUID = -4110299928166282714L;
	
	@SerializedName("PlayerSmallImage")
	private Image playerSmallImage;

	@SerializedName("PlayerId")
	private int playerId;

	@SerializedName("PlayerName")
	private String playerName;

	@SerializedName("PlayerEnglishName")
	private String playerEnglishName;

	@SerializedName("HasRankList")
	private String[] hasRankList;

	@SerializedName("IsComp")
	private boolean comp;
	
	private boolean coach = false;

	public PlayerListItem(Image playerSmallImage, int playerId, String playerName, String playerEnglishName,
			String[] hasRankList, boolean isComp, boolean isCoach) {
		this.playerSmallImage = playerSmallImage;
		this.playerId = playerId;
		this.playerName = playerName;
		this.playerEnglishName = playerEnglishName;
		this.hasRankList = hasRankList;
		this.comp = isComp;
	    this.coach = isCoach;
	}

	public Image getPlayerSmallImage() {
		return playerSmallImage;
	}

	public int getPlayerId() {
		return playerId;
	}

	public String getPlayerName() {
		return playerName;
	}

	public String getPlayerEnglishName() {
		return playerEnglishName;
	}

	/**
	 * Returns the stored array itself, so changing its elements changes equality and hash.
	 */
	public String[] getHasRankList() {
		return hasRankList;
	}

	public boolean isComp() {
		return comp;
	}

	public boolean isCoach() {
		return coach;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PlayerListItem that = (PlayerListItem) o;

		if (coach != that.coach) return false;
		if (comp != that.comp) return false;
		if (playerId != that.playerId) return false;
		// Two separate arrays holding the same strings in the same order match, and a null array
		// matches only null.
		if (!Arrays.equals(hasRankList, that.hasRankList)) return false;
		if (playerEnglishName != null ? !playerEnglishName.equals(that.playerEnglishName) : that.playerEnglishName != null)
			return false;
		if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null)
			return false;
		return !(playerSmallImage != null ? !playerSmallImage.equals(that.playerSmallImage) : that.playerSmallImage != null);

	}

	@Override
	public int hashCode() {
		// For example, all references null, playerId 7, comp true and coach false step through 0,
		// 7, 217, 6727, 208537 and 6464648 to end at 200404088.
		int result = playerSmallImage != null ? playerSmallImage.hashCode() : 0;
		result = 31 * result + playerId;
		result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
		result = 31 * result + (playerEnglishName != null ? playerEnglishName.hashCode() : 0);
		result = 31 * result + (hasRankList != null ? Arrays.hashCode(hasRankList) : 0);
		result = 31 * result + (comp ? 1 : 0);
		result = 31 * result + (coach ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		// The array goes through Arrays.toString so its strings appear, as in [A, B], instead of
		// an array identity.
		return "PlayerListItem{" +
				"playerSmallImage=" + playerSmallImage +
				", playerId=" + playerId +
				", playerName='" + playerName + '\'' +
				", playerEnglishName='" + playerEnglishName + '\'' +
				", hasRankList=" + Arrays.toString(hasRankList) +
				", isComp=" + comp +
				", isCoach=" + coach +
				'}';
	}
}
