/*
 * Holds one saved deck read from JSON by Gson: its identity, formation, offence and defence
 * values, game point, team type and the list of cards placed in it. Only the two bonus flags have
 * setters, so they are the only state that can change after deserialization. equals, hashCode and
 * toString all leave those two flags out. Toggling them therefore never changes equality, hash or
 * printed form, and decks that differ only in bonuses compare equal.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TacticsDeck implements Serializable {
	private static final long serialVersionUID = -1258297757136885018L;

	@SerializedName("DeckId")
	private int deckId;

	@SerializedName("DeckName")
	private String deckName;

	@SerializedName("FormationId")
	private int formationId;

	@SerializedName("IsDefaultDeck")
	private boolean defaultDeck;

	@SerializedName("Offence")
	private int offence;

	@SerializedName("Defence")
	private int defence;

	@SerializedName("IsOffenceBonus")
	private boolean offenceBonus;

	@SerializedName("IsDefenceBonus")
	private boolean defenceBonus;

	@SerializedName("GamePoint")
	private int gamePoint;

	@SerializedName("TeamTypeId")
	private int teamTypeId;

	/**
	 * Compared with List.equals, which checks size and then each TacticsUserCard in order. The
	 * same cards in a different order make two decks unequal.
	 */
	@SerializedName("UserCardList")
	private List<TacticsUserCard> userCardList;

	public int getDeckId() {
		return deckId;
	}

	public String getDeckName() {
		return deckName;
	}

	public int getFormationId() {
		return formationId;
	}

	public boolean isDefaultDeck() {
		return defaultDeck;
	}

	public int getOffence() {
		return offence;
	}

	public int getDefence() {
		return defence;
	}

	public int getGamePoint() {
		return gamePoint;
	}

	public int getTeamTypeId() {
		return teamTypeId;
	}

	public List<TacticsUserCard> getUserCardList() {
		return userCardList;
	}

	public boolean isOffenceBonus() {
		return offenceBonus;
	}

	public boolean isDefenceBonus() {
		return defenceBonus;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TacticsDeck that = (TacticsDeck) o;

		if (deckId != that.deckId) return false;
		if (defence != that.defence) return false;
		if (formationId != that.formationId) return false;
		if (gamePoint != that.gamePoint) return false;
		if (defaultDeck != that.defaultDeck) return false;
		if (offence != that.offence) return false;
		if (teamTypeId != that.teamTypeId) return false;
		if (deckName != null ? !deckName.equals(that.deckName) : that.deckName != null)
			return false;
		// True when both lists are null, or when they are equal element by element.
		return !(userCardList != null ? !userCardList.equals(that.userCardList) : that.userCardList != null);

	}

	@Override
	public int hashCode() {
		// Covers the same nine fields as equals; the bonus flags are left out of both, which keeps
		// equal decks hashing equal.
		int result = deckId;
		result = 31 * result + (deckName != null ? deckName.hashCode() : 0);
		result = 31 * result + formationId;
		result = 31 * result + (defaultDeck ? 1 : 0);
		result = 31 * result + offence;
		result = 31 * result + defence;
		result = 31 * result + gamePoint;
		result = 31 * result + teamTypeId;
		result = 31 * result + (userCardList != null ? userCardList.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "TacticsDeck{" +
				"deckId=" + deckId +
				", deckName='" + deckName + '\'' +
				", formationId=" + formationId +
				", isDefaultDeck=" + defaultDeck +
				", offence=" + offence +
				", defence=" + defence +
				", gamePoint=" + gamePoint +
				", teamTypeId=" + teamTypeId +
				", userCardList=" + userCardList +
				'}';
	}

	/**
	 * Changing this flag leaves equals and hashCode unaffected, so a deck already stored in a
	 * hash-based set or map can still be found.
	 */
	public void setOffenceBonus(boolean offenceBonus) {
		this.offenceBonus = offenceBonus;
	}

	public void setDefenceBonus(boolean defenceBonus) {
		this.defenceBonus = defenceBonus;
	}
}
