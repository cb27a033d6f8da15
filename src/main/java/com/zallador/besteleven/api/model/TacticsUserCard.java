/*
 * Describes one card placed in a deck, read from JSON by Gson. It holds a formation slot id, a
 * card id, a short name, captain, lock and rental flags, a remaining rental count, an image, rank
 * text and two int arrays of positions. equals, hashCode and toString handle the arrays by content
 * through java.util.Arrays. Two cards holding separate but identical arrays are therefore equal,
 * and toString prints the array elements rather than array identities.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class TacticsUserCard implements Serializable {
	private static final long serialVersionUID = 6495303481136122353L;

	@SerializedName("FormationDetailId")
	private int formationDetailId;

	@SerializedName("CardId")
	private int cardId;

	@SerializedName("PlayerNameShorten")
	private String playerNameShorten;

	@SerializedName("IsCaptain")
	private boolean captain;

	@SerializedName("IsLock")
	private boolean lock;

	@SerializedName("IsRental")
	private boolean rental;

	@SerializedName("RentalRestNum")
	private int rentalRestNum;

	@SerializedName("CardImage")
	private Image cardImage;

	@SerializedName("Rank")
	private String rank;

	/**
	 * May be null if the key is absent; Arrays.equals treats two null arrays as equal, and a null
	 * against a non-null array as unequal.
	 */
	@SerializedName("BestPosition")
	private int[] bestPosition;

	@SerializedName("BetterPosition")
	private int[] betterPosition;

	public int getFormationDetailId() {
		return formationDetailId;
	}

	public int getCardId() {
		return cardId;
	}

	public String getPlayerNameShorten() {
		return playerNameShorten;
	}

	public boolean isCaptain() {
		return captain;
	}

	public boolean isLock() {
		return lock;
	}

	public boolean isRental() {
		return rental;
	}

	public int getRentalRestNum() {
		return rentalRestNum;
	}

	public Image getCardImage() {
		return cardImage;
	}

	public String getRank() {
		return rank;
	}

	/**
	 * Returns the stored array itself, so a caller that writes into it changes this card's
	 * equality and hash.
	 */
	public int[] getBestPosition() {
		return bestPosition;
	}

	public int[] getBetterPosition() {
		return betterPosition;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TacticsUserCard that = (TacticsUserCard) o;

		if (cardId != that.cardId) return false;
		if (formationDetailId != that.formationDetailId) return false;
		if (captain != that.captain) return false;
		if (lock != that.lock) return false;
		if (rental != that.rental) return false;
		if (rentalRestNum != that.rentalRestNum) return false;
		// Plain != or equals on arrays would compare references. Arrays.equals instead compares
		// length and each element in order, so [1, 2] equals a separate [1, 2] but not [2, 1].
		if (!Arrays.equals(bestPosition, that.bestPosition)) return false;
		if (!Arrays.equals(betterPosition, that.betterPosition)) return false;
		if (cardImage != null ? !cardImage.equals(that.cardImage) : that.cardImage != null)
			return false;
		if (playerNameShorten != null ? !playerNameShorten.equals(that.playerNameShorten) : that.playerNameShorten != null)
			return false;
		return !(rank != null ? !rank.equals(that.rank) : that.rank != null);

	}

	@Override
	public int hashCode() {
		int result = formationDetailId;
		result = 31 * result + cardId;
		result = 31 * result + (playerNameShorten != null ? playerNameShorten.hashCode() : 0);
		result = 31 * result + (captain ? 1 : 0);
		result = 31 * result + (lock ? 1 : 0);
		result = 31 * result + (rental ? 1 : 0);
		result = 31 * result + rentalRestNum;
		result = 31 * result + (cardImage != null ? cardImage.hashCode() : 0);
		result = 31 * result + (rank != null ? rank.hashCode() : 0);
		// Uses a content hash to match the content comparison in equals; a null array contributes
		// 0.
		result = 31 * result + (bestPosition != null ? Arrays.hashCode(bestPosition) : 0);
		result = 31 * result + (betterPosition != null ? Arrays.hashCode(betterPosition) : 0);
		return result;
	}

	@Override
	public String toString() {
		return "TacticsUserCard{" +
				"formationDetailId=" + formationDetailId +
				", cardId=" + cardId +
				", playerNameShorten='" + playerNameShorten + '\'' +
				", isCaptain=" + captain +
				", isLock=" + lock +
				", isRental=" + rental +
				", rentalRestNum=" + rentalRestNum +
				", cardImage=" + cardImage +
				", rank='" + rank + '\'' +
				", bestPosition=" + Arrays.toString(bestPosition) +
				", betterPosition=" + Arrays.toString(betterPosition) +
				'}';
	}
}
