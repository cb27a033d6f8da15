/*
 * Describes a team captain card by id, card image, player name and maximum level, read from JSON
 * by Gson. Value equality and hashing cover all four fields.
 */
package com.zallador.besteleven.api.raid.model;

import com.zallador.besteleven.api.model.Image;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Captain implements Serializable{

	private static final long serialVersionUID = -6645108239910832900L;

	@SerializedName("CardId")
	private int cardId;

	@SerializedName("CardImage")
	private Image cardImage;

	@SerializedName("PlayerName")
	private String playerName;

	@SerializedName("MaxLevel")
	private int maxLevel;


	public int getCardId() {
		return cardId;
	}

	public Image getCardImage() {
		return cardImage;
	}

	public String getPlayerName() {
		return playerName;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

		/**
		 * Seeded with 1 and folding cardId, cardImage, maxLevel and playerName with 31; with every
		 * field zero or null the result is 31^4 = 923521.
		 */
		@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + cardId;
		result = prime * result + ((cardImage == null) ? 0 : cardImage.hashCode());
		result = prime * result + maxLevel;
		result = prime * result + ((playerName == null) ? 0 : playerName.hashCode());
		return result;
	}

	/**
	 * Compares the same four fields as hashCode, so the two stay consistent; ints are compared
	 * directly and nullable fields are null-safe, with a false returned at the first difference.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj){
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Captain other = (Captain) obj;
		if (cardId != other.cardId){
			return false;
		}
		if (cardImage == null) {
			if (other.cardImage != null){
				return false;
			}
		} else if (!cardImage.equals(other.cardImage)){
			return false;
		}
		if (maxLevel != other.maxLevel){
			return false;
		}
		if (playerName == null) {
			if (other.playerName != null){
				return false;
			}
		} else if (!playerName.equals(other.playerName)){
			return false;
		}

		return true;
	}

		/**
		 * playerName is printed without an opening quote but is followed by a single quote
		 * character.
		 */
		@Override
	public String toString() {
		return "Captain{" +
				"cardId=" + cardId +
				", cardImage=" + cardImage +
				", playerName=" + playerName + '\''+
				", maxLevel=" + maxLevel +
				'}';
	}
}
